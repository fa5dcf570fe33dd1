/*
 * Fills a Row with a heart icon, an 8 dp gap and a bold 16 sp Arabic label chosen from labelIndex.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun RowScope.KickCounterLabelContent(labelIndex: Int) {
    Icon(
        imageVector        = Icons.Default.Favorite,
        contentDescription = null
    )
    Spacer(Modifier.width(8.dp))
    // Only 0 selects the first-kick wording; any other value, such as 1, 5 or -1, gives the "(+1)"
    // wording.
    Text(
        text       = if (labelIndex == 0) "سجلي أول ركلة 👶" else "سجلي ركلة جديدة (+1)",
        fontSize   = 16.sp,
        fontWeight = FontWeight.Bold
    )
}
