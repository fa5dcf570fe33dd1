/*
 * Renders a date entry card whose day, month and year are held in state owned by the caller, so
 * picks made here are visible to it. The mode value picks both the title and which pair of years
 * the year menu offers. Each of the three fields keeps its own remembered open flag: tapping the
 * field sets it, and choosing an item or dismissing the menu clears it. Pressing the button builds
 * a LocalDate from the three values. On success it clears the error and stores savedDate; on
 * failure it sets errorMessage, which is then shown under the button.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.time.LocalDate

// Card content: the date is picked with three dropdowns (day, month, year) and saved with a button.
@Composable
internal fun ColumnScope.PregnancyDatePickers(
    date: LocalDate,
    context: Context,
    mode: MutableState<Int>,
    day: MutableState<Int>,
    monthNames: List<Pair<Int, String>>,
    month: MutableState<Int>,
    year: MutableState<Int>,
    errorMessage: MutableState<String?>,
    savedDate: MutableState<LocalDate?>,
) {
    // Outer column puts 12dp between the title, the row of fields, the button and any error text.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Mode 0 asks for the last period's first day, any other mode for the expected due date.
        Text(
            text = "\u062d\u062f\u062f\u064a \u062a\u0627\u0631\u064a\u062e \u0623\u0648\u0644 \u064a\u0648\u0645 \u0645\u0646 \u0622\u062e\u0631 \u062f\u0648\u0631\u0629 \u0634\u0647\u0631\u064a\u0629:".takeIf {
                // takeIf yields the first string only when mode is 0 and null otherwise, so the
                // elvis operator falls back to the second string.
                mode.value == 0
            } ?: "\u062d\u062f\u062f\u064a \u0645\u0648\u0639\u062f \u0648\u0644\u0627\u062f\u062a\u0643\u0650 \u0627\u0644\u0645\u062a\u0648\u0642\u0639 \u0628\u0627\u0644\u0633\u0648\u0646\u0627\u0631:",
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleSmall,
        )
        // Weights 1, 1.6 and 1.1 split the row's width, giving the month field about 43% (1.6 of
        // 3.7) so a month name fits.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Each open flag is remembered locally rather than passed in, so it survives
            // recomposition but starts closed again whenever this content re-enters composition.
            val dayOpen = remember { mutableStateOf(false) }
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart,
            ) {
                // The trailing lambda only sets the flag, and that expands the menu declared just
                // below.
                CompactDateField("\u0627\u0644\u064a\u0648\u0645", day.value.toString(), null) { dayOpen.value = true }
                DropdownMenu(
                    expanded = dayOpen.value,
                    onDismissRequest = { dayOpen.value = false },
                ) {
                    // All days 1 to 31 are offered whatever the month, so a day and month pair
                    // that does not exist can be picked here and is only rejected when saving.
                    for (value in 1..31) {
                        Text(
                            text = value.toString(),
                            modifier = Modifier.clickable {
                                // Writing straight into the caller's state recomposes the field
                                // label with the new day, then the menu closes.
                                day.value = value
                                dayOpen.value = false
                            }.padding(12.dp),
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    }
                }
            }
            val monthOpen = remember { mutableStateOf(false) }
            Box(
                modifier = Modifier.weight(1.6f),
                contentAlignment = Alignment.TopStart,
            ) {
                // Shows the month's name, or its number when it has none.
                val monthLabel = monthNames.firstOrNull { it.first == month.value }?.second
                    ?: month.value.toString()
                CompactDateField("\u0627\u0644\u0634\u0647\u0631", monthLabel, null) { monthOpen.value = true }
                DropdownMenu(
                    expanded = monthOpen.value,
                    onDismissRequest = { monthOpen.value = false },
                ) {
                    // Items appear in monthNames order, and picking one stores the pair's first
                    // element, which LocalDate.of later requires to be in 1..12.
                    monthNames.forEach { entry ->
                        Text(
                            text = entry.second,
                            modifier = Modifier.clickable {
                                month.value = entry.first
                                monthOpen.value = false
                            }.padding(12.dp),
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    }
                }
            }
            val yearOpen = remember { mutableStateOf(false) }
            Box(
                modifier = Modifier.weight(1.1f),
                contentAlignment = Alignment.TopStart,
            ) {
                CompactDateField("\u0627\u0644\u0633\u0646\u0629", year.value.toString(), null) { yearOpen.value = true }
                DropdownMenu(
                    expanded = yearOpen.value,
                    onDismissRequest = { yearOpen.value = false },
                ) {
                    // For a date whose year is Y, mode 0 offers Y and Y-1, since a past day is
                    // asked for, and any other mode offers Y and Y+1.
                    val years = if (mode.value == 0) {
                        listOf(date.year, date.year - 1)
                    } else {
                        listOf(date.year, date.year + 1)
                    }
                    years.forEach { value ->
                        Text(
                            text = value.toString(),
                            modifier = Modifier.clickable {
                                year.value = value
                                yearOpen.value = false
                            }.padding(12.dp),
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    }
                }
            }
        }
        Button(
            onClick = {
                try {
                    // LocalDate.of throws for out-of-range fields or impossible days, such as day
                    // 31 with month 4, which sends control to the catch block.
                    val picked = LocalDate.of(year.value, month.value, day.value)
                    // Clearing the error before storing the date removes a message left by an
                    // earlier failed attempt.
                    errorMessage.value = null
                    savedDate.value = picked
                } catch (e: Exception) {
                    // On failure savedDate keeps its previous value, and the fallback string is
                    // used only when the exception carries no message.
                    errorMessage.value = e.message ?: "\u0644\u0645 \u064a\u062a\u0645 \u0627\u0644\u062d\u0641\u0638"
                }
            },
            modifier = Modifier.fillMaxWidth()
                .height(52.dp),
            shape = RoundedCornerShape(12.dp),
        ) {
            Text("\u062d\u0641\u0638")
        }
        // Reading the state into a local lets the null check smart-cast it, and the text is shown
        // only while an error is set.
        val error = errorMessage.value
        if (error != null) {
            Text(
                text = error,
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
