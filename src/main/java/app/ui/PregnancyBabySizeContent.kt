/*
 * Shows a fixed label above a bold line that embeds babySize from the PregnancyResult given at
 * construction. A padded, full-width Row holds one weighted Column that stacks the two texts.
 * Content is a member extension, so it runs only with this instance in scope and inside a
 * ColumnScope.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.dramelix.omoma.PregnancyResult

class PregnancyBabySizeContent(private val pregnancyResult: PregnancyResult) {

    @Composable
    fun ColumnScope.Content() {
        // Padding comes before fillMaxWidth, so the 16dp inset lies outside the filled width
        // rather than inside it.
        Row(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // weight comes from the enclosing RowScope, not the ColumnScope receiver. It gives
            // this column the row width left after any unweighted siblings, so long text wraps
            // instead of overflowing.
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = "حجم جنينكِ هذا الأسبوع 👶",
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.onSecondaryContainer
                )

                // babySize is placed by string template, so whatever its string form yields
                // follows the fixed prefix.
                Text(
                    text = "طفلكِ الآن بحجم: ${pregnancyResult.babySize}",
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.secondary,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
