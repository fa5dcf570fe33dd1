/*
 * Calls the Chinese chart action and the question search action directly with plain state holders,
 * without composing a screen, and reads what they write back.
 */
package com.dramelix.omoma

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.ui.FaqSearchAction
import app.ui.chineseGenderAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChineseAndFaqTest {

    @Test
    fun revealReadsTheChartForAgeAndMonth() {
        val age = mutableIntStateOf(18)
        val month = mutableIntStateOf(1)
        val result = mutableStateOf<String?>(null)
        val reveal = chineseGenderAction(ApplicationProvider.getApplicationContext(), age, month, result)

        // Each call reads age and month at that moment, so changing the state between calls is
        // enough to ask again.
        reveal()
        assertEquals("بنت 👧", result.value)
        month.intValue = 2
        reveal()
        assertEquals("ولد 👦", result.value)
        age.intValue = 45
        month.intValue = 12
        reveal()
        assertEquals("ولد 👦", result.value)
    }

    @Test
    fun askingFindsTheBestAnswerAndABlankQuestionChangesNothing() {
        val query = mutableStateOf("ما علامات حركة الجنين والركلات؟")
        val answer = mutableStateOf<FaqEntry?>(null)
        val ask = FaqSearchAction(query, answer, 0)

        ask.invoke()
        assertEquals(2, answer.value!!.id)

        // A blank question leaves the previous answer in place, while an unmatched question clears
        // it to null.
        query.value = "   "
        ask.invoke()
        assertEquals(2, answer.value!!.id)

        query.value = "سؤال لا يخص شيئاً"
        ask.invoke()
        assertNull(answer.value)
    }
}
