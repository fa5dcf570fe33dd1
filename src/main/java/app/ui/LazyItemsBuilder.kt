package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

fun LazyListScope.LazyItemsBuilder(variant: Int, items: List<Any>, selectedItem: MutableState<Any?>) {
    // Variants 0 and 1 match exactly; any other value, including negatives, uses variant 2. An
    // empty list yields no rows.
    when (variant) {
        0 -> items(items.size, contentType = ListItemMapper(items, 0, SwitchLambda.FIRST)) { index -> LazyItemContent(0, items, selectedItem, index) }
        1 -> items(items.size, contentType = ListItemMapper(items, 1, SwitchLambda.SECOND)) { index -> LazyItemContent(1, items, selectedItem, index) }
        else -> items(items.size, contentType = ListItemMapper(items, 2, SwitchLambda.THIRD)) { index -> LazyItemContent(2, items, selectedItem, index) }
    }
}
