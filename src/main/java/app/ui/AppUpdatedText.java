/*
 * Draws one fixed line of bold Arabic text in the current theme's primary color, as the body of a
 * composable lambda with no inputs. A single shared instance is wrapped by MainActivityLambdas
 * under the same key that is used for tracing here. Compose calls invoke with the Composer and a
 * changed-flag integer, and the method always returns Unit.
 */
package app.ui;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppUpdatedText implements Function2 {

    public static final AppUpdatedText instance = new AppUpdatedText();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        // When the low two bits of the changed mask equal 2 and the composer allows skipping,
        // nothing is emitted and the earlier output is kept.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            // This key equals the one given to appUpdatedText in MainActivityLambdas.
            ComposerKt.traceEventStart(1168562717, intValue, -1, "com.dramelix.omoma.ComposableSingletons$MainActivityKt.lambda-3.<anonymous> (MainActivity.kt:125)");
        }
        FontWeight bold = FontWeight.Companion.getBold();
        ComposeJvm.Text("تطبيقكِ محدث \uD83C\uDF38", null, ComposeJvm.primary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131034);
        // This uses the same tracing check as the start call, so each traced start is paired with
        // its end.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
