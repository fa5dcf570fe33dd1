/*
 * Composable body that renders one contraction record's interval as a semi-bold, body-small text
 * with 8 by 4 padding. The caller passes a Composer as the first argument and the changed bitmask
 * as a Number as the second.
 */
package app.ui;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContractionIntervalLabel implements Function2 {
    /**
     * Captured at construction; only its intervalMinutes is read, and only when the text is
     * emitted.
     */
    public final ContractionRecord record;

    public ContractionIntervalLabel(ContractionRecord contractionRecord) {
        this.record = contractionRecord;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // The group is skipped only when the low two bits of changed are exactly 2 and the
        // composer can skip; values such as 0 or 3 fall through and emit the text.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1667016147, changed, -1, "com.dramelix.omoma.ContractionTimerSection.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ToolsScreen.kt:330)");
            }
            // The text joins a fixed prefix, intervalMinutes and a fixed suffix, so an interval of
            // 12 appears as the number 12 between them.
            ComposeJvm.Text("الفاصل: " + this.record.intervalMinutes + " د", ComposeJvm.padding(Modifier.Companion, 8f, 4f), 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall(), composer, 196656, 0, 65500);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
