package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shared stateless check mark icon in the theme's primary color at the icon's default size.
 */
public final class CheckCircleIcon implements Function2 {

    public static final CheckCircleIcon instance = new CheckCircleIcon();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            // This key equals the one given to checkCircleIcon in MainActivityLambdas.
            ComposerKt.traceEventStart(-2061437348, intValue, -1, "com.dramelix.omoma.ComposableSingletons$MainActivityKt.lambda-2.<anonymous> (MainActivity.kt:118)");
        }
        ImageVector checkCircle = CheckCircleKt.getCheckCircle(Icons.INSTANCE.getDefault());
        long primaryColor = ComposeJvm.primary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
        // A null description makes the icon decorative. Default mask 4 leaves the modifier at its
        // default; passing one means changing the mask.
        ComposeJvm.Icon(checkCircle, null, null, primaryColor, composer, 48, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
