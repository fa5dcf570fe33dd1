/*
 * A suspend function object that takes a coroutine scope, ignores it, and calls
 * RemoteArticlesManager.fetchLatest with the context it holds.
 */
package app.ui

import android.content.Context
import com.dramelix.omoma.RemoteArticlesManager
import kotlinx.coroutines.CoroutineScope

internal class FetchLatestArticlesLambda(
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RemoteArticlesManager.fetchLatest(context)
    }
}
