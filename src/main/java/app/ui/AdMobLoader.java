/*
 * Supplies a no-argument callback that returns whatever AdMobManager.noOpDismiss gives back.
 */
package app.ui;

import com.dramelix.omoma.AdMobManager;

import kotlin.jvm.functions.Function0;

public final class AdMobLoader implements Function0 {
    @Override
    public final Object invoke() {
        return AdMobManager.noOpDismiss();
    }
}
