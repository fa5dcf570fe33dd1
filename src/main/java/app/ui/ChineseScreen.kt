/*
 * Composes the Chinese gender table screen: an age stepper, a grid of month chips, a calculate
 * button, and cards for the result and a notice. Three remembered states are shared between the
 * click actions built here and the labels that read them: age starts at 25, month at 1, and result
 * is null until computed. The button passes all three states and the context to
 * chineseGenderAction. Once result holds text, a result card appears whose colour is chosen by the
 * text's prefix.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dramelix.omoma.FaqData

/** The Chinese gender table: the mother's age and the conception month give the chart's answer. */
object ChineseScreen {
    /**
     * JvmStatic gives this object member a static JVM method, so Java can call
     * ChineseScreen.Screen() without going through INSTANCE.
     */
    @JvmStatic
    @Composable
    fun Screen() {
        val context = LocalContext.current
        // AgeLabel reads this state inside its own composition, so a change recomposes that
        // label's content.
        val age = remember { mutableIntStateOf(25) }
        val month = remember { mutableIntStateOf(1) }
        val result = remember { mutableStateOf<String?>(null) }

        ScreenColumn("الجدول الصيني لتوقع جنس الجنين") {
            Card(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Text("عمر الأم (١٨ - ٤٥):", fontWeight = FontWeight.SemiBold)
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // CounterStepAction receives the shared age state and a flag, 0 here and 1
                        // on the plus button. remember keeps one instance across recompositions.
                        IconButton(onClick = remember { CounterStepAction(age, 0) as () -> Unit }) {
                            Icon(Icons.Default.Remove, "إنقاص العمر")
                        }
                        // AgeLabel gets the state object rather than its value, so the read
                        // happens inside the Surface content.
                        Surface(shape = RoundedCornerShape(12.dp), color = MaterialTheme.colorScheme.primaryContainer, content = { AgeLabel(age)(currentComposer, 0) })
                        IconButton(onClick = remember { CounterStepAction(age, 1) as () -> Unit }) {
                            Icon(Icons.Default.Add, "زيادة العمر")
                        }
                    }
                    Text("شهر الإخصاب:", fontWeight = FontWeight.SemiBold)
                    // chunked(4) splits the month names into rows of four. Twelve names would give
                    // three rows; if the count isn't a multiple of four, the last row is shorter.
                    FaqData.monthNames.chunked(4).forEachIndexed { row, names ->
                        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                            // The 1-based month comes from row and column. Example: row 2, column
                            // 1 gives 2*4+1+1 = 10, which is then compared with month.intValue to
                            // mark the selection.
                            names.forEachIndexed { column, name ->
                                val number = row * 4 + column + 1
                                val selected = month.intValue == number
                                // The selected chip uses primary and the others use
                                // surfaceVariant. StyledText receives the same selected flag for
                                // its text.
                                Surface(
                                    modifier = Modifier.clickable(onClick = remember { SetIntAction(month, number) as () -> Unit }),
                                    shape = RoundedCornerShape(20.dp),
                                    color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant,
                                    content = { StyledText(name, selected)(currentComposer, 0) }
                                )
                            }
                        }
                    }
                }
            }
            // Remembered per context, the action captures the age, month and result state objects
            // themselves.
            Button(
                onClick = remember(context) { chineseGenderAction(context, age, month, result) },
                modifier = Modifier.fillMaxWidth()
            ) {
                AutoAwesomeButtonContent()
            }
            // A text starting with the checked prefix gets 0xFF1E88E5, any other text gets
            // 0xFFD81B60. The card content also receives the month names, the context, true, and
            // both input states.
            result.value?.let { text ->
                Card(modifier = Modifier.fillMaxWidth()) {
                    ChineseResultCardContent(text, if (text.startsWith("ولد")) Color(0xFF1E88E5) else Color(0xFFD81B60), FaqData.monthNames, context, true, age, month)
                }
            }
            // The notice card is shown whether or not a result exists.
            Card(modifier = Modifier.fillMaxWidth()) {
                ChineseNoticeContent()
            }
        }
    }
}
