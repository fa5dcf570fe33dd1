/*
 * Fills a lazy list with one of three item builders, chosen by an integer variant, and passes
 * through the shared selection state.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.dramelix.omoma.Article

fun LazyListScope.LazyItemsBuilder(variant: Int, items: List<Any>, selectedItem: MutableState<Any?>) {
    when (variant) {
        // The casts are unchecked, so callers must match the item and state types to the variant;
        // any variant other than 0 or 1 builds section chips.
        0 -> categoryChips(items as List<String>, selectedItem as MutableState<String?>)
        1 -> articleCards(items as List<Article>, selectedItem as MutableState<Article?>)
        else -> sectionChips(items as List<String>, selectedItem as MutableState<String?>)
    }
}
