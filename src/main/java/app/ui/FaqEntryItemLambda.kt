/*
 * Renders the body of a FAQ entry: a faint divider, then the answer text, then a row. The row
 * pairs the entry's category label with a button that opens MainActivity on its articles tab. The
 * button's click handler is remembered per context and entry, so recomposition hands the button
 * the same lambda. openArticle is a public function, so the same navigation can be started from
 * outside this composable.
 */
package app.ui

import android.content.Context
import android.content.Intent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dramelix.omoma.FaqEntry
import com.dramelix.omoma.MainActivity

@Composable
internal fun FaqEntryItem(entry: FaqEntry, context: Context) {
    Column(
        modifier = Modifier.padding(top = 6.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Taking the outline colour at half alpha makes the divider lighter than a normal outline.
        HorizontalDivider(color = MaterialTheme.colorScheme.outline.copy(alpha = 0.5f))

        Text(
            text = entry.a,
            style = MaterialTheme.typography.bodyMedium,
            lineHeight = 22.sp
        )

        // SpaceBetween puts the label and the button at opposite ends of the full-width row. Any
        // spare space goes between them.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Surface(
                shape = RoundedCornerShape(6.dp),
                color = MaterialTheme.colorScheme.secondaryContainer
            ) {
                FaqCategoryLabel(entry)(currentComposer, 0)
            }

            // The key includes both context and entry, so a new entry builds a new handler that
            // opens with the right values. Otherwise the stored lambda is reused.
            val faqOnClick = remember(context, entry) { { openArticle(context, entry) } }
            FilledTonalButton(
                onClick = faqOnClick,
                shape = RoundedCornerShape(8.dp),
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 6.dp)
            ) {
                Text(
                    "لمزيد من المعلومات",
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }
}

/**
 * "More information": opens the app on its articles tab, where the articles on the entry's subject
 * are; the entry itself names no article.
 */
fun openArticle(context: Context, entry: FaqEntry) {
    // FLAG_ACTIVITY_NEW_TASK allows starting from a context that is not an activity. CLEAR_TOP
    // closes any activities above an existing MainActivity in the task. The navigate_to extra
    // carries the tab name for MainActivity to read.
    context.startActivity(
        Intent(context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra("navigate_to", "articles")
    )
}
