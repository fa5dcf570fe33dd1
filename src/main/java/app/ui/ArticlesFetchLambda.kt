/*
 * Downloads the articles JSON, stores it as the cache and applies it. Any exception becomes a
 * failed Result instead of being thrown.
 */
package app.ui

import android.content.Context

import com.dramelix.omoma.RemoteArticlesManager
import com.dramelix.omoma.serverUrl

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

private suspend fun fetchArticlesOnly(context: Context): Result<Unit> = runCatching {
    val url = URL(serverUrl("https://news-feed.example/articles.json?t=" + System.currentTimeMillis()))
    val conn = url.openConnection() as HttpURLConnection
    conn.connectTimeout = 6000
    conn.readTimeout = 6000
    conn.useCaches = false
    conn.requestMethod = "GET"
    // On any status other than 200, nothing is cached or applied, yet the result is still a
    // success.
    if (conn.responseCode == 200) {
        val json = BufferedReader(InputStreamReader(conn.inputStream)).use { it.readText() }
        // The cache is saved before parsing, so it keeps the text even if parseAndApply throws.
        RemoteArticlesManager.saveCache(context, json)
        RemoteArticlesManager.parseAndApply(context, json)
    } else conn.disconnect()
    Unit
}
