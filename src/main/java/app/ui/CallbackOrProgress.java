/*
 * Serves as one no-argument function with two behaviours chosen by the mode fixed at construction.
 * The stored target must match the mode, or the cast in invoke fails.
 */
package app.ui;

import com.dramelix.omoma.PregnancyResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackOrProgress implements Function0 {

    public final int mode;
    public final Object target;

    public CallbackOrProgress(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // mode 0 runs an optional callback; any other mode yields the progress as a fraction
        switch (this.mode) {
            case 0:
                Function0 callback = (Function0) this.target;
                // A null callback is allowed, and in that case the call does nothing and returns
                // Unit.
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            default:
                PregnancyResult pregnancyResult = (PregnancyResult) this.target;
                // A progressPercent of 40 gives 40 / 100.0f = 0.4, returned as a boxed Float.
                return pregnancyResult.getProgressPercent() / 100.0f;
        }
    }
}
