/*
 * Composable content lambda, shared as one stateless instance, that draws the default
 * system-update icon at size 40 in the theme's primary colour. It has no fields, so every
 * invocation draws the same icon and only theme changes alter it.
 */
package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SystemUpdateKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SystemUpdateIcon implements Function2 {
    public static final SystemUpdateIcon instance = new SystemUpdateIcon();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Reuses the earlier output when the low two bits of changed equal 2 and the composer can
        // skip.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Trace key 2030274383 equals the key given to
                // AppUpdateLambdas.updateIcon, so the two must change together.
                ComposerKt.traceEventStart(2030274383, changed, -1, "com.dramelix.omoma.ComposableSingletons$AppUpdateManagerKt.lambda-3.<anonymous> (AppUpdateManager.kt:86)");
            }
            ImageVector systemUpdate = SystemUpdateKt.getSystemUpdate(Icons.INSTANCE.getDefault());
            // The colour is read from the theme on each run.
            long primary = ComposeJvm.primary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
            // The null content description marks the icon as decorative, so accessibility services
            // do not announce it.
            ComposeJvm.Icon(
                systemUpdate,
                null,
                ComposeJvm.size(Modifier.Companion, 40f),
                primary,
                composer,
                432,
                0
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
