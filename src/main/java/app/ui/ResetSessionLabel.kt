/*
 * Holds a reusable composable lambda that can be passed wherever a RowScope content slot is
 * expected, such as a button's content parameter.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Button content: refresh icon followed by the reset-session label.
object ResetSessionLabel {
    /**
     * The icon has no content description, so only the label text is announced. The 6dp spacer
     * separates the icon from the label within the row.
     */
    val instance: @Composable RowScope.() -> Unit = {
        Icon(Icons.Default.Refresh, null)
        Spacer(Modifier.width(6.dp))
        Text("إعادة ضبط الجلسة")
    }
}
