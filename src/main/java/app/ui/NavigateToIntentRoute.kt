/*
 * Navigates to the route named in the intent's "navigate_to" extra, skipping blank routes and the
 * route already shown.
 */
package app.ui

import com.dramelix.omoma.MainActivity
import androidx.navigation.NavController
import androidx.navigation.navOptions

fun NavigateToIntentRoute(activity: MainActivity, currentRoute: String, navController: NavController) { activity.intent?.getStringExtra("navigate_to")?.let { if (it.isNotBlank() && it != currentRoute) navController.navigate(it, navOptions(NavigationOptionsLambda(1))) } }
