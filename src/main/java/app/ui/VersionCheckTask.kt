/*
 * Checks a remote JSON file for a newer app build with one GET request. It returns AppUpdateInfo
 * only when the server's versionCode is greater than AppUpdateManager.CURRENT_VERSION_CODE. A
 * non-200 status, a network error, a timeout or bad JSON all give null, the same result as "no
 * update", so callers cannot tell them apart.
 */
package app.ui

import com.dramelix.omoma.AppUpdateInfo
import com.dramelix.omoma.AppUpdateManager
import com.dramelix.omoma.serverUrl
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

@Suppress("FunctionName", "UNUSED_PARAMETER")
class VersionCheckTask(val scope: CoroutineScope) {
    suspend operator fun invoke(): AppUpdateInfo? {
        return try {
            // نستخدم التوقيت الحالي في الرابط لتجاوز الكاش (Cache) على الهواتف
            val requestUrl = serverUrl("https://updates.example/version.json?t=${System.currentTimeMillis()}")
            val url = URL(requestUrl)

            val connection = url.openConnection() as HttpURLConnection

            // إغلاق الكاش في طلب الشبكة
            connection.useCaches = false
            connection.setRequestProperty("Cache-Control", "no-cache")
            connection.setRequestProperty("Pragma", "no-cache")
            connection.setRequestProperty("User-Agent", "Mozilla/5.0 (Linux; Android; OmomaApp)")

            // The connect and read limits are each 5000 ms. Exceeding either one throws a timeout
            // exception, which the catch below turns into null.
            connection.connectTimeout = 5000
            connection.readTimeout = 5000
            connection.requestMethod = "GET"

            // Reading responseCode is what sends the request.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) { connection.disconnect(); return null }

            val responseStr = BufferedReader(InputStreamReader(connection.inputStream)).use { it.readText() }
            val jsonObj = JSONObject(responseStr)

            // If versionCode is missing it defaults to 1, so such a file reports an update only if
            // the current code is below 1.
            val serverVersionCode = jsonObj.optInt("versionCode", 1)
            val serverVersionName = jsonObj.optString("versionName", "1.0.0")
            val apkUrl = jsonObj.optString("apkUrl", "https://updates.example/omoma.apk")
            val changeLog = jsonObj.optString("changelog", "تحسينات عامة وإضافة ميزات جديدة 🌸")
            val forceUpdate = jsonObj.optBoolean("forceUpdate", false)

            // مقارنة كود الإصدار (versionCode) مع الإصدار الحالي
            if (serverVersionCode > AppUpdateManager.CURRENT_VERSION_CODE) {
                AppUpdateInfo(
                    versionCode = serverVersionCode,
                    versionName = serverVersionName,
                    apkUrl = apkUrl,
                    changelog = changeLog,
                    forceUpdate = forceUpdate
                )
            } else {
                null
            }
        } catch (e: Throwable) {
            null
        }
    }
}
