/*
 * Robolectric Compose tests for PregnancyScreen, driving it through its labelled pickers and
 * buttons. The first test enters a last-period date and saves it, then checks the shown pregnancy
 * age and the date MaternalBridge stores. The second checks that an impossible day shows an error
 * and no age. The third pre-saves a date, then checks that it is restored, that the copied report
 * holds the age, and that the fetal card runs the screen's callback.
 */
package app.ui

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import com.dramelix.omoma.FaqData
import com.dramelix.omoma.MaternalBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class PregnancyScreenTest {
    @get:Rule val rule = createComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Opens a picker by its label, then clicks the last node with the value text, since that text
     * can match more than one node; scrolling first lets an off-screen option be clicked.
     */
    private fun pick(field: String, value: String) {
        rule.onNodeWithText(field).performClick()
        rule.onAllNodesWithText(value).onLast().performScrollTo().performClick()
    }

    @Test
    fun aSavedDateShowsTheWeeksAndIsKept() {
        // 70 days is exactly 10 weeks and 0 days, as the Arabic-digit text below expects.
        val lmp = LocalDate.now().minusDays(70)
        rule.setContent { PregnancyScreen {} }
        pick("اليوم", lmp.dayOfMonth.toString())
        // monthNames is indexed from zero, while monthValue runs 1 to 12.
        pick("الشهر", FaqData.monthNames[lmp.monthValue - 1])
        pick("السنة", lmp.year.toString())
        rule.onNodeWithText("حفظ").performClick()
        rule.onNodeWithText("عمر الحمل: ١٠ أسبوع و٠ يوم").assertExists()
        assertEquals(lmp, MaternalBridge.loadSavedLmp(context))
    }

    @Test
    fun anImpossibleDateShowsTheError() {
        rule.setContent { PregnancyScreen {} }
        // February has no 30th in any year, so no year needs picking.
        pick("اليوم", "30")
        pick("الشهر", "فبراير")
        rule.onNodeWithText("حفظ").performClick()

        rule.onNodeWithText("Invalid date 'FEBRUARY 30'").assertExists()
        rule.onNodeWithText("عمر الحمل", substring = true).assertDoesNotExist()
    }

    @Test
    fun theSavedLmpIsRestoredItsReportCopiedAndTheFetalCardOpensTheViewer() {
        // 100 days is 14 weeks and 2 days.
        MaternalBridge.saveLmp(context, LocalDate.now().minusDays(100))
        var opened = false
        rule.setContent { PregnancyScreen { opened = true } }

        rule.onNodeWithText("عمر الحمل: ١٤ أسبوع و٢ يوم").assertExists()
        rule.onNodeWithText("نسخ ومشاركة التقرير الكامل", substring = true).performScrollTo().performClick()
        // The double-bang fails the test if nothing was copied.
        val clip = context.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text
        assertTrue(clip.toString(), clip.contains("عمر الحمل: ١٤ أسبوع و٢ يوم"))

        rule.onNodeWithText("مراحل تكون الجنين 3D").performScrollTo().performClick()
        assertTrue(opened)
    }
}
