/*
 * Supplies item content for two composable containers, chosen by kind: navigation bar items built
 * in the row scope passed as argument, or year dropdown menu items. items, selection and
 * onNavigate are cast to the types that kind expects, so mismatched values fail with
 * ClassCastException during composition. Click actions are wrapped in remember, so each item keeps
 * one action object across recompositions until its keys change.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material3.Text
import androidx.navigation.NavController

/**
 * With kind 0, items holds Triple(route, label, icon), selection holds a String and onNavigate
 * holds a NavController. Any other kind expects Pair(year, label) items and two MutableStates.
 */
class ScopedItemsLambda(
    val items: List<*>,
    val selection: Any?,    // currentRoute | expanded
    val onNavigate: Any?,   // onNavigate | onSelected
    val kind: Int,          // 0=navigation bar items, else=dropdown menu items
) : @Composable (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The row scope comes from the argument, since NavigationBarItem is an extension
                // on RowScope.
                val scope = p1 as RowScope
                val currentRoute = selection as String
                val onNav = onNavigate as NavController
                (items as List<Triple<String, String, ImageVector>>).forEach { (route, label, icon) ->
                    val isSelected = currentRoute == route
                    // An item is marked selected only when currentRoute equals its route, so with
                    // currentRoute "home" only the home triple is highlighted. The click action is
                    // keyed on currentRoute as well, so it is rebuilt after each route change.
                    scope.NavigationBarItem(
                        selected = isSelected,
                        onClick = remember(currentRoute, route, onNav) { DeferredAction(currentRoute, route, onNav, 4) },
                        icon = { MainScreenSlot(route, icon, label, 1).Content() },
                        label = NavItemLabelContent(label, 2),
                        colors = NavigationBarItemDefaults.colors(
                            selectedIconColor = MaterialTheme.colorScheme.primary,
                            selectedTextColor = MaterialTheme.colorScheme.primary,
                            indicatorColor = MaterialTheme.colorScheme.primaryContainer,
                            unselectedIconColor = MaterialTheme.colorScheme.onSurfaceVariant,
                            unselectedTextColor = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    )
                }
            }

            else -> {
                // Here selection is the expanded flag and onNavigate the selected-label state;
                // both are passed with the year to each item's click action, which is remembered
                // per year.
                val expanded = selection as MutableState<Boolean>
                val onSelected = onNavigate as MutableState<String>
                (items as List<Pair<Int, String>>).forEach { (year, label) ->
                    DropdownMenuItem(
                        text = DropdownItemTextContent(label),
                        onClick = remember(year) { ResetStateAction(year, expanded, onSelected, 1) as () -> Unit }
                    )
                }
            }
        }
    }
}

/** Label of a navigation bar item, at most maxLines lines. */
fun NavItemLabelContent(label: String, maxLines: Int): @Composable () -> Unit = { Text(label, maxLines = maxLines) }

/** Text of one dropdown menu item. */
fun DropdownItemTextContent(label: String): @Composable () -> Unit = { Text(label) }
