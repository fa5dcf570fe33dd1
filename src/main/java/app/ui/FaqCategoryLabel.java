/*
 * Composable content lambda that draws the captured entry's category as small label text. It uses
 * padding values 8 and 2 and the theme's on-secondary-container colour. The entry is fixed at
 * construction, so a different category needs a new instance.
 */
package app.ui;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.dramelix.omoma.FaqEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FaqCategoryLabel implements Function2 {
    public final FaqEntry entry;

    public FaqCategoryLabel(FaqEntry entry) {
        this.entry = entry;
    }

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
                ComposerKt.traceEventStart(-953586402, changed, -1, "com.dramelix.omoma.FaqScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FaqScreen.kt:277)");
            }
            // The category is read from the entry on each run. Weight and the other styling
            // arguments are left as zero or null, so the label-small style decides them.
            ComposeJvm.Text(
                entry.getCategory(),
                ComposeJvm.padding(
                    Modifier.Companion,
                    8f,
                    2f
                ),
                ComposeJvm.onSecondaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)),
                0L,
                null,
                null,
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
                MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelSmall(),
                composer,
                48,
                0,
                65528
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
