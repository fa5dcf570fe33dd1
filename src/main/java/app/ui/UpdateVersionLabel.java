/*
 * Composable body that renders the update dialog's title: a fixed heading around the version name,
 * set bold in the theme's primary colour and the title-medium style.
 */
package app.ui;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;

import com.dramelix.omoma.AppUpdateInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpdateVersionLabel implements Function2 {
    public final AppUpdateInfo info;

    public UpdateVersionLabel(AppUpdateInfo appUpdateInfo) {
        this.info = appUpdateInfo;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2029014738, changed, -1, "com.dramelix.omoma.AppUpdateDialog.<anonymous> (AppUpdateManager.kt:94)");
            }
            // The version name goes straight after the v, so a version name of 2.1 gives v2.1
            // inside the parentheses.
            String title = "🎉 يتوفر تحديث جديد (v" + this.info.getVersionName() + ")";
            FontWeight bold = FontWeight.Companion.getBold();
            // The theme object is read once and then used for both the colour scheme and the
            // typography lookups, each through the current composer.
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            ComposeJvm.Text(title, null, ComposeJvm.primary(materialTheme.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, materialTheme.getTypography(composer, MaterialTheme.$stable).getTitleMedium(), composer, 196608, 0, 65498);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
