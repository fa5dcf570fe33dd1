package app.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import app.navigation.AppNavigator
import kotlinx.coroutines.CoroutineScope

/**
 * Wraps the bar content so it can be passed as a composable value. The stored flags and route are
 * fixed per instance.
 */
internal class SurfaceContentLambda(
    private val hidden: Boolean,
    private val route: String?,
    private val articles: CoroutineScope,
    private val settings: AppNavigator,
    private val selectedTab: MutableState<Int>,
    private val menuExpanded: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // Nothing at all is emitted when hidden or on the "fetal3d" route, so no surface or shadow
        // takes up space there.
        if (!hidden && route != "fetal3d") {
            Surface(
                color = MaterialTheme.colorScheme.surface,
                shadowElevation = 2.dp
            ) {
                SurfaceInnerContent(articles, settings, selectedTab, menuExpanded)
            }
        }
    }
}
