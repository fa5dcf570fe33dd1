/*
 * Runs one of three click behaviours, chosen by the integer variant, and casts item and target to
 * the types that behaviour needs. Variant 0 runs a callback only for a non-forced update. Variant
 * 1 copies an article to the clipboard and shows a toast. Any other value copies a FAQ answer
 * through copyAnswer.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.dramelix.omoma.AppUpdateInfo
import com.dramelix.omoma.Article
import com.dramelix.omoma.FaqEntry

/**
 * If item and target don't match the variant, the cast throws ClassCastException only when the
 * click runs.
 */
class ClickActions(
    val variant: Int,
    val item: Any,
    val target: Any
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                // نسخة الدالة الخاصة بتنبيه التحديث (forceUpdate)
                val info = item as AppUpdateInfo
                // When forceUpdate is true the click does nothing at all.
                if (!info.forceUpdate) {
                    (target as () -> Unit).invoke()
                }
            }
            1 -> {
                // نسخة الدالة الخاصة بنسخ المقالات
                val a = item as Article
                // The copied text puts the decorated title first, then the body and then an
                // attribution line, with a blank line between each part.
                val shareText = "🌸 ${a.title} 🌸\n\n${a.body}\n\n— من تطبيق أمومة 💖"

                val ctx = target as Context
                val clipboard = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Article", shareText)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(ctx, "تم نسخ المقال للحافظة بنجاح 📋", Toast.LENGTH_SHORT).show()
            }
            else -> {
                // نسخة الدالة الخاصة بنسخ إجابات الأسئلة الشائعة
                val f = item as FaqEntry
                (target as Context).copyAnswer(f.q, f.a)
            }
        }
    }
}

/** Copies a FAQ question and its answer to the clipboard for sharing. */
fun Context.copyAnswer(question: String, answer: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // This uses the same layout as the article copy, with the question in place of the title.
    clipboard.setPrimaryClip(ClipData.newPlainText("FAQ", "❓ $question\n\n$answer\n\n— من تطبيق أمومة 💖"))
    Toast.makeText(this, "تم نسخ الإجابة للحافظة بنجاح 📋", Toast.LENGTH_SHORT).show()
}
