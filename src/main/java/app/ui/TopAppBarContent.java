/*
 * Draws a top app bar whose title and back icon come from PrivacyPolicyLambdas, in two nested
 * roles chosen by mode. Any mode other than 0 builds the whole bar. Its navigation slot is a
 * remembered lambda that wraps a new instance in mode 0 with the same back callback, and mode 0
 * draws only the back icon button. The back callback is passed through unchanged, so one click
 * handler serves both levels.
 */
package app.ui;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TopAppBarContent implements Function2 {
    // 0: navigation icon button, otherwise: the whole top app bar
    public final int mode;
    public final Function0 onBackClick;

    public TopAppBarContent(int mode, Function0 onBackClick) {
        this.mode = mode;
        this.onBackClick = onBackClick;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (mode) {
            case 0:
                Composer composer = (Composer) o1;
                int intValue = ((Number) o2).intValue();
                // Reuses the earlier button when the low two bits of the changed flags equal 2 and
                // the composer can skip.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-204745723, intValue, -1, "com.dramelix.omoma.PrivacyPolicyScreen.<anonymous>.<anonymous> (PrivacyPolicyScreen.kt:31)");
                    }
                    // The button content is PrivacyPolicyLambdas.backIcon, and tapping it
                    // invokes onBackClick.
                    IconButtonKt.IconButton(onBackClick, null, false, null, null, null, (Function2) PrivacyPolicyLambdas.backIcon, composer, 1572864, 62);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Reached for every mode except 0; this is the entry point that builds the bar.
            default:
                Composer composer2 = (Composer) o1;
                int intValue2 = ((Number) o2).intValue();
                // Same skip rule as the button branch.
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The nested navigation lambda is remembered under key -204745723, the same
                    // key the button branch traces with. The runtime therefore keeps one lambda
                    // across recompositions, and because tracking is on it refreshes the captured
                    // callback. Colours come from the theme's surface and primary entries, with
                    // zero for the slots left to defaults.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(712284223, intValue2, -1, "com.dramelix.omoma.PrivacyPolicyScreen.<anonymous> (PrivacyPolicyScreen.kt:28)");
                    }
                    // The title is PrivacyPolicyLambdas.title.
                    ComposeJvm.TopAppBar(
                        (Function2) PrivacyPolicyLambdas.title,
                        null,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-204745723, true, new TopAppBarContent(0, onBackClick), composer2, 54),
                        null,
                        0.0f,
                        null,
                        ComposeJvm.topAppBarColors(
                            ComposeJvm.surface(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable)),
                            0L,
                            0L,
                            ComposeJvm.primary(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable)),
                            0L,
                            composer2,
                            TopAppBarDefaults.$stable << 15,
                            22
                        ),
                        null,
                        composer2,
                        390,
                        186
                    );
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
