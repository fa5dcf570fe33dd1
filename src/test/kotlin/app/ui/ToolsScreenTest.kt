/*
 * Drives the tools screen through its test tags and visible texts, and checks both what it shows
 * and what it writes to the tools preferences file. Before composing, each test clears the kick
 * session and the contraction history through ToolsStateManager. That state is held by the manager
 * rather than by the screen, so it would otherwise carry over from an earlier test.
 */
package app.ui

import android.content.Context
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.dramelix.omoma.ToolsStateManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ToolsScreenTest {
    @get:Rule val rule = createComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The file is looked up again on each use; its name and keys must match what ToolsStateManager
     * writes for the assertions to see the saved values.
     */
    private val prefs get() = context.getSharedPreferences("omoma_tools_prefs", Context.MODE_PRIVATE)

    @Before
    fun freshTools() {
        ToolsStateManager.resetKickSession(context)
        ToolsStateManager.clearContractionHistory(context)
        rule.setContent { ToolsScreen() }
    }

    @Test
    fun tenKicksFinishTheSessionAndResetClearsIt() {
        // Ten clicks reach the limit. The button then turns disabled, so an eleventh click could
        // not count.
        repeat(10) { rule.onNodeWithTag("register_kick_button").performClick() }
        rule.onNodeWithText("10 / 10").assertExists()
        rule.onNodeWithText("🎉 رائع! تم تسجيل 10 حركات").assertExists()
        rule.onNodeWithTag("register_kick_button").assertIsNotEnabled()

        rule.onNodeWithContentDescription("إعادة تعيين").performClick()
        rule.onNodeWithText("0 / 10").assertExists()
        // The default of -1 tells a stored zero apart from a missing key.
        assertEquals(0, prefs.getInt("kick_count", -1))
    }

    @Test
    fun aTimedContractionIsKeptInTheHistoryUntilCleared() {
        rule.onNodeWithTag("contraction_timer_segment").performClick()
        rule.onNodeWithTag("contraction_toggle_button").performClick()
        rule.onNodeWithText("نشط").assertExists()
        rule.onNodeWithTag("contraction_toggle_button").performClick()

        rule.onNodeWithText("سجل الانقباضات الأخيرة (1):").assertExists()
        rule.onNodeWithText("المدة: 0 ثانية").assertExists()
        assertTrue(prefs.getString("contraction_history", "")!!.contains("\"durationSeconds\":0"))
        // Moving the last end five minutes back makes the next start show a five-minute interval
        // without waiting.
        ToolsStateManager.lastContractionEnd.value = System.currentTimeMillis() - 5 * 60000
        rule.onNodeWithTag("contraction_toggle_button").performClick()
        rule.onNodeWithTag("contraction_toggle_button").performClick()
        rule.onNodeWithText("الفاصل: 5 د").assertExists()

        rule.onNodeWithText("مسح السجل").performClick()
        // A substring match is used so the header counts as gone whatever number it would show.
        rule.onNodeWithText("سجل الانقباضات الأخيرة", substring = true).assertDoesNotExist()
        assertEquals("[]", prefs.getString("contraction_history", null))
    }
}
