package com.dramelix.omoma

import android.content.Context

import java.time.LocalDate

/**
 * يربط واجهة المستخدم بحسابات الحمل
 * وقاعدة بيانات الأسئلة والأجوبة.
 */
object MaternalBridge {

    private const val PREFS_NAME = "omoma_prefs"
    private const val KEY_SAVED_LMP = "saved_lmp"

    /**
     * معرفة جنس الجنين حسب الجدول الصيني
     */
    fun chineseGender(age: Int, month: Int): String {
        return FaqData.chineseGender(age, month)
    }

    /**
     * يبحث عن جواب للسؤال في قاعدة الأسئلة.
     */
    fun answerFor(question: String): FaqEntry? {
        return FaqData.search(question)
    }

    /**
     * حساب من أول يوم في آخر دورة شهرية
     */
    fun pregnancyByLmp(lmp: LocalDate, today: LocalDate): PregnancyResult? {
        return FaqData.calculatePregnancy(lmp, today)
    }

    /**
     * حساب من تاريخ الولادة المتوقع (Due Date)
     */
    fun pregnancyByDue(dueDate: LocalDate, today: LocalDate): PregnancyResult? {
        // Going back 280 days (40 weeks) from the due date gives the LMP, per the usual due-date
        // rule.
        val lmp = dueDate.minusDays(280)
        // If the LMP-based result is null, this path returns null too.
        val base = FaqData.calculatePregnancy(lmp, today) ?: return null
        
        // حساب الأيام المتبقية رقمياً
        val daysRemaining = ((dueDate.toEpochDay() - today.toEpochDay()).toInt()).coerceAtLeast(0)
        
        // إكمال الحسابات وحقنها في Object النتيجة الأصيل
        return base.copy(
            dueDate = dueDate,
            arabicDueDate = FaqData.arabicDate(dueDate),
            zodiac = FaqData.zodiacSign(dueDate),
            daysRemaining = daysRemaining
        )
    }

    /**
     * الاحتفاظ بـ LMP محلياً
     */
    fun saveLmp(context: Context, lmp: LocalDate) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // Stored as ISO text, which LocalDate.parse reads back; apply() writes asynchronously.
        prefs.edit().putString(KEY_SAVED_LMP, lmp.toString()).apply()
    }

    fun clearSavedLmp(context: Context) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        prefs.edit().remove(KEY_SAVED_LMP).apply()
    }

    /**
     * استعادة الـ LMP الأخير المحفوظ
     */
    fun loadSavedLmp(context: Context): LocalDate? {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // With nothing saved, null is returned.
        val raw = prefs.getString(KEY_SAVED_LMP, null) ?: return null
        return try {
            // A stored value that does not parse yields null instead of an exception.
            LocalDate.parse(raw)
        } catch (e: Throwable) { null }
    }
}
