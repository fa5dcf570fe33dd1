/*
 * Wraps three Compose bodies behind one composable function of one argument, choosing the body by
 * kind: an Icon, a menu of days 1 to 31, or a row of segmented buttons. data and extra are cast to
 * the types that kind expects, so a mismatched pair throws ClassCastException when the body is
 * invoked. The argument is read only for segmented buttons, where it must be the row scope.
 */
package app.ui

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.ImageVector

class ComposableScopeLambda(
    val kind: Int,     // 0=icon, 1=day menu items, else=segmented buttons
    val data: Any?,   // imageVector | items | dayState
    val extra: Any?,  // contentDescription | selectedIndex | expanded
) : @Composable (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> Icon(imageVector = data as ImageVector, contentDescription = extra as String?)

            1 -> {
                // Each of the 31 day items gets a click action built from its day and both states,
                // remembered per day so recomposition reuses it.
                val dayState = data as MutableState<String>
                val expanded = extra as MutableState<Boolean>
                (1..31).forEach { day ->
                    DropdownMenuItem(text = DayLabelContent(day), onClick = remember(day) { ResetStateAction(day, dayState, expanded, 0) as () -> Unit })
                }
            }

            else -> {
                val scope = p1 as SingleChoiceSegmentedButtonRowScope
                val items = data as List<String>
                val selectedIndex = extra as MutableState<Int>
                // A button is selected when its index equals selectedIndex.value, so index 2
                // lights up with value 2; itemShape uses index and size to shape the row's ends.
                items.forEachIndexed { index, label ->
                    scope.SegmentedButton(
                        selected = selectedIndex.value == index,
                        onClick = remember(index) { SetIntStateAction(index, selectedIndex) as () -> Unit },
                        shape = SegmentedButtonDefaults.itemShape(index = index, count = items.size),
                        label = SegmentLabelContent(label)
                    )
                }
            }
        }
    }
}

/** Label of one day in the day menu. */
fun DayLabelContent(day: Int): @Composable () -> Unit = { Text(day.toString()) }

/** Label of one segmented button. */
fun SegmentLabelContent(label: String): @Composable () -> Unit = { Text(label) }
