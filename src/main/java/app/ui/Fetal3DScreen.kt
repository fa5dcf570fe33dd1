/*
 * Shows a full-screen WebView that loads a bundled 3D page from app assets, with Compose overlays
 * stacked above it in a Box: an optional close button, a loading spinner, an error panel with
 * retry, and a help dialog shown on first display. The WebView callbacks write into remembered
 * state flags (isLoading, showError), and those flags decide which overlays recompose into view.
 * The WebView instance is kept in webViewRef so the retry button can reload it and the dispose
 * effect can destroy it when the screen leaves composition.
 */
package app.ui

import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun Fetal3DScreen(
    onBack: (() -> Unit)?
) {
    // Starts true so the spinner shows before any WebView callback arrives; it is cleared by
    // whichever comes first, progress reaching 100 or onPageFinished.
    var isLoading        by remember { mutableStateOf(true) }
    var showError        by remember { mutableStateOf(false) }
    // Starts true, so the help dialog appears each time this screen enters composition; once
    // dismissed it stays hidden across recompositions because the flag is remembered.
    var showExitDialog   by remember { mutableStateOf(true) }
    // Holds the WebView created in the factory so code outside AndroidView (retry button, dispose
    // effect) can reach it; null until the factory runs.
    var webViewRef       by remember { mutableStateOf<WebView?>(null) }

    // Keyed on Unit, this effect is set up once; when the screen leaves composition it destroys
    // the WebView to release its native resources, and does nothing if webViewRef is still null.
    DisposableEffect(Unit) { onDispose { webViewRef?.destroy() } }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF140408)),
        contentAlignment = Alignment.TopStart
    ) {
        // The WebView is the first Box child, so every later child (close button, spinner, error
        // panel, dialog) draws on top of it.
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    settings.apply {
                        javaScriptEnabled             = true
                        domStorageEnabled             = true
                        allowFileAccess               = false
                        // Lets the page start audio or video playback without a tap inside the
                        // WebView.
                        mediaPlaybackRequiresUserGesture = false
                        layoutAlgorithm       = WebSettings.LayoutAlgorithm.NORMAL
                        loadWithOverviewMode  = true
                        useWideViewPort       = true
                    }

                    webChromeClient = object : WebChromeClient() {
                        override fun onProgressChanged(view: WebView?, newProgress: Int) {
                            // Hides the spinner as soon as progress hits 100, even if
                            // onPageFinished has not fired yet.
                            if (newProgress >= 100) isLoading = false
                        }
                    }

                    webViewClient = object : android.webkit.WebViewClient() {
                        override fun onPageFinished(view: WebView?, url: String?) {
                            // about:blank loads return early, so they neither clear the spinner
                            // nor clear the error panel.
                            if (url == "about:blank") return
                            isLoading      = false
                            showError      = false
                            // Runs a script that sets the page body background to a near-black
                            // colour after each real page finish; this relies on javaScriptEnabled
                            // above.
                            view?.loadUrl("javascript:(function(){document.body.style.background='#0a0a0a';})()")
                        }
                        @Suppress("DEPRECATION")
                        override fun onReceivedError(
                            view: WebView?, errorCode: Int,
                            description: String?, failingUrl: String?
                        ) {
                            // Stops the spinner and shows the error overlay; the deprecated
                            // four-argument callback is the one overridden here.
                            isLoading = false; showError = true
                        }
                    }

                    loadUrl("file:///android_asset/fetal3d/index.html")
                    // Publishes the instance to state; the update block below assigns the same
                    // view again on each recomposition.
                    webViewRef = this
                }
            },
            modifier = Modifier.fillMaxSize(),
            update   = { webViewRef = it }
        )

        // ── زر الخروج (يظهر فقط عند تمرير onBack) ────────────────────────
        if (onBack != null) {
            // Drawn only when a back handler is supplied; statusBarsPadding keeps the 40 dp circle
            // below the system status bar.
            androidx.compose.material3.IconButton(
                onClick  = onBack,
                modifier = Modifier
                    .statusBarsPadding()
                    .padding(10.dp)
                    .align(Alignment.TopStart)
                    .size(40.dp)
                    .clip(androidx.compose.foundation.shape.CircleShape)
                    .background(Color(0xCC19050B))
            ) {
                Text("✕", color = Color.White, fontSize = 18.sp)
            }
        }

        // ── مؤشر التحميل ────────────────────────────────────────────────────
        AnimatedVisibility(
            visible  = isLoading,
            modifier = Modifier.align(Alignment.Center),
            enter    = fadeIn(),
            exit     = fadeOut()
        ) {
            CircularProgressIndicator()
        }

        // ── Error screen ────────────────────────────────────────────────────
        if (showError) {
            // Opaque full-size panel in the screen's background colour, so it hides the WebView
            // content while an error is shown.
            Box(
                modifier         = Modifier.fillMaxSize().background(Color(0xFF140408)),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    modifier            = Modifier.padding(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    Text(
                        "تعذر تحميل البيئة ثلاثية الأبعاد",
                        color      = Color(0xFFFFE4E6),
                        fontSize   = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        "يرجى التحقق من توفر الذاكرة على الجهاز وإعادة المحاولة",
                        color    = Color(0xFFFDA4AF),
                        fontSize = 13.sp
                    )
                    // Retry resets both flags before reloading so the spinner shows again; a
                    // further error callback will set showError back to true.
                    Button(
                        onClick = {
                            showError = false
                            isLoading = true
                            webViewRef?.reload()
                        },
                        colors  = ButtonDefaults.buttonColors(containerColor = Color(0xFFE11D48))
                    ) {
                        Text("إعادة المحاولة")
                    }
                }
            }
        }

        // ── Exit dialog ────────────────────────────────────────────────────
        if (showExitDialog) {
            // Tapping outside and pressing the confirm button both only clear showExitDialog;
            // neither calls onBack.
            AlertDialog(
                onDismissRequest =            { showExitDialog = false },
                confirmButton    = {
                    TextButton(onClick = { showExitDialog = false }) { Text("حسناً") }
                },
                icon             = FetalScreenComposables.touchIcon as @Composable () -> Unit,
                title            = FetalScreenComposables.hintText as @Composable () -> Unit,
                text             = { Fetal3DHelpContent() }
            )
        }
    }
}
