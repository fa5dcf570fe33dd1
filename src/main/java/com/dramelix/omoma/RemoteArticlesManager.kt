/*
 * Keeps an in-memory, Compose-observable list of articles filled from a JSON document, either the
 * copy cached in SharedPreferences (init) or one freshly downloaded (fetchLatest,
 * fetchLatestAndReturnNew). Every path ends in parseAndApply, which replaces the list and
 * recomputes the unseen flag and latest new article by comparing ids against the last-seen id
 * stored in the same preferences file. markAllAsSeen moves that stored id up to the highest id
 * currently listed, so a later parse only flags articles with larger ids. The fetch functions do
 * the network read and cache write on the IO dispatcher.
 */
package com.dramelix.omoma

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

// ═══════════════════════════════════════
// مقالات من السيرفر — RemoteArticlesManager
// ═══════════════════════════════════════
object RemoteArticlesManager {
    private const val PREFS_NAME = "omoma_remote_articles"
    private const val KEY_CACHED_JSON = "cached_articles_json"
    private const val KEY_LAST_SEEN_ID = "last_seen_article_id"
    private const val REMOTE_URL = "https://content.example/articles.json"

    /**
     * Replaced wholesale on each successful parse, in the order the articles appear in the JSON
     * array.
     */
    val remoteArticles: SnapshotStateList<Article> = mutableStateListOf()

    val hasUnseenArticles: MutableState<Boolean> = mutableStateOf(false)
    val latestNewArticle: MutableState<Article?> = mutableStateOf(null)

    /**
     * Only restores the cached copy; nothing is downloaded until a fetch function is called.
     */
    fun init(context: Context) {
        loadFromCache(context)
    }

    private fun loadFromCache(context: Context) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val cached = prefs.getString(KEY_CACHED_JSON, null)
        // On first launch there is no cache, so the list stays empty and the unseen state keeps
        // its defaults.
        if (cached != null) {
            parseAndApply(context, cached)
        }
    }

    /**
     * The Result carries download and URL errors only; parseAndApply catches its own parse errors,
     * so a malformed body still yields success.
     */
    suspend fun fetchLatest(context: Context): Result<Unit> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val json = URL(serverUrl(REMOTE_URL)).readText()
                saveCache(context, json)
                parseAndApply(context, json)
            }
        }
    }

    /**
     * يجلب المقالات من السيرفر.
     * يعيد أول مقال جديد غير مقروء أو null.
     * يحدّث حالة المقالات غير المقروءة (unseen) تلقائياً.
     */
    suspend fun fetchLatestAndReturnNew(context: Context): Article? {
        return withContext(Dispatchers.IO) {
            runCatching {
                val json = URL(serverUrl(REMOTE_URL)).readText()
                saveCache(context, json)
                parseAndApply(context, json)
                // This is the first unseen article in array order, not necessarily the one with
                // the highest id; any exception makes the whole call return null.
                latestNewArticle.value
            }.getOrNull()
        }
    }

    fun parseAndApply(context: Context, jsonStr: String) {
        try {
            val obj = JSONObject(jsonStr)
            // A missing articles array is treated as empty, which clears the list and the unseen
            // state.
            val arr = obj.optJSONArray("articles") ?: JSONArray()
            val parsedList = mutableListOf<Article>()
            for (i in 0 until arr.length()) {
                val articleObj = arr.getJSONObject(i)
                // id, title and body are required: if any article lacks one, the throw aborts the
                // whole parse and the previous list and flags stay as they were; from, to and
                // category fall back to 1, 42 and a default label.
                parsedList.add(
                    Article(
                        id = articleObj.getInt("id"),
                        title = articleObj.getString("title"),
                        body = articleObj.getString("body"),
                        from = articleObj.optInt("from", 1),
                        to = articleObj.optInt("to", 42),
                        category = articleObj.optString("category", "مقال جديد 🌟")
                    )
                )
            }

            val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            // 0 means nothing was ever marked seen, so every article with a positive id counts as
            // new.
            val lastSeenId = prefs.getInt(KEY_LAST_SEEN_ID, 0)

            // حساب المقالات الجديدة غير المقروءة
            val newUnseen = parsedList.filter { it.id > lastSeenId }

            // تحديث القائمة
            remoteArticles.clear()
            remoteArticles.addAll(parsedList)

            // تحديث حالة المقالات غير المقروءة
            if (newUnseen.isNotEmpty()) {
                hasUnseenArticles.value = true
                // Continuing that example, latestNewArticle becomes the article with id 7.
                latestNewArticle.value = newUnseen.first()
            } else {
                hasUnseenArticles.value = false
                latestNewArticle.value = null
            }

        } catch (_: Throwable) {
            // فشل بهدوء
        }
    }

    fun saveCache(context: Context, jsonStr: String) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_CACHED_JSON, jsonStr)
            .apply()
    }

    /** تعليم كل المقالات كمقروءة */
    fun markAllAsSeen(context: Context) {
        // If the list is empty this stores 0, so every positive id counts as new again on the next
        // parse.
        val maxId = remoteArticles.maxOfOrNull { it.id } ?: 0
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putInt(KEY_LAST_SEEN_ID, maxId)
            .apply()
        hasUnseenArticles.value = false
        latestNewArticle.value = null
    }
}
