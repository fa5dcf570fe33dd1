/*
 * Lays out one policy section inside 16dp padding, with every child aligned to the start. The
 * first row holds a 20dp icon tinted in the primary colour, an 8dp gap and a bold title in the
 * same colour. The description sits below the row, separated by 8dp.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ColumnScope.PolicySectionCardContent(
    description: String, icon: ImageVector, title: String
) {
    Column(
        Modifier.padding(16.dp),
        Arrangement.spacedBy(8.dp),
        Alignment.Companion.Start
    ) {
        // The row centres the icon and title vertically, so the icon lines up with the title's
        // text whatever titleSmall's line height is.
        Row(
            Modifier,
            Arrangement.Start,
            Alignment.Companion.CenterVertically,
        ) {
            // A null contentDescription marks the icon as decorative to accessibility services;
            // the title beside it carries the meaning.
            Icon(
                imageVector = icon, contentDescription = null,
                Modifier.size(20.dp),
                tint = MaterialTheme.colorScheme.primary
            )
            Spacer(Modifier.width(8.dp))
            androidx.compose.material3.Text(
                text = title, color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Companion.Bold,
                style = MaterialTheme.typography.titleSmall
            )
        }
        // The explicit 22sp lineHeight overrides the line height that comes with bodyMedium.
        Text(
            modifier = Modifier,
            text = description, lineHeight = 22.sp,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}
