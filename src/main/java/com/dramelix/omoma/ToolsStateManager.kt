/*
 * Holds Compose-observable state for two tools, a kick counter and a contraction timer, and
 * mirrors it into one SharedPreferences file. init must run before the state is read; it restores
 * the kick count, start time, finished flag and the saved contraction list once per process.
 * recordKick and resetKickSession rewrite all kick fields after each change, while stopContraction
 * and clearContractionHistory rewrite the whole contraction list as a JSON array. The last
 * contraction end stays in memory only, so after a restart the first recorded interval is 0.
 * elapsedKickSeconds is derived from the stored start time and only refreshes when
 * updateKickElapsed is called.
 */
package com.dramelix.omoma

import app.ui.ContractionRecord
import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import java.time.LocalTime
import java.time.format.DateTimeFormatter

object ToolsStateManager {
    private const val PREFS_NAME = "omoma_tools_prefs"
    private const val KEY_KICK_COUNT = "kick_count"
    private const val KEY_KICK_START_TIME = "kick_start_time"
    private const val KEY_KICK_FINISHED = "kick_finished"
    private const val KEY_CONTRACTION_HISTORY = "contraction_history"

    val kickCount: MutableIntState = mutableIntStateOf(0)
    val kickStartTime: MutableState<Long?> = mutableStateOf(null)
    val isKickFinished: MutableState<Boolean> = mutableStateOf(false)
    val elapsedKickSeconds: MutableLongState = mutableLongStateOf(0L)

    val isContracting: MutableState<Boolean> = mutableStateOf(false)
    val contractionStart: MutableState<Long?> = mutableStateOf(null)
    val lastContractionEnd: MutableState<Long?> = mutableStateOf(null)
    val contractionElapsedSeconds: MutableLongState = mutableLongStateOf(0L)
    val contractionHistory: SnapshotStateList<ContractionRecord> = mutableStateListOf()

    /**
     * Guards init so a second call does not overwrite in-memory state that may have changed since
     * the first.
     */
    private var initialized = false

    fun init(context: Context) {
        if (initialized) return
        initialized = true
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        kickCount.intValue = prefs.getInt(KEY_KICK_COUNT, 0)
        // -1 marks no session in storage, matching what saveKickState writes for a null start
        // time; only positive values are restored.
        val startTime = prefs.getLong(KEY_KICK_START_TIME, -1L)
        if (startTime > 0) {
            kickStartTime.value = startTime
        }
        isKickFinished.value = prefs.getBoolean(KEY_KICK_FINISHED, false)
        // Recomputes elapsed seconds from the restored start so the timer includes time passed
        // while the app was closed; a finished session keeps 0 here because updateKickElapsed
        // skips it.
        updateKickElapsed()
        
        val historyJson = prefs.getString(KEY_CONTRACTION_HISTORY, null)
        if (!historyJson.isNullOrEmpty()) {
            // A corrupt stored array leaves whatever records were parsed before the failing entry,
            // since the list is cleared first and filled item by item.
            try {
                val jsonArray = org.json.JSONArray(historyJson)
                contractionHistory.clear()
                for (i in 0 until jsonArray.length()) {
                    val obj = jsonArray.getJSONObject(i)
                    contractionHistory.add(
                        ContractionRecord(
                            time = obj.getString("time"),
                            durationSeconds = obj.getLong("durationSeconds"),
                            intervalMinutes = obj.getLong("intervalMinutes")
                        )
                    )
                }
            } catch (_: Throwable) {}
        }
    }

    /**
     * Calling this again while already contracting restarts the timer and discards the earlier
     * start.
     */
    fun startContraction() {
        isContracting.value = true
        contractionStart.value = System.currentTimeMillis()
        contractionElapsedSeconds.longValue = 0L
    }

    fun stopContraction(context: Context) {
        // Without a running contraction this does nothing and saves nothing.
        val startMs = contractionStart.value ?: return
        val now = System.currentTimeMillis()
        // Whole seconds, truncated: 65,500 ms gives 65.
        val durationSeconds = (now - startMs) / 1000
        val previousEnd = lastContractionEnd.value
        // The interval runs from the previous end to this start, in whole minutes: an end at
        // 10:00:00 and a start at 10:07:30 give 450,000 ms, so 7; the first contraction, or the
        // first after a clear or restart, gets 0.
        val intervalMinutes = if (previousEnd != null) (startMs - previousEnd) / 60000 else 0L
        // Uses the device's local time at stop, not at start, formatted as 24-hour hours and
        // minutes.
        val timeStr = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm"))
        
        val record = ContractionRecord(
            time = timeStr,
            durationSeconds = durationSeconds,
            intervalMinutes = intervalMinutes
        )
        // Newest first; saveContractionHistory writes this same order and init reads it back
        // unchanged.
        contractionHistory.add(0, record)
        
        isContracting.value = false
        contractionStart.value = null
        lastContractionEnd.value = now
        contractionElapsedSeconds.longValue = 0L
        
        saveContractionHistory(context)
    }

    private fun saveContractionHistory(context: Context) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val jsonArray = org.json.JSONArray()
        for (record in contractionHistory) {
            val obj = org.json.JSONObject()
            obj.put("time", record.time)
            obj.put("durationSeconds", record.durationSeconds)
            obj.put("intervalMinutes", record.intervalMinutes)
            jsonArray.put(obj)
        }
        prefs.edit().putString(KEY_CONTRACTION_HISTORY, jsonArray.toString()).apply()
    }

    fun clearContractionHistory(context: Context) {
        contractionHistory.clear()
        // Cleared so the next contraction records interval 0 rather than one measured from before
        // the clear.
        lastContractionEnd.value = null
        saveContractionHistory(context)
    }

    fun recordKick(context: Context) {
        // The first kick starts the session clock; later kicks keep the original start.
        if (kickStartTime.value == null) {
            kickStartTime.value = System.currentTimeMillis()
        }
        // The count stops at 10: the tenth kick marks the session finished, and later kicks change
        // nothing but are still saved.
        if (kickCount.intValue < 10) {
            kickCount.intValue++
            if (kickCount.intValue >= 10) {
                isKickFinished.value = true
            }
        }
        updateKickElapsed()
        saveKickState(context)
    }

    fun resetKickSession(context: Context) {
        kickCount.intValue = 0
        kickStartTime.value = null
        isKickFinished.value = false
        elapsedKickSeconds.longValue = 0L
        saveKickState(context)
    }

    private fun saveKickState(context: Context) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // Every kick field is written together, with a null start stored as -1 so init can tell
        // there is no session.
        prefs.edit()
            .putInt(KEY_KICK_COUNT, kickCount.intValue)
            .putLong(KEY_KICK_START_TIME, kickStartTime.value ?: -1L)
            .putBoolean(KEY_KICK_FINISHED, isKickFinished.value)
            .apply()
    }

    fun updateKickElapsed() {
        val start = kickStartTime.value ?: return
        // Once finished, the value stays at whatever the last refresh before the tenth kick
        // computed, because recordKick sets the flag before calling this.
        if (isKickFinished.value) return
        // A start at 1,000,000 ms and a current time of 1,125,400 ms give 125 seconds.
        elapsedKickSeconds.longValue = (System.currentTimeMillis() - start) / 1000
    }
}
