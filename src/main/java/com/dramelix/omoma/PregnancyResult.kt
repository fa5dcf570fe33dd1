package com.dramelix.omoma

import java.time.LocalDate

// ═══════════════════════════════════════
// نتيجة حساب الحمل
// ═══════════════════════════════════════
data class PregnancyResult(
    val dueDate: LocalDate,
    val lmpDate: LocalDate,
    val conceptionDate: LocalDate,
    val weeks: Int,
    val extraDays: Int,
    val totalDays: Int,
    val daysRemaining: Int,
    val trimester: Int,
    val progressPercent: Int,
    val arabicDueDate: String,
    val babySize: String,
    val zodiac: String
)
