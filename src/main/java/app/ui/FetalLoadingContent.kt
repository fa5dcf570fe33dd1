/*
 * Draws a full-screen loading view with a dark opaque background and a centred column holding a
 * spinner above an Arabic message. It is an extension on AnimatedVisibilityScope, so callers can
 * only invoke it inside an AnimatedVisibility content block, though the body uses nothing from
 * that scope.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object FetalLoadingContent {
    // Loading overlay shown while the 3D scene is being prepared
    @Composable
    fun AnimatedVisibilityScope.invoke() {
        // Because of fillMaxSize and a fully opaque background, nothing drawn beneath it in the
        // same space shows through.
        Box(
            Modifier.fillMaxSize().background(Color(0xFF140408)),
            contentAlignment = Alignment.Center,
        ) {
            // The column spaces the spinner and text 14.dp apart and centres them horizontally, so
            // the text centres under the spinner.
            Column(
                verticalArrangement = Arrangement.spacedBy(14.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // No progress value is passed, so the indicator spins indefinitely until this
                // content leaves composition.
                CircularProgressIndicator(
                    modifier = Modifier.size(44.dp),
                    color = Color(0xFFFBBF24),
                    strokeWidth = 3.dp,
                )
                Text(
                    "جاري تحضير بيئة الرحم ثلاثية الأبعاد... 🌸",
                    color = Color(0xFFFFE4E6),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
    }
}
