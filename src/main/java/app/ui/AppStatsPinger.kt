package app.ui

import android.content.Context
import com.dramelix.omoma.AppAnalyticsManager
import com.dramelix.omoma.serverUrl
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** Sends one usage event with this device's id to the stats server; throws when it is not accepted. */
class AppStatsPinger(private val context: Context) {
    fun ping(event: String, extra: Map<String, Any> = emptyMap()) {
        val params = mapOf("event" to event, "device_id" to AppAnalyticsManager.getOrCreateDeviceId(context)) + extra
        val query = params.entries.joinToString("&") { (key, value) -> key + "=" + URLEncoder.encode(value.toString(), "UTF-8") }
        val connection = URL(serverUrl(AppAnalyticsManager.STATS_API_URL) + "?" + query).openConnection() as HttpURLConnection
        connection.connectTimeout = 5000
        connection.readTimeout = 5000
        try {
            check(connection.responseCode == HttpURLConnection.HTTP_OK) { "stats server answered ${connection.responseCode}" }
        } finally {
            connection.disconnect()
        }
    }
}

/** Sends the article_read event with the article's id and title. */
class ArticleReadTracker(private val context: Context) {
    fun record(articleId: Int, articleTitle: String) =
        AppStatsPinger(context).ping("article_read", mapOf("article_id" to articleId, "article_title" to articleTitle))
}
