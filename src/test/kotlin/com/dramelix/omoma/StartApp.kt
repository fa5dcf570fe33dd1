package com.dramelix.omoma

import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.WindowManagerGlobal
import android.view.PixelCopy
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

/**
 * The start command (see README): Robolectric creates OmomaApplication and launches MainActivity
 * as Android does, then prints the texts on the screen and, with native graphics
 * (-Drobolectric.graphicsMode=NATIVE, x86_64 only), saves target/screenshots/start.png.
 * -Dnavigate_to=ROUTE starts on that tab, as the article notification does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {
    @Test
    fun start() {
        // Frames come as the clock moves on, so an endless animation (a spinner) can't hold idling.
        ShadowChoreographer.setPaused(true)
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        System.getProperty("navigate_to")?.let { intent.putExtra("navigate_to", it) }
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // Start-up tasks reach the servers off the main thread: give them a few seconds.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
        val view = controller.get().window.decorView
        // Every window on the screen: the activity's, then any dialog above it.
        val windows = WindowManagerGlobal.getInstance().let { wm -> wm.viewRootNames.map { wm.getRootView(it) } }
        val texts = windows.mapNotNull { firstViewOf(ViewRootForTest::class.java, it) }.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }.flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { "[$it]" }
        }
        println("── screen ──\n" + texts.joinToString("\n"))
        if (System.getProperty("robolectric.graphicsMode") == "NATIVE") {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            // Hardware rendering draws the Compose layers too (robolectric.pixelCopyRenderMode=hardware).
            System.setProperty("robolectric.pixelCopyRenderMode", "hardware")
            PixelCopy.request(controller.get().window, bitmap, {}, Handler(Looper.getMainLooper()))
            shadowOf(Looper.getMainLooper()).idle()
            val file = File("target/screenshots/start.png").apply { parentFile!!.mkdirs() }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: ${file.absolutePath}")
        }
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
