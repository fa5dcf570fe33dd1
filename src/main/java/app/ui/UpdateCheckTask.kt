/*
 * Checks remotely for an app update, storing any info found, or else setting the no-update flag to
 * true.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.dramelix.omoma.AppUpdateInfo
import com.dramelix.omoma.AppUpdateManager

suspend fun UpdateCheckTask(infoState: MutableState<AppUpdateInfo?>, noUpdateState: MutableState<Boolean>) { AppUpdateManager.checkRemoteUpdate()?.let { infoState.value = it } ?: run { noUpdateState.value = true } }
