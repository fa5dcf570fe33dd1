/*
 * Shows a contraction-timing card built only from the state the caller passes in, and the card
 * holds no timer of its own. The display changes only when the card is recomposed with a new
 * elapsedSeconds or isContracting. isContracting picks the heading, the timer colour and the
 * button's colour, icon and label. Clicks are handed to a ContractionToggleAction built from the
 * current state. Below the button is a fixed note on the 5-1-1 rule.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Suppress("FunctionName", "UNUSED_PARAMETER")
@Composable
fun ColumnScope.ContractionTimerCard(
    isContracting: Boolean,
    elapsedSeconds: Long,
    context: Context
) {
    Column(
        modifier = Modifier
            .padding(20.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = if (isContracting) "الطلقة جارية الآن... تنفسي بهدوء 🌸" else "مؤقت انقباضات الولادة",
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )
        // Minutes are elapsedSeconds / 60 and seconds are the remainder, both padded to two
        // digits. For example, 125 shows "02:05". Minutes never roll into hours, so 3725 shows
        // "62:05".
        Text(
            text = String.format("%02d:%02d", elapsedSeconds / 60, elapsedSeconds % 60),
            color = if (isContracting) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
            fontSize = 44.sp,
            fontWeight = FontWeight.Bold
        )

        // Keying remember on isContracting and context builds a new action whenever either one
        // changes, so a click always acts on the current state. Between changes the same instance
        // is reused across recompositions.
        val toggleAction = remember(isContracting, context) { ContractionToggleAction(context, isContracting) as () -> Unit }

        Button(
            onClick = toggleAction,
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = if (isContracting) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary
            )
        ) {
            Icon(
                imageVector = if (isContracting) Icons.Filled.Stop else Icons.Filled.PlayArrow,
                contentDescription = null
            )
            Spacer(Modifier.width(8.dp))
            Text(
                text = if (isContracting) "توقفت الانقباضة ⏹️" else "بدأت الانقباضة الآن ▶️",
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )
        }

        // This guidance text is fixed and does not depend on the timer state.
        Text(
            text = "📌 قاعدة 5-1-1: إذا كانت الانقباضات تأتي كل 5 دقائق، وتستمر لمدة دقيقة كاملة، واستمر هذا النمط لمدة ساعة — فهذا مؤشر قوي على المخاض، تواصلي مع عيادتكِ أو توجهي للمستشفى.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            lineHeight = 17.sp,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
