package app.ui

/**
 * One finished contraction as ToolsStateManager persists it: the stop time, its length in seconds,
 * and the whole minutes from the end of the previous one to its start.
 */
data class ContractionRecord(
    @JvmField val time: String,
    @JvmField val durationSeconds: Long,
    @JvmField val intervalMinutes: Long
)
