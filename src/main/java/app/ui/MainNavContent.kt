/*
 * Returns a navigation destination body that picks its screen by index when composed: 0 tools, 1
 * articles, 2 FAQ.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * Any index outside 0 to 2 falls through to ChineseScreen.
 */
fun MainNavContent(index: Int): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    when (index) {
        0 -> ToolsScreen()
        1 -> ArticlesScreen()
        2 -> FaqScreen()
        else -> ChineseScreen.Screen()
    }
}
