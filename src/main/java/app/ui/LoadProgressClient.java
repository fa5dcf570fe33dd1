/*
 * WebView chrome client that writes FALSE into the shared loading state once reported progress
 * reaches 90. Lower values such as 60 leave the state as it is, and nothing here sets it back to
 * true.
 */
package app.ui;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

public final class LoadProgressClient extends WebChromeClient {
    public final MutableState loading;

    public LoadProgressClient(MutableState mutableState) {
        this.loading = mutableState;
    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
        // Hide the loading indicator once the page is mostly loaded
        if (progress >= 90) {
            this.loading.setValue(Boolean.FALSE);
        }
    }
}
