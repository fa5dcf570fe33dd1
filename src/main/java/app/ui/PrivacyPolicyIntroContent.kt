/*
 * Renders a fixed intro block: a heading row with a tinted icon beside a bold title, followed by a
 * paragraph in smaller text. It takes no data, so it is an object, and Content is reached through
 * the singleton from inside a ColumnScope. Its strings are literals, not resource lookups, so they
 * never change with the locale.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Security
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object PrivacyPolicyIntroContent {

    @Composable
    fun ColumnScope.Content() {
        Column(modifier = Modifier.Companion.padding(16.dp), verticalArrangement =
            Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Companion.Start ) {

            Row(verticalAlignment = Alignment.Companion.CenterVertically) {
                // A null contentDescription marks the icon as decorative, so accessibility
                // services skip it and announce only the heading.
                Icon(
                    imageVector = Icons.Filled.Security,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.primary
                )

                // Row children sit flush by default. This 8dp spacer is the only gap between the
                // icon and the heading.
                Spacer(modifier = Modifier.Companion.width(8.dp))

                Text(
                    "التزامنا الكامل بحماية خصوصيتكِ",
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Companion.Bold,
                    color = MaterialTheme.colorScheme.primary
                )
            }

            // The 20sp lineHeight overrides the line height of bodySmall for this paragraph,
            // keeping the longer text readable.
            Text(
                "تطبيق أمومة (OmomaApp) يضع خصوصية وراحة الأمهات في مقدمة أولوياته. نحرص على الشفافية التامة بشأن كيفية التعامل مع البيانات وفق معايير Google Play وسياسات AdMob.",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                lineHeight = 20.sp
            )
        }
    }
}
