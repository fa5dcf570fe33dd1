/*
 * Draws one of two UI pieces, chosen by mode. Mode 0 draws an update download button whose click
 * is a kind-0 DeferredAction. Any other mode draws a navigation icon that gains a badge for the
 * articles route while unseen articles exist. The untyped constructor fields are cast per mode on
 * each composition, in the same argument order that the DeferredAction branches expect.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.dramelix.omoma.AppUpdateInfo
import com.dramelix.omoma.RemoteArticlesManager

class MainScreenSlot(
    private val target: Any?,
    private val extra: Any?,
    private val label: Any?,
    private val mode: Int
) {
    @Composable
    fun Content() {
        when (mode) {
            0 -> {
                val info = target as AppUpdateInfo
                val context = extra as Context
                val onDetailsClick = label as () -> Unit
                // Keyed on all three inputs, so recomposition reuses the same handler until one of
                // them changes.
                val onClick = remember(info, context, onDetailsClick) {
                    DeferredAction(info, context, onDetailsClick, 0)
                }
                Button(
                    onClick = onClick,
                    shape = RoundedCornerShape(8.dp),
                    content = { AppUpdateLambdas.downloadButtonLabel(this, currentComposer, 0) }
                )
            }
            else -> {
                val icon = extra as ImageVector
                val description = label as String
                // The route must equal "articles" exactly; any other route never gets a badge,
                // whatever the unseen flag holds.
                if ((target as String) == "articles" && RemoteArticlesManager.hasUnseenArticles.value) {
                    BadgedBox(
                        badge = { MainActivityLambdas.articlesBadge(this, currentComposer, 0) },
                        content = {
                            Icon(imageVector = icon, contentDescription = description)
                        }
                    )
                } else {
                    Icon(imageVector = icon, contentDescription = description)
                }
            }
        }
    }
}

// The dot on the articles tab while unseen articles exist.
object ArticlesBadgeLambdas {
    /**
     * JvmField exposes badge as a plain static field with no getter; the lambda draws a Badge with
     * no content.
     */
    @JvmField
    val badge: @Composable BoxScope.() -> Unit = { Badge() }
}
