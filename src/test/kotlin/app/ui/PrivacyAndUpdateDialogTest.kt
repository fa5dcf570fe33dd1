/*
 * Drives the privacy policy screen and the update dialog in a Compose test rule under Robolectric,
 * and checks which links they open by reading the activities the application was asked to start.
 * Each click that should open a page is followed by lastView. That call takes the next queued
 * start and requires it to be a view intent, so the tests also confirm that pages open in the
 * order they were clicked.
 */
package app.ui

import android.app.Application
import android.content.Intent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import com.dramelix.omoma.AppUpdateInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import updates.appUpdateDialog

@RunWith(RobolectricTestRunner::class)
class PrivacyAndUpdateDialogTest {
    @get:Rule val rule = createComposeRule()
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * nextStartedActivity removes the intent it returns, so each call sees the next start in turn.
     * A click that started nothing leaves no intent, and the test fails here.
     */
    private fun lastView(): Intent = shadowOf(app).nextStartedActivity.also { assertEquals(Intent.ACTION_VIEW, it.action) }

    @Test
    fun thePrivacyLinkOpensThePublishedPageAndBackLeaves() {
        var back = false
        rule.setContent { privacyPolicyScreen { back = true } }
        rule.onNodeWithText("الإعلانات").assertExists()
        rule.onNodeWithText("اقرئي سياسة الخصوصية الكاملة").performScrollTo().performClick()
        assertEquals("https://policies.google.com/privacy", lastView().dataString)
        rule.onNodeWithContentDescription("رجوع").performClick()
        assertTrue(back)
    }

    @Test
    fun downloadOpensTheApkLaterDismissesAndAForcedUpdateHasNoLater() {
        var info by mutableStateOf<AppUpdateInfo?>(AppUpdateInfo(6, "1.4.0", "https://updates.example/a.apk", "تحسينات", false))
        var dismissed = 0
        // The dialog shows whenever info is not null, so the dismiss callback only counts. The
        // dialog stays on screen after each dismissal, and the later clicks still find it.
        rule.setContent { info?.let { appUpdateDialog(it) { dismissed++ } } }
        rule.onNodeWithText("🎉 يتوفر تحديث جديد (v1.4.0)").assertExists()
        rule.onNodeWithText("تحسينات").assertExists()

        rule.onNodeWithText("تحميل التحديث").performClick()
        assertEquals("https://updates.example/a.apk", lastView().dataString)
        assertEquals(1, dismissed)
        rule.onNodeWithText("لاحقاً").performClick()
        assertEquals(2, dismissed)

        // Replacing the state recomposes the same dialog as a forced update. It has no later
        // button, and downloading opens the new link without dismissing, so the count stays at 2.
        info = AppUpdateInfo(7, "2.0.0", "https://updates.example/b.apk", "إلزامي", true)
        rule.onNodeWithText("لاحقاً").assertDoesNotExist()
        rule.onNodeWithText("تحميل التحديث").performClick()
        assertEquals("https://updates.example/b.apk", lastView().dataString)
        assertEquals(2, dismissed)
    }
}
