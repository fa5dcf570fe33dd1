package app.ui

import android.app.Application
import android.content.ClipboardManager
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.dramelix.omoma.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FaqScreenTest {
    @get:Rule val rule = createComposeRule()
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val answer = "يظهر جنس الجنين بالسونار عادة بين الأسبوع ١٦ و٢٠."

    @Test
    fun aQuestionFindsItsAnswerABlankOneChangesNothingAndClearEmpties() {
        rule.setContent { FaqScreen() }
        rule.onNodeWithText("اكتبي سؤالكِ هنا").performTextInput("متى أعرف جنس الجنين بالسونار؟")
        rule.onNodeWithText("ابحثي عن الإجابة 🔍").performClick()
        rule.onNodeWithText(answer).assertExists()

        rule.onNodeWithText("متى أعرف جنس الجنين بالسونار؟").performTextReplacement("   ")
        rule.onNodeWithText("ابحثي عن الإجابة 🔍").performClick()
        rule.onNodeWithText(answer).assertExists()

        rule.onNodeWithText("نسخ الإجابة 📋").performClick()
        val clip = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        assertTrue(clip, clip.startsWith("❓ متى أعرف جنس الجنين؟\n\n$answer"))

        rule.onNodeWithText("لمزيد من المعلومات").performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        assertEquals("articles", opened.getStringExtra("navigate_to"))

        rule.onNodeWithContentDescription("مسح السؤال").performClick()
        rule.onNodeWithText(answer).assertDoesNotExist()
        rule.onNodeWithContentDescription("مسح السؤال").assertDoesNotExist()
    }
}
