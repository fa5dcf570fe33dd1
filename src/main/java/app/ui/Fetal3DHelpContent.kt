/*
 * Shows four help lines for the 3D fetal view, stacked 10dp apart, each at 13sp with an 18sp line
 * height. boldMarked turns each line's double-asterisk-marked title into a bold span.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun Fetal3DHelpContent() {
    Column(modifier = Modifier, verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start) {
        Text(boldMarked("👈 **تدوير الجنين 360°**: اسحبي بإصبع واحد في أي اتجاه لرؤية الجنين من كافة الزوايا."), fontSize = 13.sp, lineHeight = 18.sp)
        Text(boldMarked("🔍 **تكبير وتصغير (Zoom)**: قرّبي أو باعدي بين إصبعين على الشاشة لتكبير أدق التفاصيل."), fontSize = 13.sp, lineHeight = 18.sp)
        Text(boldMarked("📅 **اختيار الشهر**: اضغطي على أرقام الشهور (1-9) في الأسفل لرؤية تطور ونمو جنينكِ ومقارنة حجمه بالفواكه."), fontSize = 13.sp, lineHeight = 18.sp)
        Text(boldMarked("📍 **النقاط التفاعلية**: اضغطي على الدوائر الذهبية اللامعة لقراءة تفاصيل الأعضاء وتشكلها."), fontSize = 13.sp, lineHeight = 18.sp)
    }
}

// Shows each part between ** marks in bold, without the marks.
private fun boldMarked(text: String) = buildAnnotatedString {
    // Splitting on "**" leaves the marked parts at odd indexes: "a **b** c" gives ["a ", "b", "
    // c"], so only "b" is bold. With an unmatched mark, as in "x **y", everything after the mark
    // is bold to the end.
    text.split("**").forEachIndexed { i, part -> if (i % 2 == 1) withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(part) } else append(part) }
}
