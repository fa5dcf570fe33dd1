/*
 * Draws a bell emoji at 22 sp, centred in a box sized to it.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.sp

@Composable
internal fun BellIcon() {
    Box(contentAlignment = Alignment.Center) {
        Text("🔔", fontSize = 22.sp)
    }
}
