/*
 * Composes the FAQ screen: a text field bound to query, a search button, and, when an answer is
 * found, a card with the question, its FaqEntryItem and a copy button. query and answer are
 * remembered here and passed to the actions. FaqSearchAction and MultiActionContent receive both
 * states; the copy action receives the shown entry and the context. ClearSearchIcon supplies a
 * shared composable holding the clear icon.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dramelix.omoma.FaqEntry

/** Questions and answers: a typed question finds the best answer from the app's FAQ. */
@Composable
fun FaqScreen() {
    val context = LocalContext.current
    // Starts empty. onValueChange writes each keystroke here, and the field only shows typed text
    // because it reads this value back.
    val query = remember { mutableStateOf("") }
    val answer = remember { mutableStateOf<FaqEntry?>(null) }

    ScreenColumn("اسألي عن حملكِ") {
        OutlinedTextField(
            value = query.value,
            onValueChange = { query.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("اكتبي سؤالكِ هنا") },
            trailingIcon = { MultiActionContent(2, query, answer)(currentComposer, 0) }
        )
        // remember with no keys creates one action for the screen's lifetime. It holds the two
        // state objects, not their values.
        Button(onClick = remember { FaqSearchAction(query, answer, 0) as () -> Unit }, modifier = Modifier.fillMaxWidth()) {
            Text("ابحثي عن الإجابة 🔍", fontWeight = FontWeight.Bold)
        }
        // The card exists only while answer is non-null.
        answer.value?.let { entry ->
            Card(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(16.dp)) {
                    Text(entry.q, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.primary)
                    FaqEntryItem(entry, context)
                    // Keyed on entry and context, so the copy action is rebuilt whenever a
                    // different answer is shown.
                    TextButton(onClick = remember(entry, context) { ClickActions(2, entry, context) }) {
                        Text("نسخ الإجابة 📋")
                    }
                }
            }
        }
    }
}

// The clear button's icon in the question field.
class ClearSearchIcon private constructor() {
    companion object {
        /**
         * JvmField exposes INSTANCE as a static field, so Java reads ClearSearchIcon.INSTANCE
         * directly. The private constructor keeps other code from creating instances.
         */
        @JvmField
        val INSTANCE: @Composable () -> Unit = { Icon(Icons.Default.Clear, "مسح السؤال") }
    }
}
