/*
 * Calls ToolsStateManager.updateKickElapsed every second until cancelled, only if a first kick
 * exists and the session is open.
 */
package app.ui

import com.dramelix.omoma.ToolsStateManager
import kotlinx.coroutines.delay

internal suspend fun kickElapsedLoop(
    firstKickTime : Long?,
    sessionEnded  : Boolean
) {
    if (firstKickTime == null || sessionEnded) return
    while (true) {
        delay(1000L)
        ToolsStateManager.updateKickElapsed()
    }
}
