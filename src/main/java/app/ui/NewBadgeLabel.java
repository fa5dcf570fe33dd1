/*
 * Draws a small bold badge text at 9 sp with 4 by 1 padding, coloured with the theme's onError
 * colour. It keeps no state, so one shared INSTANCE can serve every composition.
 */
package app.ui;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stateless singleton body registered as LambdaHolder.newBadge; the trace key below is the same
 * -1722712575 used there.
 */
public final class NewBadgeLabel implements Function2 {
    public static final NewBadgeLabel INSTANCE = new NewBadgeLabel();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing runs only while a trace is active. This start is always paired with the
                // traceEventEnd below, inside the same emitting branch.
                ComposerKt.traceEventStart(-1722712575, changed, -1, "com.dramelix.omoma.ComposableSingletons$ArticlesScreenKt.lambda-2.<anonymous> (ArticlesScreen.kt:137)");
            }
            // The colour is looked up from the current colour scheme on each emission, so it
            // follows theme changes. The label text itself is a fixed literal.
            ComposeJvm.Text("جديد", ComposeJvm.padding(Modifier.Companion, 4f, 1f), ComposeJvm.onError(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), TextUnitKt.getSp(9), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199734, 0, 131024);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
