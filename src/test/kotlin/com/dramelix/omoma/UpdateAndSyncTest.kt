/*
 * Checks what the application sets up at start, and how the update check and the background sync
 * worker behave against the stub server. The worker test runs the same worker twice. Without the
 * notification permission it must succeed but post nothing; with the permission it posts the
 * update and article notifications.
 */
package com.dramelix.omoma

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import app.ui.UpdateCheckTask
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class UpdateAndSyncTest {
    @get:Rule val server = StubServerRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val notifications = context.getSystemService(NotificationManager::class.java)!!

    /**
     * Builds the version answer. With code 6, the tests treat it as newer than
     * CURRENT_VERSION_CODE.
     */
    private fun version(code: Int, force: Boolean = false) =
        "{\"versionCode\":$code,\"versionName\":\"1.4.0\",\"apkUrl\":\"https://updates.example/a.apk\",\"changelog\":\"جديد\",\"forceUpdate\":$force}"

    @Test
    fun startCreatesChannelsLoadsAnInterstitialAndEnqueuesTheSync() {
        // Robolectric creates the application named in the manifest, so its start-up work has
        // already run when the test begins.
        assertTrue(context is OmomaApplication)
        assertNotNull(notifications.getNotificationChannel(AppNotificationHelper.CHANNEL_UPDATES))
        assertNotNull(notifications.getNotificationChannel(AppNotificationHelper.CHANNEL_ARTICLES))
        // Interstitial loads complete at once with the ads library used here, so the interstitial
        // is already set.
        assertNotNull(AdMobManager.interstitialAd)

        val work = WorkManager.getInstance(context)
            .getWorkInfosForUniqueWork(OmomaBackgroundSyncWorker.SYNC_WORK_NAME).get()
        // There must be exactly one periodic sync, repeating every six hours and only on a
        // connected network.
        assertEquals(1, work.size)
        assertEquals(TimeUnit.HOURS.toMillis(6), work[0].periodicityInfo!!.repeatIntervalMillis)
        assertEquals(NetworkType.CONNECTED, work[0].constraints.requiredNetworkType)
    }

    @Test
    fun theUpdateCheckReportsOnlyANewerVersion() = runBlocking {
        val info = mutableStateOf<AppUpdateInfo?>(null)
        val upToDate = mutableStateOf(false)

        server.serve("version.json", version(6, force = true))
        UpdateCheckTask(info, upToDate)
        assertEquals(AppUpdateInfo(6, "1.4.0", "https://updates.example/a.apk", "جديد", true), info.value)
        assertFalse(upToDate.value)

        // Serving the current code makes the same task report that the app is up to date.
        server.serve("version.json", version(AppUpdateManager.CURRENT_VERSION_CODE))
        UpdateCheckTask(info, upToDate)
        assertTrue(upToDate.value)

        // A cut-off answer makes the check return null rather than throw.
        server.serve("version.json", "{\"versionCode\":")
        assertNull(AppUpdateManager.checkRemoteUpdate())
    }

    @Test
    fun theWorkerPostsTheUpdateAndArticleNotificationsOnceAllowed() = runBlocking {
        server.serve("version.json", version(6))
        server.serve("articles.json", articlesJson(7))
        val worker = TestListenableWorkerBuilder<OmomaBackgroundSyncWorker>(context).build()
        val shadow = shadowOf(notifications)

        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        assertEquals(0, shadow.size())

        shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        val update = shadow.getNotification(1001)
        assertEquals("🎉 يتوفر تحديث جديد لتطبيق أمومة (v1.4.0)", update.extras.getString(Notification.EXTRA_TITLE))
        val article = shadow.getNotification(2007)
        assertEquals("🌸 مقال جديد: مقال 7", article.extras.getString(Notification.EXTRA_TITLE))
        // Opening the article notification starts the app on the articles tab.
        assertEquals("articles", shadowOf(article.contentIntent).savedIntent.getStringExtra("navigate_to"))
    }
}
