/*
 * Builds the app's root screen as a callable object around the activity: a Scaffold with a top
 * bar, a bottom tab bar and a NavHost, all driven by one NavController whose current route picks
 * the title, the back or exit icon and the selected tab. Two startup effects run once when the
 * composable first enters composition. One asks the activity to check for an update and stores any
 * result, which shows the update dialog until it is cleared. The other hands the current route and
 * controller to the activity's start-route handling. The privacy route hides the back button and
 * tab bar and swaps the title.
 */
package app.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.QuestionAnswer
import androidx.compose.material.icons.filled.Timer
import androidx.compose.material.icons.filled.ViewInAr
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipAnchorPosition
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.dramelix.omoma.AppUpdateInfo
import com.dramelix.omoma.MainActivity
import androidx.activity.result.contract.ActivityResultContracts
import updates.appUpdateDialog

/**
 * Holds the activity so composable callbacks can call finish, checkForUpdate and handleStartRoute
 * on it directly.
 */
class AppContent(private val activity: MainActivity) {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // One controller is shared by the top bar, the tab bar and the NavHost, so back presses,
        // tab taps and screen navigation all act on the same back stack.
        val navController = rememberNavController()
        val backStackEntry by navController.currentBackStackEntryAsState()
        // Falls back to "home" before the back stack has an entry, so the first frame gets the
        // home title, the exit button and the home tab selected.
        val currentRoute = backStackEntry?.destination?.route ?: "home"
        // Each Triple is route, label and icon, and list order is the order of items in the tab
        // bar; each route must be a destination in the graph from appNavGraph, because navigating
        // to an undeclared route throws.
        val tabs = listOf(
            Triple("home",     "الرئيسية", Icons.Filled.CalendarMonth),
            Triple("fetal3d",  "الجنين 3D", Icons.Filled.ViewInAr),
            Triple("chinese",  "الصيني",   Icons.Filled.AutoAwesome),
            Triple("tools",    "الأدوات",   Icons.Filled.Timer),
            Triple("articles", "مقالات",   Icons.AutoMirrored.Filled.MenuBook),
            Triple("faq",      "أسئلة",    Icons.Filled.QuestionAnswer),
        )
        // Privacy is treated as a separate mode rather than a tab: it drops the navigation icon
        // and the tab bar and changes the title.
        val isPrivacy = currentRoute == "privacy"
        val coroutineScope = rememberCoroutineScope()

        // ── Update dialog ──
        val availableUpdateState = remember { mutableStateOf<AppUpdateInfo?>(null) }
        // The raw state object is also kept so it can be passed to the top-bar actions, which may
        // set it from a manual check, while this function reads and clears it through the
        // delegate.
        var availableUpdate by availableUpdateState
        // ── Top bar menu: privacy policy and the manual update check ──
        val menuExpanded = remember { mutableStateOf(false) }

        // ── Exit confirmation dialog ───
        var showExitDialog  by remember { mutableStateOf(false) }
        // The result callback is empty, so the launcher only lets checkForUpdate ask for a
        // permission, and the grant result changes nothing here.
        val permissionLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { /* no-op */ }

        // ── Auto-check update once on start ─────────────────────────────
        LaunchedEffect(Unit) { activity.checkForUpdate(permissionLauncher) { availableUpdate = it } }
        // ── Start-up navigation ──────────────────────────────────────────
        LaunchedEffect(Unit) { activity.handleStartRoute(currentRoute, navController) }

        // ── Update dialog ────────────────────────────────────────────────────
        availableUpdate?.let { u ->
            appUpdateDialog(
                u,
                { availableUpdate = null },
            )
        }

