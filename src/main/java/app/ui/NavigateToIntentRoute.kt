package app.ui

import com.dramelix.omoma.MainActivity
import navigation.AppNavigator
import navigation.NavigationHelper
import navoptions.NavGraphComposables

/**
 * Blank extras and the route already shown are ignored, avoiding duplicate navigation.
 */
fun NavigateToIntentRoute(activity: MainActivity, currentRoute: String, navController: AppNavigator) { activity.intent?.getStringExtra("navigate_to")?.let { if (it.isNotBlank() && it != currentRoute) NavigationHelper.navigate(navController, it, NavGraphComposables.buildGraph(NavOptionsSetup(1))) } }
