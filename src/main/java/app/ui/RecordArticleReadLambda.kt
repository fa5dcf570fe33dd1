package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dramelix.omoma.AppAnalyticsManager
import com.dramelix.omoma.Article
import U0.CoroutineScopeHolder

/** 文章阅读上报 */
class RecordArticleReadLambda(
    val articleState: MutableState<Article?>,
    val context: Context
) : suspend CoroutineScopeHolder.() -> Unit {
    override suspend operator fun invoke(p1: CoroutineScopeHolder) {
        // Nothing is recorded while the article state is null.
        articleState.value?.let {
            AppAnalyticsManager.recordArticleRead(context, it.id, it.title)
        }
    }
}
