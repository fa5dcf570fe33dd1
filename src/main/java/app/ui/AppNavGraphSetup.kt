/*
 * Builds the app's navigation graph as a builder lambda that maps route strings to screens, and
 * passes some screens a callback built from the controller and an integer. It also supplies a
 * slider callback that writes into an integer state.
 */
package app.ui

import androidx.compose.runtime.MutableIntState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

// Slider callback that stores the value truncated to an integer
fun sliderToIntState(state: MutableIntState): (Float) -> Unit = { value ->
    state.intValue = value.toInt()
}

/**
 * The returned lambda registers destinations only when it is applied to a NavGraphBuilder. Each of
 * the seven routes maps to one screen.
 */
fun appNavGraph(navController: NavHostController): NavGraphBuilder.() -> Unit = {
    composable("home") { PregnancyScreen(NavigationAction(navController, 1) as () -> Unit) }
    composable("fetal3d") { Fetal3DScreen(NavigationAction(navController, 2) as () -> Unit) }
    composable("chinese") { ChineseScreen.Screen() }
    composable("tools") { ToolsScreen() }
    composable("articles") { ArticlesScreen() }
    composable("faq") { FaqScreen() }
    composable("privacy") { privacyPolicyScreen(NavigationAction(navController, 2) as () -> Unit) }
}
