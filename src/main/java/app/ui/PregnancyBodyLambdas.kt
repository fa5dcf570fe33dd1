/*
 * Defines the body of a tappable card row as a composable lambda kept in a static field, to be run
 * inside a column-scoped container. The row has a left group and a trailing chevron. The left
 * group is a gradient circle holding a 3D icon, then a title line with a small badge, then a
 * subtitle. The badge's inner content is not built here. It is read from
 * BadgeLambdas.badgeContent, which takes its value from ComposableLambdaHolder.fetalStagesBadge
 * when BadgeLambdas is first accessed.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material.icons.filled.ViewInAr
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The suppression silences unused-symbol warnings for this object. The lambda is created once,
 * when the object initialises, and every caller shares that same instance.
 */
@Suppress("unused")
object PregnancyBodyLambdas {

    @JvmField
    val fetalStagesCardContent: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(14.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // weight(1f) gives this group all the width the chevron does not use, so the chevron
            // always sits at the far end. Because of that, SpaceBetween in the outer row has no
            // leftover space to spread.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // The clip comes before the background, so the radial gradient is painted only
                // inside the circle. With the order swapped, the gradient would fill the full 46dp
                // square.
                Box(
                    modifier = Modifier
                        .size(46.dp)
                        .clip(CircleShape)
                        .background(
                            Brush.radialGradient(
                                colors = listOf(Color(0xFFFBBF24), Color(0xFFE11D48))
                            )
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // The icon is decorative, so it has no content description. A 26dp icon
                    // centred in the 46dp circle leaves 10dp of gradient on each side.
                    Icon(
                        imageVector = Icons.Default.ViewInAr,
                        contentDescription = null,
                        modifier = Modifier.size(26.dp),
                        tint = Color.White
                    )
                }
                // Stacks the title line over the subtitle with a 2dp gap, both aligned to the
                // start edge.
                Column(
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The title is 15sp bold, which keeps it above the 11sp subtitle in visual
                        // weight.
                        Text(
                            text = "\u0645\u0631\u0627\u062d\u0644 \u062a\u0643\u0648\u0646 \u0627\u0644\u062c\u0646\u064a\u0646 3D",
                            color = Color.White,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold
                        )
                        // The 6dp spacer separates the title text from the badge.
                        Spacer(modifier = Modifier.size(6.dp))
                        // The Surface supplies the badge's 4dp rounded amber background. The label
                        // inside it comes from BadgeLambdas.badgeContent.
                        Surface(
                            shape = RoundedCornerShape(4.dp),
                            color = Color(0xFFF59E0B),
                            content = BadgeLambdas.badgeContent
                        )
                    }
                    // The subtitle uses a lighter pink at a smaller size beneath the title line.
                    Text(
                        text = "\u062c\u0648\u0644\u0629 \u062b\u0644\u0627\u062b\u064a\u0629 \u0627\u0644\u0623\u0628\u0639\u0627\u062f \u062a\u0641\u0627\u0639\u0644\u064a\u0629 \u062f\u0627\u062e\u0644 \u0627\u0644\u0631\u062d\u0645 \u0645\u0646 \u0627\u0644\u0634\u0647\u0631 1 \u0625\u0644\u0649 9 \ud83c\udf38",
                        color = Color(0xFFFDA4AF),
                        fontSize = 11.sp
                    )
                }
            }
            // The trailing chevron is tinted with the gradient's first colour and has no content
            // description.
            Icon(
                imageVector = Icons.Default.ChevronLeft,
                contentDescription = null,
                tint = Color(0xFFFBBF24)
            )
        }
    }
}

/**
 * Holds the badge lambda as a static field typed to match Surface's content parameter. The cast
 * runs once, when this object is first accessed.
 */
object BadgeLambdas {
    // The "new" badge of the fetal stages card: FetalStagesBadgeLabel, held by ComposableLambdaHolder.
    @JvmField
    val badgeContent: @Composable () -> Unit = ComposableLambdaHolder.fetalStagesBadge as @Composable () -> Unit
}
