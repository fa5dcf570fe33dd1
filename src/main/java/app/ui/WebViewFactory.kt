/*
 * Builds a WebView each time it is invoked as a (Context) -> WebView. The view fills its parent,
 * is set up for a bundled asset page and gets progress and page clients that write to the shared
 * states. It then starts loading the page and is published through viewState.
 */
package app.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.MutableState

@Suppress("FunctionName", "UNUSED_PARAMETER")
class WebViewFactory(
    val progressState: MutableState<Boolean>,
    val loadErrorState: MutableState<Boolean>,
    val viewState: MutableState<WebView?>
) : (Context) -> WebView {
    /**
     * Each call builds a fresh WebView, starts loading the bundled page, and reports through the
     * two states passed in when loading ends (progressState turns false) and when it fails.
     */
    override fun invoke(ctx: Context): WebView {
        return WebView(ctx).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundColor(android.graphics.Color.parseColor("#140408"))
            setLayerType(View.LAYER_TYPE_HARDWARE, null)

            // JavaScript and DOM storage are on for the page, and file and content access let it
            // use local resources. Zoom is turned off everywhere. The wide viewport with overview
            // mode fits the page to the view's width.
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true

                allowFileAccess = true
                allowContentAccess = true

                useWideViewPort = true
                loadWithOverviewMode = true
                setSupportZoom(false)
                builtInZoomControls = false
                displayZoomControls = false

                cacheMode = android.webkit.WebSettings.LOAD_DEFAULT
            }

            // Both clients are attached before loadUrl so that events from the first load reach
            // the states.
            webChromeClient = LoadProgressClient(progressState)

            webViewClient = WebPageClient(progressState, loadErrorState)
            loadUrl("file:///android_asset/fetal3d/index.html")
            // This is set after loading starts, so holders of viewState get the instance that is
            // already loading. Each call replaces the previous reference.
            viewState.value = this
        }
    }
}
