/*
 * Reports the article held in articleState, by its id and title, to the analytics manager each
 * time it runs as a coroutine body; a null article sends nothing.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dramelix.omoma.AppAnalyticsManager
import com.dramelix.omoma.Article
import kotlinx.coroutines.CoroutineScope

/** 文章阅读上报 */
class RecordArticleReadLambda(
    val articleState: MutableState<Article?>,
    val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        articleState.value?.let {
            AppAnalyticsManager.recordArticleRead(context, it.id, it.title)
        }
    }
}
