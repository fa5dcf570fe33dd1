/*
 * Fetches the latest remote articles, then posts a notification only when unseen articles are
 * flagged and a newest article is actually present.
 */
package app.ui

import com.dramelix.omoma.AppNotificationHelper
import com.dramelix.omoma.MainActivity
import com.dramelix.omoma.RemoteArticlesManager

suspend fun articleNotificationTask(activity: MainActivity) {
    RemoteArticlesManager.fetchLatest(activity)
    if (RemoteArticlesManager.hasUnseenArticles.value) {
        RemoteArticlesManager.latestNewArticle.value?.let { article ->
            AppNotificationHelper.showArticleNotification(activity, article)
        }
    }
}
