/*
 * WebView client that keeps two shared Compose flags in step with page loading. loading drops to
 * FALSE when a page finishes or the main frame fails, and failed is set to TRUE only for
 * main-frame errors.
 */
package app.ui;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.runtime.MutableState;

public final class WebPageClient extends WebViewClient {
    public final MutableState failed;
    public final MutableState loading;

    public WebPageClient(MutableState loading, MutableState failed) {
        this.loading = loading;
        this.failed = failed;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        this.loading.setValue(Boolean.FALSE);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        // Only errors of the main page count as a failed load
        if (webResourceRequest == null || !webResourceRequest.isForMainFrame()) {
            return;
        }
        // Nothing in this class sets loading back to TRUE or failed back to FALSE, so both flags
        // must be reset before the page is loaded again.
        this.loading.setValue(Boolean.FALSE);
        this.failed.setValue(Boolean.TRUE);
    }
}
