/*
 * Draws the celebration text shown once ten kicks are complete: a bold headline and a sentence
 * saying how many minutes the ten kicks took. Both are coloured with onTertiaryContainer, so they
 * are meant to sit on a tertiary-container surface.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.KickCounterCardContent(minutes: Long) {
    // This inner column adds 14dp of padding inside the caller's column and stacks the two texts
    // from the top-left.
    Column(
        modifier = Modifier.padding(14.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "🎉 ما شاء الله! اكتملت 10 ركلات!",
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.onTertiaryContainer,
            fontWeight = FontWeight.Bold
        )
        // minutes is inserted as given, so 25 reads as 25 minutes; no range or rounding is applied
        // here.
        Text(
            text = "سجل جنينكِ 10 ركلات خلال $minutes دقيقة. هذا مؤشر ممتاز جداً على نشاطه وحيويته.",
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onTertiaryContainer
        )
    }
}
