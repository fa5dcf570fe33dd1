package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.TouchAppKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws the filled TouchApp icon at size 32 with a fixed tint. It is the touchIcon body in
 * FetalScreenComposables. One shared instance has no inputs, and because it does not read
 * MaterialTheme, its look does not depend on the theme.
 */
public final class TouchIconComposable implements Function2 {

    public static final TouchIconComposable instance = new TouchIconComposable();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        // When the low two bits of the changed mask equal 2 and the composer allows skipping, the
        // icon is not redrawn.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            // This key equals the one given to touchIcon in FetalScreenComposables; change both
            // together.
            ComposerKt.traceEventStart(1407046951, intValue, -1, "com.dramelix.omoma.ComposableSingletons$Fetal3DScreenKt.lambda-5.<anonymous> (Fetal3DScreen.kt:218)");
        }
        ImageVector touchApp = TouchAppKt.getTouchApp(Icons.INSTANCE.getDefault());
        // The tint is a fixed ARGB literal, not a theme color, so it stays the same in every
        // theme.
        long tint = ColorKt.Color(4294688548L);
        Modifier modifier = ComposeJvm.size(Modifier.Companion, 32f);
        // A null content description means screen readers get no label for this icon, and the icon
        // is given a size-32 modifier.
        ComposeJvm.Icon(touchApp, null, modifier, tint, composer, 3504, 0);
        // The end call is guarded by the same check as the start call, which keeps each trace
        // start paired with its end.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
