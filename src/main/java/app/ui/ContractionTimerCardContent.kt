/*
 * Renders one recorded contraction as a padded, full-width row. The left side stacks the record's
 * time in bold over its duration in seconds. The right side shows a rounded badge with the
 * interval label, but only when an interval exists. Content is an extension on ColumnScope, so it
 * can only be called from inside a Column's content.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class ContractionTimerCardContent(private val state: ContractionRecord) {
    @Composable
    fun ColumnScope.Content() {
        // SpaceBetween pushes the text column to the start and the interval badge to the end; with
        // no badge, the column sits alone at the start.
        Row(
            modifier = Modifier.padding(12.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                Text(
                    text = state.time,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = "المدة: ${state.durationSeconds} ثانية",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.primary
                )
            }

            // Only a positive interval shows the badge; at 0 the row holds just the text column.
            if (state.intervalMinutes > 0) {
                Surface(
                    shape = RoundedCornerShape(8.dp),
                    color = MaterialTheme.colorScheme.surfaceVariant
                ) {
                    ContractionIntervalLabel(state)(currentComposer, 0)
                }
            }
        }
    }
}
