package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Static gesture help: one-finger drag rotates, pinch zooms, month buttons 1-9 switch stage,
 * golden dots open organ details.
 */
@Composable
fun Fetal3DHelpContent() {
    // Each tip is its own Text so spacedBy(10.dp) separates them.
    Column(modifier = Modifier, verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start) {
        Text("👈 **تدوير الجنين 360°**: اسحبي بإصبع واحد في أي اتجاه لرؤية الجنين من كافة الزوايا.", fontSize = 13.sp, lineHeight = 18.sp)
        Text("🔍 **تكبير وتصغير (Zoom)**: قرّبي أو باعدي بين إصبعين على الشاشة لتكبير أدق التفاصيل.", fontSize = 13.sp, lineHeight = 18.sp)
        Text("📅 **اختيار الشهر**: اضغطي على أرقام الشهور (1-9) في الأسفل لرؤية تطور ونمو جنينكِ ومقارنة حجمه بالفواكه.", fontSize = 13.sp, lineHeight = 18.sp)
        Text("📍 **النقاط التفاعلية**: اضغطي على الدوائر الذهبية اللامعة لقراءة تفاصيل الأعضاء وتشكلها.", fontSize = 13.sp, lineHeight = 18.sp)
    }
}
