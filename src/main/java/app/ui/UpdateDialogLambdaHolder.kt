package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Labels of the update dialog's buttons.
object UpdateDialogLambdaHolder {
    @JvmField
    val downloadButtonLabel: @Composable RowScope.() -> Unit = {
        Icon(Icons.Default.Download, null)
        Spacer(Modifier.width(8.dp))
        Text("تحميل التحديث", fontWeight = FontWeight.Bold)
    }

    @JvmField
    val laterButtonLabel: @Composable RowScope.() -> Unit = { Text("لاحقاً") }
}
