/*
 * Draws the filled Security icon, tinted with the theme's primary color and given an Arabic
 * content description for accessibility. It is the body of privacyPolicyIcon in
 * MainActivityLambdas. A single shared instance has no inputs, and the tint is looked up from the
 * MaterialTheme of the composer on each call that is not skipped.
 */
package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SecurityKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PrivacyPolicyIcon implements Function2 {

    public static final PrivacyPolicyIcon instance = new PrivacyPolicyIcon();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        // When the low two bits of the changed mask equal 2 and the composer can skip, the icon is
        // not emitted again.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            // This key equals the one given to privacyPolicyIcon in MainActivityLambdas.
            ComposerKt.traceEventStart(1787104741, intValue, -1, "com.dramelix.omoma.ComposableSingletons$MainActivityKt.lambda-6.<anonymous> (MainActivity.kt:187)");
        }
        ImageVector security = SecurityKt.getSecurity(Icons.INSTANCE.getDefault());
        long primaryColor = ComposeJvm.primary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
        // Unlike CheckCircleIcon, a description string is passed, so screen readers announce this
        // icon. No modifier is given.
        ComposeJvm.Icon(security, "سياسة الخصوصية", null, primaryColor, composer, 48, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
