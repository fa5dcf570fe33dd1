/*
 * Draws a fixed bold Arabic heading at 16 sp in the theme's primary color. It is the body of the
 * hintText composable lambda in FetalScreenComposables, and one shared instance has no inputs of
 * its own. The color is read from the MaterialTheme of the composer on each call that is not
 * skipped.
 */
package app.ui;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Fetal3DHintText implements Function2 {

    public static final Fetal3DHintText instance = new Fetal3DHintText();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        // When the low two bits of the changed mask equal 2 and the composer can skip, the heading
        // is not redrawn.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            // This key equals the one given to hintText in FetalScreenComposables.
            ComposerKt.traceEventStart(2130337384, intValue, -1, "com.dramelix.omoma.ComposableSingletons$Fetal3DScreenKt.lambda-6.<anonymous> (Fetal3DScreen.kt:226)");
        }
        FontWeight bold = FontWeight.Companion.getBold();
        // The text size is fixed at 16 sp rather than taken from a theme text style.
        long sp = TextUnitKt.getSp(16);
        long primaryColor = ComposeJvm.primary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
        ComposeJvm.Text("كيف تتحكمين في المشهد ثلاثي الأبعاد؟ \uD83E\uDD30✨", null, primaryColor, sp, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
        // The end call uses the same guard as the start call so that the trace start and end stay
        // paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
