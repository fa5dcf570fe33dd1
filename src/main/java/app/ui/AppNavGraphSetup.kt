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
 * Route strings here must match the navigate calls. Only home, fetal3d and privacy receive the
 * controller.
 */
fun appNavGraph(navController: NavHostController): NavGraphBuilder.() -> Unit = {
    composable("home") { HomeScreen(navController) }
    composable("fetal3d") { Fetal3dScreen(navController) }
    composable("chinese") { ChineseGenderScreen() }
    composable("tools") { ToolsScreen() }
    composable("articles") { ArticlesScreen() }
    composable("faq") { FaqScreen() }
    composable("privacy") { PrivacyScreen(navController) }
}
