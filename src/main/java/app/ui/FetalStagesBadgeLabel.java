/*
 * Draws a small bold Arabic badge label at 10 sp with light padding, as a shared composable lambda
 * body with no inputs. Unlike most labels here, its color is a fixed literal rather than a theme
 * color, so it does not change with the theme.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FetalStagesBadgeLabel implements Function2 {

    public static final FetalStagesBadgeLabel instance = new FetalStagesBadgeLabel();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        // When the low two bits of the changed mask equal 2 and the composer allows skipping, the
        // badge is left as it was.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-139961832, intValue, -1, "com.dramelix.omoma.ComposableSingletons$PregnancyScreenKt.lambda-1.<anonymous> (PregnancyScreen.kt:147)");
        }
        long sp = TextUnitKt.getSp(10);
        FontWeight bold = FontWeight.Companion.getBold();
        // The color is a fixed ARGB literal, so it stays the same in light and dark themes.
        long color = ColorKt.Color(4279829512L);
        // The padding, with values 4 and 1, is applied to the bare Modifier.Companion.
        ComposeJvm.Text("جديد ✨", ComposeJvm.padding(Modifier.Companion, 4f, 1f), color, sp, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200118, 0, 131024);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
