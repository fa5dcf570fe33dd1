/*
 * Composable body that shows the captured update info's changelog as body-small text, with padding
 * of 12 and a 20 sp text unit.
 */
package app.ui;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;

import com.dramelix.omoma.AppUpdateInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpdateChangelogText implements Function2 {
    public final AppUpdateInfo info;

    public UpdateChangelogText(AppUpdateInfo appUpdateInfo) {
        this.info = appUpdateInfo;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // The group is skipped when the low two bits of changed are 2 and skipping is allowed. The
        // changelog is read only on the emitting path, so a skipped pass never calls getChangelog.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2082490340, changed, -1, "com.dramelix.omoma.AppUpdateDialog.<anonymous>.<anonymous>.<anonymous> (AppUpdateManager.kt:113)");
            }
            // The changelog is shown exactly as returned, with no trimming or empty check, so an
            // empty changelog still emits an empty text.
            ComposeJvm.Text(this.info.getChangelog(), ComposeJvm.padding(Modifier.Companion, 12f), 0L, 0L, null, null, null, 0L, null, null, TextUnitKt.getSp(20), 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall(), composer, 48, 6, 64508);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
