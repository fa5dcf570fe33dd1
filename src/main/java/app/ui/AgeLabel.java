/*
 * Composable content lambda that shows a whole-number age, read from shared integer state, as a
 * bold label in the theme's medium title style and on-primary-container colour. The caller owns
 * the state and this class only reads it.
 */
package app.ui;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders the current value of age as a bold label. Reading the state during composition makes
 * this label recompose whenever age changes.
 */
public final class AgeLabel implements Function2 {
    public final MutableIntState age;

    public AgeLabel(MutableIntState age) {
        this.age = age;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // When the low two bits of changed equal 2 and the composer allows skipping, nothing this
        // body reads is reported as changed, so the earlier output is kept.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(142511832, changed, -1, "com.dramelix.omoma.ChineseScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ChineseScreen.kt:89)");
            }
            // Builds the text from the current integer, a space and a fixed Arabic suffix. For
            // example, an age of 30 yields "30 " followed by the suffix, and zero or negative
            // values are printed as they are.
            String str = age.getIntValue() + " " + "سنة";
            ComposeJvm.Text(
                str,
                ComposeJvm.padding(Modifier.Companion, 14f, 6f),
                ComposeJvm.onPrimaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)),
                0L,
                null,
                FontWeight.Companion.getBold(),
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleMedium(),
                composer,
                196656,
                0,
                65496
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
