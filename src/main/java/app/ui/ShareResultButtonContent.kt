/*
 * Supplies the inner content of a result-sharing button: a share icon, an 8dp gap and a bold label
 * about copying the result. Because invoke is a RowScope extension, it is called from inside a
 * row-based content lambda such as a button's.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

object ShareResultButtonContent {
    @Composable
    operator fun RowScope.invoke() {
        Icon(imageVector = Icons.Default.Share, contentDescription = null)
        Spacer(modifier = Modifier.width(8.dp))
        Text("نسخ النتيجة لمشاركتها 📋", fontWeight = FontWeight.Bold)
    }
}
