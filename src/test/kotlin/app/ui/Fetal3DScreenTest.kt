package app.ui

import android.view.View
import android.webkit.WebView
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.dramelix.omoma.firstViewOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class Fetal3DScreenTest {
    @get:Rule val rule = createComposeRule()

    @Test
    fun theViewerLoadsTheBundledPageShowsItsHelpAndGoesBack() {
        var back = false
        lateinit var root: View
        rule.setContent {
            root = LocalView.current
            Fetal3DScreen { back = true }
        }

        val page = "file:///android_asset/fetal3d/index.html"
        assertEquals(page, shadowOf(firstViewOf(WebView::class.java, root.rootView)!!).lastLoadedUrl)
        ApplicationProvider.getApplicationContext<android.content.Context>().assets.open("fetal3d/index.html").use { assertTrue(it.read() > 0) }

        rule.onNodeWithText("كيف تتحكمين في المشهد ثلاثي الأبعاد؟ \uD83E\uDD30✨").assertExists()
        rule.onNodeWithText("حسناً").performClick()
        rule.onNodeWithText("كيف تتحكمين في المشهد ثلاثي الأبعاد؟ \uD83E\uDD30✨").assertDoesNotExist()
        rule.onNodeWithText("✕").performClick()
        assertTrue(back)
    }
}
