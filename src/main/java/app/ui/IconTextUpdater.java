/*
 * Re-invokes the policy section card with the icon, title and description captured at
 * construction. It passes the stored flags after setting their lowest bit and running them through
 * the runtime's updateChangedFlags. It always returns Unit and reads no state of its own.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconTextUpdater implements Function2 {
    public final ImageVector icon;
    public final String title;
    public final String description;
    public final int flags;

    public IconTextUpdater(ImageVector icon, String title, String description, int flags) {
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        PrivacyPolicyScreenKt.policySectionCard(icon, title, description, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
