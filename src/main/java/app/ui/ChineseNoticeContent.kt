/*
 * Shows a padded notice: a header row with a primary-tinted info icon and a bold Arabic heading,
 * then a single Arabic body text. The body's bullet lines call the Chinese gender table
 * entertainment with chance-level accuracy and point to an ultrasound between weeks 16 and 20 for
 * medical confirmation. It takes no parameters and keeps no state.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ChineseNoticeContent() {
    // Alignment.Start follows the layout direction, so under a right-to-left locale the Arabic
    // lines align to the right edge.
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // A null content description makes accessibility services treat the icon as
            // decorative.
            Icon(Icons.Default.Info, null, modifier = Modifier.size(20.dp), tint = MaterialTheme.colorScheme.primary)
            Spacer(Modifier.width(8.dp)); Text("تنبيه إرشادي ومعلومة علمية:", color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
        }
        // The three bullets are split by newline characters inside one Text, so the 20.sp
        // lineHeight sets the spacing between them.
        Text("• الجدول الصيني مجرد وسيلة ترفيهية متوارثة للمتعة فقط، ودقته كأي مصادفة طبيعية (٥٠٪).\n• العلم اليقين بما في الأرحام عند الله سبحانه وتعالى وحده.\n• لتأكيد جنس الجنين طبياً بدقة، اعتمدي فحص السونار في العيادة بين الأسبوع ١٦ و٢٠.", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall, lineHeight = 20.sp)
    }
}
