package com.dramelix.omoma

import app.ui.AppContent
import app.ui.NavigateToIntentRoute
import app.ui.appStartupTask

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import kotlinx.coroutines.flow.first

import androidx.activity.ComponentActivity

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The whole screen comes from AppContent; the activity holds no views itself.
        setContent {
            AppContent(this)()
        }
    }

    /**
     * Runs the start-up tasks (notification permission, launch ping, tools and articles, the
     * article notification) and hands a newer version, if the server has one, to onUpdate.
     */
    suspend fun checkForUpdate(launcher: ActivityResultLauncher<String>, onUpdate: (AppUpdateInfo?) -> Unit) {
        val update = mutableStateOf<AppUpdateInfo?>(null)
        appStartupTask(lifecycleScope, this, launcher, update)
        update.value?.let(onUpdate)
    }

    /** Opens the tab that the starting intent names in navigate_to, once the first screen is shown. */
    suspend fun handleStartRoute(currentRoute: String, navController: NavController) {
        navController.currentBackStackEntryFlow.first()
        NavigateToIntentRoute(this, currentRoute, navController)
    }
}
