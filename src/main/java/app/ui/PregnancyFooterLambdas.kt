/*
 * Stores the inner content of a calculate button as a static composable lambda. It lays out a
 * calculator icon, an 8dp gap and a bold 16sp label, in the same row-scoped layout as the share
 * button content.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Calculate
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Suppress("unused")
object PregnancyFooterLambdas {

    /**
     * The lambda is built once when the object initialises, so every caller passes the same
     * instance. The 16sp bold label gives this action more visual weight than a plain label.
     */
    @JvmField
    val calculateButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Default.Calculate,
            contentDescription = null
        )
        Spacer(modifier = Modifier.size(8.dp))
        Text(
            text = "\u0627\u062d\u0633\u0628\u064a \u062a\u0641\u0627\u0635\u064a\u0644 \u062d\u0645\u0644\u064a \u0641\u0648\u0631\u0627\u064b \u2728",
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
