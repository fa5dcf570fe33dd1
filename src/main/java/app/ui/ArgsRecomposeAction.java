/*
 * Holds the arguments of one CompactDateField call so the same call can be made again when Compose
 * restarts that scope. The composer comes from the restart call itself and is never stored.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ArgsRecomposeAction implements Function2 {

    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changedFlags;

    public ArgsRecomposeAction(String title, String subtitle, Modifier modifier, Function0 onClick, int changedFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Sets bit 1 on the saved flags, then normalises them with updateChangedFlags. The second
        // argument that Compose passes to invoke is never read.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        PregnancyScreenKt.CompactDateField(title, subtitle, modifier, onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
