/*
 * Fills a button's Row with an icon that has no content description, an 8 dp spacer and a fixed
 * bold Arabic label in the theme's titleMedium style.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
internal fun RowScope.AutoAwesomeButtonContent() {
    // contentDescription is null, so accessibility services read only the label text next to it.
    Icon(imageVector = Icons.Default.AutoAwesome, contentDescription = null)
    Spacer(Modifier.width(8.dp))
    Text(
        text       = "اكشفي توقع الجدول الصيني الآن 🔮",
        fontWeight = FontWeight.Bold,
        style      = MaterialTheme.typography.titleMedium
    )
}
