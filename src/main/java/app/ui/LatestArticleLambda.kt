/*
 * Refreshes the remote articles and returns the newest new article, but only when unseen ones
 * exist. Any exception yields null.
 */
package app.ui

import android.content.Context

import com.dramelix.omoma.Article
import com.dramelix.omoma.RemoteArticlesManager

private suspend fun fetchLatestArticle(context: Context): Article? {
    return runCatching {
        RemoteArticlesManager.fetchLatest(context)
        val hasNew = RemoteArticlesManager.hasUnseenArticles.value
        if (hasNew) RemoteArticlesManager.latestNewArticle.value else null
    }.getOrNull()
}
