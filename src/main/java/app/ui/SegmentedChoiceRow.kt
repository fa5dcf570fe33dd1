/*
 * Draws two joined segmented buttons that work as a single-choice toggle over one shared index
 * state: 0 means search by lab/result and 1 means search by keywords. A click writes that button's
 * index, and both buttons then redraw their selection from it.
 */
package app.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * The receiver means this can only be called inside a single-choice segmented button row.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SingleChoiceSegmentedButtonRowScope.SegmentedChoiceRow(
    selectedIndexState: MutableState<Int>,
) {
    SegmentedButton(
        selected = selectedIndexState.value == 0,
        onClick = { selectedIndexState.value = 0 },
        shape = SegmentedButtonDefaults.itemShape(index = 0, count = 2),
        label = { Text("Search by Lab/Result") },
    )
    // If the state holds any value other than 0 or 1, neither button shows as selected.
    SegmentedButton(
        selected = selectedIndexState.value == 1,
        onClick = { selectedIndexState.value = 1 },
        shape = SegmentedButtonDefaults.itemShape(index = 1, count = 2),
        label = { Text("Search by Keywords") },
    )
}
