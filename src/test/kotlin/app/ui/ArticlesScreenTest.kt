package app.ui

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.dramelix.omoma.RemoteArticlesManager
import com.dramelix.omoma.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class ArticlesScreenTest {
    @get:Rule val server = StubServerRule()
    @get:Rule val rule = createComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun theListComesFromTheServerFiltersOpensAndCopies() {
        RemoteArticlesManager.remoteArticles.clear()
        server.serve("articles.json", "{\"articles\":[" +
            "{\"id\":1,\"title\":\"مقال التغذية\",\"body\":\"نص التغذية\",\"from\":1,\"to\":13,\"category\":\"التغذية\"}," +
            "{\"id\":2,\"title\":\"مقال الحركة\",\"body\":\"نص الحركة\",\"from\":18,\"to\":40,\"category\":\"الجنين\"}]}")
        rule.setContent { ArticlesScreen() }
        rule.waitUntilAtLeastOneExists(hasText("مقال الحركة"), 5000)
        rule.onNodeWithText("جديد").assertExists()

        rule.onAllNodesWithText("الجنين").onFirst().performClick()
        rule.onNodeWithText("مقال التغذية").assertDoesNotExist()
        // The chip and the card's own category label.
        assertEquals(2, rule.onAllNodesWithText("الجنين").fetchSemanticsNodes().size)

        rule.onNodeWithText("مقال الحركة").performClick()
        rule.onNodeWithText("الجنين • الأسابيع 18 - 40").assertExists()
        rule.onNodeWithText("جديد").assertDoesNotExist()
        assertFalse(RemoteArticlesManager.hasUnseenArticles.value)
        rule.waitUntil(5000) { server.statsRequests().any { "event=article_read" in it } }
        assertTrue(server.statsRequests().last().endsWith("article_id=2&article_title=مقال الحركة"))

        rule.onNodeWithText("نسخ المقال").performClick()
        val clip = context.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        assertEquals("🌸 مقال الحركة 🌸\n\nنص الحركة\n\n— من تطبيق أمومة 💖", clip)
    }
}
