package app.ui

/** One finished contraction as ToolsStateManager persists it: the stop time, its length, and the minutes since the previous one ended. */
data class ContractionRecord(
    @JvmField val time: String,
    @JvmField val durationSeconds: Long,
    @JvmField val intervalMinutes: Long
)
