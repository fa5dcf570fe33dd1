/*
 * Restart callback that, given only a Composer, calls one of six screen or section composables
 * again with the flags saved earlier; the second argument is ignored. By kind: 0 is articles, 1 is
 * ChineseScreen.Screen, 2 is FAQ, 3 is tools, 4 is the kick counter, and 5 or any other value is
 * the contraction timer section.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes the screen or section selected by {@code kind} when its scope recomposes.
 */
public final class RecomposeDispatcher implements Function2 {
    public final int kind;
    /**
     * The changed bitmask captured from the original call; every restart forwards it with the
     * lowest bit forced on.
     */
    public final int changedFlags;

    public RecomposeDispatcher(int changedFlags, int kind) {
        this.kind = kind;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (kind) {
            case 0:
                // OR-ing 1 sets the lowest bit on each restart, so 0 becomes 1 and 6 becomes 7;
                // updateChangedFlags then adjusts the mask before the callee reads it.
                ArticlesScreenKt.ArticlesScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 1:
                ChineseScreen.Screen(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 2:
                FaqScreenKt.FaqScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 3:
                ToolsScreenKt.ToolsScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 4:
                ToolsScreenKt.KickCounterSection(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            default:
                ToolsScreenKt.ContractionTimerSection(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
