/*
 * Checks the pregnancy calculation by calling saveLmpAction with a fixed today and shared state
 * holders. It then reads the result, the error and the date MaternalBridge saved. Mode 0 treats
 * the entered date as the last period, and mode 1 treats it as the due date. The last test calls
 * pregnancyByLmp directly to pin down the week limits and the trimesters.
 */
package com.dramelix.omoma

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.ui.saveLmpAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class PregnancyTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val today = LocalDate.of(2026, 12, 16)

    private val error = mutableStateOf<String?>(null)
    private val result = mutableStateOf<PregnancyResult?>(null)
    private val mode = mutableStateOf(0)

    /**
     * Builds the action for one entered date and runs it at once. The fixed today keeps the
     * results independent of the real clock.
     */
    private fun save(year: Int, month: Int, day: Int) =
        saveLmpAction(today, context, error, mutableStateOf(year), mutableStateOf(month), mutableStateOf(day), mode, result)()

    @Test
    fun savingAnLmpShowsTheResultAndKeepsTheLmp() {
        // The entered date is 70 days before today, which is 10 weeks 0 days, or a quarter of 40
        // weeks. The due date is 280 days after it, so 210 days remain.
        save(2026, 10, 7)

        val r = result.value!!
        assertNull(error.value)
        assertEquals(10, r.weeks)
        assertEquals(0, r.extraDays)
        assertEquals(1, r.trimester)
        assertEquals(25, r.progressPercent)
        assertEquals(LocalDate.of(2027, 7, 14), r.dueDate)
        assertEquals(210, r.daysRemaining)
        assertEquals("١٤ يوليو ٢٠٢٧", r.arabicDueDate)
        assertEquals("السرطان", r.zodiac)
        assertEquals("حبة عنب 🍇", r.babySize)
        assertEquals(LocalDate.of(2026, 10, 7), MaternalBridge.loadSavedLmp(context))
    }

    @Test
    fun savingADueDateWorksBackToTheLmp() {
        mode.value = 1
        // A due date 100 days after today puts the period 180 days back, which is 25 weeks 5 days
        // and in the second trimester.
        save(2027, 3, 26)

        val r = result.value!!
        assertEquals(LocalDate.of(2027, 3, 26), r.dueDate)
        assertEquals(100, r.daysRemaining)
        assertEquals(25, r.weeks)
        assertEquals(5, r.extraDays)
        assertEquals(2, r.trimester)
        assertEquals("الحمل", r.zodiac)
        assertEquals(LocalDate.of(2026, 6, 19), MaternalBridge.loadSavedLmp(context))
    }

    @Test
    fun impossibleAndOutOfRangeDatesGiveAnErrorAndKeepTheLastResult() {
        save(2026, 4, 31)
        assertEquals("تاريخ غير صحيح لهذا الشهر.", error.value)
        assertNull(result.value)

        save(2026, 12, 20) // after today
        assertTrue(error.value!!.startsWith("التاريخ خارج نطاق الحمل"))
        // This date lies beyond the last week that pregnancyByLmp still accepts in the final test.
        save(2026, 2, 1) // 45 weeks back
        assertTrue(error.value!!.startsWith("التاريخ خارج نطاق الحمل"))

        mode.value = 1
        save(2027, 10, 1) // due more than 40 weeks ahead
        assertTrue(error.value!!.startsWith("موعد الولادة غير منطقي"))
        // No save succeeded in this test, so the result and the saved date both stay empty.
        assertNull(result.value)
        assertNull(MaternalBridge.loadSavedLmp(context))
    }

    @Test
    fun weekBoundsAndTrimesters() {
        val lmp = LocalDate.of(2026, 1, 1)
        assertEquals(0, MaternalBridge.pregnancyByLmp(lmp, lmp)!!.weeks)
        assertEquals(43, MaternalBridge.pregnancyByLmp(lmp, lmp.plusDays(43 * 7 + 6))!!.weeks)
        // Forty-four full weeks is the first day that is rejected.
        assertNull(MaternalBridge.pregnancyByLmp(lmp, lmp.plusDays(44 * 7)))
        assertEquals(2, MaternalBridge.pregnancyByLmp(lmp, lmp.plusDays(13 * 7))!!.trimester)
        assertEquals(3, MaternalBridge.pregnancyByLmp(lmp, lmp.plusDays(27 * 7))!!.trimester)
        // 290 days is past the 280-day term, so progress is capped at 100 and the days left at 0.
        val late = MaternalBridge.pregnancyByLmp(lmp, lmp.plusDays(290))!!
        assertEquals(100, late.progressPercent)
        assertEquals(0, late.daysRemaining)
    }
}
