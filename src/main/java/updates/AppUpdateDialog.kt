package updates

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui.ClickActions
import app.ui.AppUpdateLambdas
import app.ui.MainScreenSlot
import app.ui.MultiActionContent
import app.ui.UpdateChangelogText
import app.ui.UpdateVersionLabel
import com.dramelix.omoma.AppUpdateInfo

/**
 * The update dialog: version, changelog, a download button that opens the apk URL, and "later",
 * which a forced update does not offer; a forced update can't be dismissed either.
 */
@Composable
fun appUpdateDialog(info: AppUpdateInfo, onDismiss: () -> Unit) {
    val context = LocalContext.current
    AlertDialog(
        onDismissRequest = remember(info, onDismiss) { ClickActions(0, info, onDismiss) },
        icon = AppUpdateLambdas.updateIcon as @Composable () -> Unit,
        title = { UpdateVersionLabel(info)(currentComposer, 0) },
        text = {
            Surface(shape = RoundedCornerShape(12.dp), color = MaterialTheme.colorScheme.secondaryContainer) {
                UpdateChangelogText(info)(currentComposer, 0)
            }
        },
        confirmButton = { MainScreenSlot(info, context, onDismiss, 0).Content() },
        dismissButton = { MultiActionContent(0, info, onDismiss)(currentComposer, 0) }
    )
}
