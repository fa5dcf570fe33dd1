/*
 * Re-invokes one of two composables with arguments captured at construction, and mode picks the
 * target. Mode 0 draws the ad banner from a modifier and a string, and any other value draws the
 * update dialog from update info and a callback. The arguments are cast on each call, so their
 * types must match the chosen mode.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dramelix.omoma.AppUpdateInfo;

import updates.AppUpdateDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableForwarder implements Function2 {
    // 0: ad banner, otherwise: app update dialog
    public final int mode;
    public final Object arg1;
    public final Object arg2;
    public final int flags;

    public ComposableForwarder(int flags, int mode, Object arg1, Object arg2) {
        this.mode = mode;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (mode) {
            case 0:
                Composer composer = (Composer) o1;
                // The captured flags get their lowest bit set and pass through the runtime's
                // updateChangedFlags before they reach the target.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                AdMobBannerKt.AdMobBanner((Modifier) arg1, (String) arg2, composer, updateChangedFlags, 0);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) o1;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                AppUpdateDialogKt.appUpdateDialog((AppUpdateInfo) arg1, (Function0) arg2, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
