/*
 * Implements a no-argument callback whose behaviour is picked by an integer code, with its three
 * untyped fields cast to whatever that branch needs. Callers build it once and hand it over as an
 * onClick. Each invoke re-reads the fields, so the same instance repeats the same effect. A field
 * of the wrong class fails with a ClassCastException only when the action fires, not when it is
 * built.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.dramelix.omoma.AppUpdateInfo
import com.dramelix.omoma.Article
import com.dramelix.omoma.FaqData
import com.dramelix.omoma.PregnancyResult
import com.dramelix.omoma.RemoteArticlesManager
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Click handlers shared by several screens, selected by [kind].
class DeferredAction(
    private val value: Any?,
    private val extra: Any?,
    private val state: Any?,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val info = value as AppUpdateInfo
                val ctx = extra as Context
                val onDismiss = state as () -> Unit
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(info.apkUrl))
                // The flag lets startActivity work when the context is not an Activity.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                ctx.startActivity(i)
                // A forced update never calls onDismiss, so whatever that callback would close
                // stays shown after the download link is opened.
                if (!info.forceUpdate) onDismiss()
            }
            1 -> {
                val a = value as Article
                val context = extra as Context
                val selected = state as MutableState<Article?>
                selected.value = a
                RemoteArticlesManager.markAllAsSeen(context)
            }
            2 -> {
                val showImageViewer = value as MutableState<Boolean>
                val show3DViewer = extra as MutableState<Boolean>
                val webView = state as MutableState<WebView?>
                // The image viewer is hidden before the 3D viewer is shown; if no WebView is held
                // yet, the page load is skipped.
                showImageViewer.value = false
                show3DViewer.value = true
                webView.value?.loadUrl("file:///android_asset/fetal3d/index.html")
            }
            3 -> (value as CoroutineScope).launch {
                    UpdateCheckTask(extra as MutableState<AppUpdateInfo?>, state as MutableState<Boolean>)
                }
            4 -> {
                val route = value as String
                val destination = extra as String
                val navController = state as NavController
                // Navigating only to a different destination avoids pushing the current screen
                // again when it is selected a second time.
                if (route != destination) {
                    navController.navigate(destination, NavigationOptionsLambda(3))
                }
            }
            else -> {
                val result = value as PregnancyResult
                val lmp = state as LocalDate
                val report = FaqData.generateShareableReport(result, lmp)
                val ctx = extra as Context
                val clipboard = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Omoma Pregnancy Report", report)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(ctx, "تم نسخ التقرير الكامل للحافظة بنجاح 📋🌸", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Sets kind to 5, which no branch matches by number, so it falls to the else branch. Its
     * parameters come in a different order from the primary constructor: result, then date, then
     * context.
     */
    constructor(value: PregnancyResult, state: LocalDate, extra: Context) : this(value, extra, state, 5)
}
