/*
 * Runs the startup sequence in order: it asks for the notification permission if it is missing,
 * records a launch and initializes tools and remote-article state. It then starts the article
 * check in its own coroutine and waits for the remote update check. If an update comes back, it
 * stores it in the supplied state and posts a notification.
 */
package app.ui

import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import com.dramelix.omoma.AppAnalyticsManager
import com.dramelix.omoma.AppNotificationHelper
import com.dramelix.omoma.AppUpdateInfo
import com.dramelix.omoma.AppUpdateManager
import com.dramelix.omoma.MainActivity
import com.dramelix.omoma.RemoteArticlesManager
import com.dramelix.omoma.ToolsStateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun appStartupTask(
    scope: CoroutineScope,
    activity: MainActivity,
    permissionLauncher: ActivityResultLauncher<String>,
    updateInfoState: MutableState<AppUpdateInfo?>
) {
    // Request POST_NOTIFICATIONS at startup for Android 13+
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val hasPostNotifications = ContextCompat.checkSelfPermission(activity, android.Manifest.permission.POST_NOTIFICATIONS)
        if (hasPostNotifications != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
        }
    }
    
    // Record app launch
    AppAnalyticsManager.recordAppLaunch(activity)
    
    // Init tools state manager
    ToolsStateManager.init(activity)
    
    // Init and check remote articles on startup
    RemoteArticlesManager.init(activity)
    // Launched in the given scope so the article fetch runs alongside the update check below
    // instead of holding it up.
    scope.launch {
        articleNotificationTask(activity)
    }
    
    // Check for remote updates
    val remoteUpdate = AppUpdateManager.checkRemoteUpdate()
    // A null result leaves updateInfoState as it was and posts no notification.
    if (remoteUpdate != null) {
        updateInfoState.value = remoteUpdate
        AppNotificationHelper.showUpdateNotification(activity, remoteUpdate)
    }
}
