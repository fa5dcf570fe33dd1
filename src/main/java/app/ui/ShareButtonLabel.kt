/*
 * Fills a row with a 16dp share icon, a 4dp gap and the copy-article label. The RowScope receiver
 * means it must be called inside a Row, such as a Button's content lambda.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("FunctionName", "UNUSED_PARAMETER")
@Composable
fun RowScope.ShareButtonLabel() {
    Icon(Icons.Default.Share, contentDescription = null, modifier = Modifier.size(16.dp))
    Spacer(Modifier.width(4.dp))
    Text("نسخ المقال")
}
