/*
 * Renders the result card for the Chinese gender-chart prediction: a heading, a white circular
 * badge, the predicted result in the given colour, the mother's age and conception month, a
 * divider, and a full-width outlined button that copies the result. The card reads ageState and
 * monthState while composing and passes the same state objects to ChineseResultCopier. The copier
 * therefore copies the values that are current when the button is clicked. CircleBadgeContent
 * fills the circle only when showBadge is true.
 */
package app.ui

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dramelix.omoma.FaqData

@Composable
fun ColumnScope.ChineseResultCardContent(
    resultText: String,
    resultColor: Color,
    monthNames: List<String>,
    context: Context,
    showBadge: Boolean,
    ageState: MutableIntState,
    monthState: MutableIntState
) {
    // Centres every child horizontally, puts 12dp between children, and applies 24dp padding
    // inside the parent ColumnScope.
    Column(
        Modifier.padding(24.dp).fillMaxWidth(),
        Arrangement.spacedBy(12.dp),
        Alignment.Companion.CenterHorizontally
    ) {
        Text(
            text = "النتيجة المتوقعة حسب الجدول الصيني:", color = Color(0xFF424242.toInt()),
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier
        )
        // The 90dp circle is drawn even when showBadge is false, so the card keeps the same height
        // with or without the emoji.
        Surface(Modifier.size(90.dp), CircleShape, color = Color.White) {
            CircleBadgeContent(showBadge)
        }
        Text(
            text = resultText,
            color = resultColor, fontWeight = FontWeight.Companion.ExtraBold,
            style = MaterialTheme.typography.headlineMedium,
            modifier = Modifier
        )
        // monthState is 1-based, so a value of 3 picks monthNames[2]. A value of 0 or greater than
        // monthNames.size throws IndexOutOfBoundsException here.
        androidx.compose.material3.Text(
            "عمر الأم: ${FaqData.digits(ageState.intValue)} سنة  •  " +
                    "شهر الإخصاب: ${monthNames[monthState.intValue - 1]}",
            color = Color(0xFF616161.toInt()), style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier
        )
        // Uses the result colour at 20% opacity, so the divider matches the result text.
        HorizontalDivider(Modifier, color = resultColor.copy(alpha = 0.2f))

        OutlinedButton(
            remember(resultText, context) {
                // The copier is keyed only on resultText and context and is rebuilt when either
                // changes. It reads age and month from the state objects at click time rather than
                // capturing their values here.
                ChineseResultCopier(monthNames, resultText, context, ageState, monthState)
            }, Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.outlinedButtonColors(contentColor = resultColor),
            content = { with(ShareResultButtonContent) { invoke() } }
        )
    }
}

/** The badge inside the result circle: a baby, or nothing when showBadge is false. */
@Composable
fun CircleBadgeContent(showBadge: Boolean) {
    // When showBadge is false nothing is emitted, and the white circle stays empty.
    if (showBadge) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text("👶", fontSize = 44.sp)
        }
    }
}
