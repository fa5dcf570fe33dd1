/*
 * Renders the items of a year dropdown as two adjacent years, picked from a reference date and the
 * index of the current selection. Each item's click action is built from that year and the shared
 * year and month states. The click action is remembered per year.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import java.time.LocalDate

/**
 * محتوى القائمة المنسدلة لاختيار السنة.
 */
class YearDropdownContent(
    val date: LocalDate,
    val selectedYearIndex: MutableState<Int>,
    val selectedYearState: MutableState<Int>,
    val selectedMonthState: MutableState<Int>
) {

    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // If date.year is Y, an index of 0 gives [Y-1, Y]. Any other index gives [Y, Y+1]. The
        // list therefore always holds exactly two years.
        val years = if (selectedYearIndex.value == 0) {
            listOf(date.year - 1, date.year)
        } else {
            listOf(date.year, date.year + 1)
        }

        for (year in years) {
            // Keying remember on year keeps one action instance per year across recompositions. A
            // new ResetStateAction is built only when the year shown in that slot changes.
            val onClick: () -> Unit = remember(year) {
                ResetStateAction(year, selectedYearState, selectedMonthState, 2) as () -> Unit
            }

            DropdownMenuItem(
                text = { Text(text = year.toString()) },
                onClick = onClick
            )
        }
    }
}
