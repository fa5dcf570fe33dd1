/*
 * Click handler that builds a shareable Arabic message with the mother's age, the month name, the
 * predicted result and a closing disclaimer line. It puts the message on the system clipboard as
 * plain text and then shows a short toast.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableIntState

import com.dramelix.omoma.FaqData

class ChineseResultCopier(
    val monthNames: List<String>,
    val predictedGender: String,
    val context: Context,
    val ageState: MutableIntState,
    val monthState: MutableIntState
) : Function0<Unit> {
    override fun invoke() {
        val ageStr = FaqData.digits(ageState.intValue)
        // Same 1-based lookup as the card: a month state of 1 maps to monthNames[0], and 0 throws.
        val monthStr = monthNames[monthState.intValue - 1]
        // trimIndent drops the first and last blank lines and removes the indentation shared by
        // all lines.
        val fullMessage = """
            🌸 نتيجة الجدول الصيني لتوقع جنس الجنين 🌸
            • عمر الأم: $ageStr سنة
            • شهر الحمل: $monthStr
            • التوقع: $predictedGender
            
            💡 تذكري: هذا التوقع للتسلية والمرح فقط، والعلم اليقين عند الله وحده، والسونار الطبي المعتمد بعد الأسبوع ١٦ هو الفيصل الأكيد 👶💕
        """.trimIndent()
        // "clipboard" is the value of Context.CLIPBOARD_SERVICE. The cast throws if the service
        // comes back null.
        val clipboard = context.getSystemService("clipboard") as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("Chinese Gender Result", fullMessage))
        Toast.makeText(context, "تم نسخ النتيجة للمشاركة بنجاح 📋🌸", Toast.LENGTH_SHORT).show()
    }
}