        // ── Exit confirmation dialog ─────────────────────────────────────────
        if (showExitDialog) {
            // Dismissing only hides the dialog. Confirming finishes the activity (inside the
            // dialog, LocalContext is the dialog's context, not the activity).
            AlertDialog(
                onDismissRequest = { showExitDialog = false },
                icon  = { Icon(Icons.Default.Home, null, tint = PurpleCard) },
                title = { Text("الخروج من التطبيق؟", fontWeight = FontWeight.Bold, color = TextPrimary) },
                text  = { Text("هل تريد إغلاق كيمياء الرحم؟", color = TextSecondary) },
                confirmButton = {
                    Button(
                        onClick = {
                            showExitDialog = false
                            activity.finish()
                        },
                        colors = ButtonDefaults.buttonColors(containerColor = PurpleCard),
                        shape  = ButtonShape,
                    ) { Text("خروج") }
                },
            )
        }

        // The NavHost sits inside the Scaffold's inner padding, so screens lay out between the top
        // bar and the banner plus tab bar.
        Scaffold(
            topBar = {
                val isHome = currentRoute == "home"
                TopAppBar(
                    navigationIcon = {
                        // ── Back button, or exit button on the home screen
                        if (!isPrivacy) {
                            // On home the button opens the exit dialog instead of popping, so the
                            // start destination is never popped from here; elsewhere it pops
                            // exactly one entry.
                            IconButton(onClick = { if (isHome) showExitDialog = true else navController.popBackStack() }) {
                                if (isHome) {
                                    // Only the home icon gets a tooltip, because its exit meaning
                                    // differs from the usual back arrow.
                                    TooltipBox(positionProvider = TooltipDefaults.rememberTooltipPositionProvider(TooltipAnchorPosition.Below), tooltip = { PlainTooltip { Text("خروج من التطبيق") } }, state = rememberTooltipState()) {
                                        Icon(Icons.Default.Home, "خروج", tint = TextPrimary)
                                    }
                                } else {
                                    Icon(Icons.AutoMirrored.Filled.ArrowBack, "رجوع", tint = TextPrimary)
                                }
                            }
                        }
                    },
                    title = { Text(if (isPrivacy) "سياسة الخصوصية" else "كيمياء الرحم", color = TextPrimary, fontWeight = FontWeight.Bold) },
                    actions = { SurfaceContentLambda(isPrivacy, currentRoute, coroutineScope, navController, availableUpdateState, menuExpanded)() },
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
                )
            },
            bottomBar = {
                Column {
                    // The banner stays on the privacy screen too; only the tab bar below it is
                    // removed there.
                    AdMobBanner()
                    if (!isPrivacy) {
                        // Only the top corners are rounded, and tonal elevation is zero so the
                        // container colour is drawn unchanged.
                        NavigationBar(containerColor = SurfaceElevated, tonalElevation = 0.dp, modifier = Modifier.clip(RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp))) {
                            tabs.forEach { (route, label, icon) ->
                                val selected = currentRoute == route
                                // Tapping the selected tab does nothing. Otherwise the stack is
                                // popped to the start destination, saving the state of popped
                                // screens, then the tab is pushed once and its saved state
                                // restored. For example, with home → tools → articles, tapping
                                // tools pops back to home and brings tools back as it was. The
                                // articles icon is drawn by MainScreenSlot, so the selection tint
                                // here does not apply to it.
                                NavigationBarItem(selected = selected, onClick = { if (!selected) navController.navigate(route) { popUpTo(navController.graph.startDestinationId) { saveState = true }; launchSingleTop = true; restoreState = true } },
                                    icon = { if (route == "articles") MainScreenSlot(route, icon, label, 1).Content() else Icon(icon, label, tint = if (selected) PurpleCard else TextSecondary) }, label = { Text(label, fontSize = 9.5.sp) },
                                    colors = NavigationBarItemDefaults.colors(indicatorColor = PurpleDeep, selectedTextColor = PurpleCard, unselectedTextColor = TextSecondary))
                            }
                        }
                    }
                }
            }
        ) { innerPadding ->
            Box(Modifier.padding(innerPadding)) {
                // Start destination "home" matches the fallback route above, and the graph gets
                // the same controller so screens can navigate on the shared back stack.
                NavHost(
                    navController = navController,
                    startDestination = "home",
                    builder = appNavGraph(navController),
                )
            }
        }
    }
}
