/*
 * Builds the top bar's surface and its overflow menu. SurfaceContentLambda decides whether the bar
 * is drawn and, if so, wraps SurfaceInnerContent in a surface; SurfaceInnerContent owns the menu
 * button, the dropdown and an "up to date" dialog. The menu's open state and updateInfo come in as
 * MutableState, so the caller shares them, while the dialog's flag is local to
 * SurfaceInnerContent. MenuIconLambda and PrivacyLambda hold fixed composables for the button icon
 * and the privacy item text.
 */
package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SystemUpdate
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.dramelix.omoma.AppUpdateInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Fixes hidden and route when it is built, so new values need a new instance, while writes through
 * the two MutableState fields are seen without one.
 */
internal class SurfaceContentLambda(
    private val hidden: Boolean,
    private val route: String?,
    private val scope: CoroutineScope,
    private val navController: NavController,
    private val updateInfo: MutableState<AppUpdateInfo?>,
    private val menuExpanded: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // A null route is not "fetal3d", so the bar still shows when no route is known.
        if (!hidden && route != "fetal3d") {
            Surface(
                color = MaterialTheme.colorScheme.surface,
                shadowElevation = 2.dp
            ) {
                SurfaceInnerContent(scope, navController, updateInfo, menuExpanded)
            }
        }
    }
}

/**
 * The top bar's menu: the privacy policy, and the manual update check, which fills updateInfo
 * when the server has a newer version or says that the app is up to date.
 */
@Composable
fun SurfaceInnerContent(
    scope: CoroutineScope,
    navController: NavController,
    updateInfo: MutableState<AppUpdateInfo?>,
    menuExpanded: MutableState<Boolean>
) {
    // Remembered here, so it goes back to false when this composable leaves composition;
    // DeferredAction gets it to set, and the dialog below reads it.
    val upToDate = remember { mutableStateOf(false) }
    // remember keeps one click lambda and one dismiss lambda across recompositions instead of
    // building new ones each time.
    IconButton(onClick = remember { ToggleAction(menuExpanded) as () -> Unit }, content = MainActivityLambdas.menuIcon as @Composable () -> Unit)
    // The dropdown's visibility comes only from menuExpanded.value; dismissing outside it runs
    // ResetStateAction2 with that same state.
    DropdownMenu(expanded = menuExpanded.value, onDismissRequest = remember { ResetStateAction2(4, menuExpanded) as () -> Unit }) {
        // Each item sets menuExpanded to false before running its action, so the menu is already
        // closing when navigation or the check starts.
        DropdownMenuItem(
            text = MainActivityLambdas.privacyMenuText as @Composable () -> Unit,
            leadingIcon = MainActivityLambdas.privacyPolicyIcon as @Composable () -> Unit,
            onClick = {
                menuExpanded.value = false
                NavigationAction(navController, 0).invoke()
            }
        )
        // The check's result reaches the UI only through updateInfo and upToDate, which
        // DeferredAction receives; nothing is returned here.
        DropdownMenuItem(
            text = { Text("التحقق من التحديثات") },
            leadingIcon = { Icon(Icons.Default.SystemUpdate, null) },
            onClick = {
                menuExpanded.value = false
                DeferredAction(scope, updateInfo, upToDate, 3).invoke()
            }
        )
    }
    // Both dismissing and the confirm button clear upToDate, which removes the dialog on the next
    // recomposition.
    if (upToDate.value) {
        AlertDialog(
            onDismissRequest = { upToDate.value = false },
            icon = MainActivityLambdas.checkCircleIcon as @Composable () -> Unit,
            title = MainActivityLambdas.appUpdatedText as @Composable () -> Unit,
            confirmButton = { TextButton(onClick = { upToDate.value = false }) { Text("حسناً") } }
        )
    }
}

// The menu's button icon.
object MenuIconLambda {
    @JvmField
    val instance: @Composable () -> Unit = { Icon(Icons.Default.MoreVert, "القائمة") }
}

// The text of the menu's privacy policy item.
object PrivacyLambda {
    @JvmField
    val instance: @Composable () -> Unit = { Text("سياسة الخصوصية") }
}
