/*
 * Restart callback for composables that take one content argument. It calls the target chosen by
 * kind again with the captured content and flags, and ignores its second argument. Kinds 0 to 2
 * cast content to Function0 for the 3D, pregnancy and privacy screens. 3 or any other value casts
 * it to ComposableLambda for ContentWrapper, so content must match kind or the cast fails.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import app.content.ContentWrapperKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes the composable selected by {@code kind} when its scope recomposes.
 */
public final class RecompositionForwarder implements Function2 {
    public final int kind;
    public final Function content;
    /**
     * The saved changed mask; each restart forwards flags | 1 through updateChangedFlags, so 4
     * becomes 5.
     */
    public final int flags;

    public RecompositionForwarder(Function content, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (kind) {
            case 0:
                Fetal3DScreenKt.Fetal3DScreen((Function0) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 1:
                PregnancyScreenKt.PregnancyScreen((Function0) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 2:
                PrivacyPolicyScreenKt.privacyPolicyScreen((Function0) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            default:
                ContentWrapperKt.ContentWrapper((ComposableLambda) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
