/*
 * Checks the analytics pings against the stub server's request log. One launch and one article
 * read must arrive as two GET requests that share the stored device id. Once the server is down,
 * the call must report failure through its Result instead of throwing.
 */
package com.dramelix.omoma

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    @get:Rule val server = StubServerRule()
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun launchAndReadPingsReachTheStatsServerWithOneDeviceId() = runBlocking {
        assertTrue(AppAnalyticsManager.recordAppLaunch(context).isSuccess)
        assertTrue(AppAnalyticsManager.recordArticleRead(context, 3, "علامات المخاض").isSuccess)

        // This is called after the pings, so it must return the id they already used rather than
        // create a new one.
        val id = AppAnalyticsManager.getOrCreateDeviceId(context)
        assertEquals(
            listOf(
                "GET /api_app_stats.php?event=app_open&device_id=$id",
                "GET /api_app_stats.php?event=article_read&device_id=$id&article_id=3&article_title=علامات المخاض",
            ),
            server.statsRequests()
        )

        server.stop()
        assertTrue(AppAnalyticsManager.recordAppLaunch(context).isFailure)
    }
}
