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

// Label of the update dialog's download button.
object ChineseIconLambdas {
    @JvmField
    val instance: @Composable RowScope.() -> Unit = {
        Icon(Icons.Default.Download, null)
        Spacer(Modifier.width(8.dp))
        Text("تحميل التحديث", fontWeight = FontWeight.Bold)
    }
}

// Label of the update dialog's "later" button.
object UpdateDialogLambdaHolder {
    @JvmField
    val lambda2: @Composable RowScope.() -> Unit = { Text("لاحقاً") }
}
