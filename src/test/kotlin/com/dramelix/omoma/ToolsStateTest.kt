/*
 * Calls the tools actions directly, without a screen, and checks ToolsStateManager's shared state
 * and the stored kick count. In these tests, action 3 resets the kicks, action 2 records a kick
 * and action 1 clears the contraction history. ContractionToggleAction called with false and then
 * true starts and ends one contraction.
 */
package com.dramelix.omoma

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.ui.ContractionToggleAction
import app.ui.ToolsAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ToolsStateTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun kicksStopAtTenAndResetClearsTheSession() {
        // The manager's state outlives a test, so the kick test begins with a reset.
        ToolsAction(context, 3).invoke()
        repeat(9) { ToolsAction(context, 2).invoke() }
        assertFalse(ToolsStateManager.isKickFinished.value)
        // This makes eleven kicks in all, but the count stops at ten.
        repeat(2) { ToolsAction(context, 2).invoke() }
        assertEquals(10, ToolsStateManager.kickCount.intValue)
        assertTrue(ToolsStateManager.isKickFinished.value)
        val prefs = context.getSharedPreferences("omoma_tools_prefs", Context.MODE_PRIVATE)
        assertEquals(10, prefs.getInt("kick_count", 0))

        ToolsAction(context, 3).invoke()
        assertEquals(0, ToolsStateManager.kickCount.intValue)
        assertEquals(null, ToolsStateManager.kickStartTime.value)
        assertEquals(0, prefs.getInt("kick_count", -1))
    }

    @Test
    fun theIntervalRunsFromThePreviousEndToThisStart() {
        ToolsAction(context, 1).invoke()
        ContractionToggleAction(context, false).invoke()
        ContractionToggleAction(context, true).invoke()
        assertEquals(0L, ToolsStateManager.contractionHistory[0].intervalMinutes)

        // A last end 4 minutes 50 seconds ago rounds down to a 4-minute interval, which shows on
        // the newest entry at index 0.
        ToolsStateManager.lastContractionEnd.value = System.currentTimeMillis() - (4 * 60 + 50) * 1000L
        ContractionToggleAction(context, false).invoke()
        ContractionToggleAction(context, true).invoke()
        assertEquals(2, ToolsStateManager.contractionHistory.size)
        assertEquals(4L, ToolsStateManager.contractionHistory[0].intervalMinutes)
        assertFalse(ToolsStateManager.isContracting.value)

        ToolsAction(context, 1).invoke()
        // Clearing the history also drops the last end, so the next contraction again has an
        // interval of 0.
        assertTrue(ToolsStateManager.contractionHistory.isEmpty())
        ContractionToggleAction(context, false).invoke()
        ContractionToggleAction(context, true).invoke()
        assertEquals(0L, ToolsStateManager.contractionHistory[0].intervalMinutes)
    }
}
