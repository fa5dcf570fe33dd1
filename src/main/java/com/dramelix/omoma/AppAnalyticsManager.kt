/*
 * Sends usage pings for app launches and article reads on the IO dispatcher, and keeps a random
 * per-install identifier in private shared preferences. Both record methods return failures from
 * the pinger classes as a failed Result instead of throwing.
 */
package com.dramelix.omoma

import app.ui.AppStatsPinger
import app.ui.ArticleReadTracker

import android.content.Context

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AppAnalyticsManager {
    internal const val STATS_API_URL = "https://stats.example/api_app_stats.php"

    // معرف فريد للجهاز يُحفظ في الإعدادات الداخلية
    private const val PREFS_NAME = "omoma_analytics_prefs"
    private const val KEY_DEVICE_ID = "analytics_device_id"

    fun getOrCreateDeviceId(context: Context): String {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        var deviceId = prefs.getString(KEY_DEVICE_ID, null)
        // The first call creates a UUID and stores it with apply, which writes in the background;
        // later calls read the same value back, so the id stays stable until app data is cleared.
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString()
            prefs.edit().putString(KEY_DEVICE_ID, deviceId).apply()
        }
        return deviceId
    }

    // تسجيل فتح التطبيق في الخلفية
    suspend fun recordAppLaunch(context: Context): Result<Unit> {
        return withContext(Dispatchers.IO) {
            runCatching {
                AppStatsPinger(context).ping("app_open")
            }
        }
    }

    // تسجيل قراءة مقال
    suspend fun recordArticleRead(context: Context, articleId: Int, articleTitle: String): Result<Unit> {
        return withContext(Dispatchers.IO) {
            runCatching {
                ArticleReadTracker(context).record(articleId, articleTitle)
            }
        }
    }
}
