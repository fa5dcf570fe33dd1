package app.ui

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChineseScreenTest {
    @get:Rule val rule = createComposeRule()

    @Test
    fun ageStaysIn18To45AndRevealShowsTheChartsAnswerForCopying() {
        rule.setContent { ChineseScreen.Screen() }
        repeat(30) { rule.onNodeWithContentDescription("زيادة العمر").performClick() }
        rule.onNodeWithText("45 سنة").assertExists()
        repeat(30) { rule.onNodeWithContentDescription("إنقاص العمر").performClick() }
        rule.onNodeWithText("18 سنة").assertExists()

        rule.onNodeWithText("فبراير").performClick()
        rule.onNodeWithText("اكشفي توقع الجدول الصيني الآن 🔮").performClick()
        rule.onNodeWithText("ولد 👦").assertExists()
        rule.onNodeWithText("عمر الأم: ١٨ سنة  •  شهر الإخصاب: فبراير").assertExists()

        rule.onNodeWithText("نسخ النتيجة لمشاركتها 📋").performScrollTo().performClick()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val clip = context.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        assertTrue(clip, clip.contains("• التوقع: ولد 👦") && clip.contains("• شهر الحمل: فبراير"))
    }
}
