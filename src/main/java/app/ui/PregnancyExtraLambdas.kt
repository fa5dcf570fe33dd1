/*
 * Stores the inner content of a share button as a static composable lambda. It lays out a share
 * icon, an 8dp gap and a semibold label in a row scope.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Suppress("unused")
object PregnancyExtraLambdas {

    @JvmField
    val shareButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Default.Share,
            contentDescription = null
        )
        Spacer(modifier = Modifier.size(8.dp))
        Text(
            text = "\u0646\u0633\u062e \u0648\u0645\u0634\u0627\u0631\u0643\u0629 \u0627\u0644\u062a\u0642\u0631\u064a\u0631 \u0627\u0644\u0643\u0627\u0645\u0644 \u0639\u0628\u0631 \u0648\u0627\u062a\u0633\u0627\u0628 / \u0641\u064a\u0633\u0628\u0648\u0643 \ud83d\udccb",
            fontWeight = FontWeight.SemiBold
        )
    }
}
