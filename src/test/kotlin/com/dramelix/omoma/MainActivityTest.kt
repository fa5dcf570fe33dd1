/*
 * Launches MainActivity through ActivityScenario with the stub server in place. It drives the
 * whole app through visible texts and content descriptions: the tabs, the exit dialog, the
 * navigate_to extra, the start-up work and the top menu. The server rule is ordered before the
 * compose rule, so it starts first and stops last around each launch. Start-up results arrive
 * asynchronously, so those checks wait up to five seconds instead of asserting at once.
 */
package com.dramelix.omoma

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule(order = 0) val server = StubServerRule()
    @get:Rule(order = 1) val rule = createEmptyComposeRule()
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * The route is added as the navigate_to extra only when one is given, so launch() starts on
     * the default tab.
     */
    private fun launch(route: String? = null) = ActivityScenario.launch<MainActivity>(
        Intent(app, MainActivity::class.java).apply { route?.let { putExtra("navigate_to", it) } }
    )

    @Test
    fun theSixTabsOpenTheirScreensUnderTheBanner() {
        launch().use { scenario ->
            rule.onNodeWithText("حاسبة الحمل").assertExists()
            scenario.onActivity {
                assertTrue(firstViewOf(AdView::class.java, it.window.decorView) != null)
                // single fails unless exactly one permission was requested in the last request.
                assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(it).lastRequestedPermission.requestedPermissions.single())
            }
            rule.onNodeWithText("الجنين 3D").performClick()
            // The 3D tab first shows a prompt that must be accepted. After that, the 3D screen has
            // a close mark and no menu button.
            rule.onNodeWithText("حسناً").performClick()
            rule.onNodeWithText("✕").assertExists()
            rule.onNodeWithContentDescription("القائمة").assertDoesNotExist()
            // The loop ends on the home tab, so each title is checked after leaving a different
            // tab.
            for ((tab, title) in listOf(
                "الصيني" to "الجدول الصيني لتوقع جنس الجنين", "الأدوات" to "أدوات الأمومة الذكية",
                "مقالات" to "مقالات أمومة", "أسئلة" to "اسألي عن حملكِ", "الرئيسية" to "حاسبة الحمل",
            )) {
                rule.onNodeWithText(tab).performClick()
                rule.onNodeWithText(title).assertExists()
            }
        }
    }

    @Test
    fun confirmingTheExitDialogFinishesTheActivity() {
        launch().use { scenario ->
            rule.onNodeWithContentDescription("خروج").performClick()
            rule.onNodeWithText("الخروج من التطبيق؟").assertExists()
            // onNodeWithText matches text only, so this finds the dialog's button and not the icon
            // that uses the same word as its description.
            rule.onNodeWithText("خروج").performClick()
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
    }

    @Test
    fun navigateToOpensThatTab() {
        launch("articles").use {
            rule.onNodeWithText("مقالات أمومة").assertExists()
        }
    }

    @Test
    fun startUpPingsNotifiesAndShowsANewerVersion() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        server.serve("version.json", "{\"versionCode\":6,\"versionName\":\"1.4.0\",\"apkUrl\":\"https://updates.example/a.apk\"}")
        server.serve("articles.json", articlesJson(9))
        // Emptying the list makes article 9 new at start-up, so a notification is posted for it.
        // The tests expect that notification's id to be 2000 plus the article id.
        RemoteArticlesManager.remoteArticles.clear()
        launch().use {
            rule.waitUntilAtLeastOneExists(hasText("🎉 يتوفر تحديث جديد (v1.4.0)"), 5000)
            val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
            assertEquals("🎉 يتوفر تحديث جديد لتطبيق أمومة (v1.4.0)", notifications.getNotification(1001).extras.getString(Notification.EXTRA_TITLE))
            rule.waitUntil(5000) { notifications.getNotification(2009) != null }
            // single fails if start-up sent more than one stats ping.
            assertTrue(server.statsRequests().single().startsWith("GET /api_app_stats.php?event=app_open&device_id="))
        }
    }

    @Test
    fun theMenuChecksForUpdatesAndOpensThePrivacyPolicy() {
        // A version equal to the current code makes the check answer that the app is up to date.
        server.serve("version.json", "{\"versionCode\":${AppUpdateManager.CURRENT_VERSION_CODE}}")
        launch().use {
            rule.onNodeWithContentDescription("القائمة").performClick()
            rule.onNodeWithText("التحقق من التحديثات").performClick()
            rule.waitUntilAtLeastOneExists(hasText("تطبيقكِ محدث 🌸"), 5000)
            rule.onNodeWithText("حسناً").performClick()

            rule.onNodeWithContentDescription("القائمة").performClick()
            rule.onNodeWithText("سياسة الخصوصية").performClick()
            rule.onNodeWithText("التزامنا الكامل بحماية خصوصيتكِ").assertExists()
            // The tab bar is hidden on the privacy screen.
            rule.onNodeWithText("الأدوات").assertDoesNotExist()
            rule.onNodeWithContentDescription("رجوع").performClick()
            rule.onNodeWithText("حاسبة الحمل").assertExists()
        }
    }
}
