/*
 * Cleanup for a composable side effect: when the effect leaves composition, dispose releases the
 * captured target according to mode. Mode 0 destroys an ad view, 1 tears down a web view held in
 * state, 2 unregisters a result launcher, and 3 or any other value removes a back-press callback.
 * The target is cast at dispose time, so its type must match the mode.
 */
package app.ui;

import android.webkit.WebView;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import com.google.android.gms.ads.AdView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;

public final class DisposeHandler implements DisposableEffectResult {
    // 0: ad view, 1: web view state, 2: activity result launcher, 3 and otherwise: back callbacks
    public final int mode;
    public final Object target;

    public DisposeHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch (this.mode) {
            case 0:
                ((AdView) target).destroy();
                break;
            case 1:
                MutableState state = (MutableState) target;
                WebView webView = (WebView) state.getValue();
                // The view is stopped, pointed at a blank page, stripped of history and children,
                // and then destroyed. The state is cleared to null even when it held no view.
                if (webView != null) {
                    webView.stopLoading();
                    webView.loadUrl("about:blank");
                    webView.clearHistory();
                    webView.removeAllViews();
                    webView.destroy();
                }
                state.setValue(null);
                break;
            case 2:
                ActivityResultLauncher launcher = (ActivityResultLauncher) target;
                Object obj = null;
                if (launcher != null) {
                    launcher.unregister();
                    obj = Unit.INSTANCE;
                }
                // obj stays null only when the launcher is null, so a missing launcher throws
                // instead of being skipped silently.
                if (obj == null) {
                    throw new IllegalStateException(
                        "Launcher has not been initialized"
                    );
                }
                break;
            case 3:
                // Removing the callback cancels every registration it holds.
                ((OnBackPressedCallback) target).remove();
                break;
            default:
                ((OnBackPressedCallback) target).remove();
                break;
        }
    }
}
