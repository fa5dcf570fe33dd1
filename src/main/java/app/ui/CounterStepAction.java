/*
 * Provides a click action that moves a shared MutableIntState by one step in a direction fixed by
 * the mode, never stepping past 18 or 45.
 */
package app.ui;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CounterStepAction implements Function0 {

    public final int mode;
    public final MutableIntState counter;

    public CounterStepAction(MutableIntState counter, int mode) {
        this.mode = mode;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        // mode 0 decrements down to 18, any other mode increments up to 45
        switch (this.mode) {
            case 0:
                // The bound check is strict, so 19 becomes 18 and 18 stays 18. A value above 45
                // can still be stepped down here.
                if (this.counter.getIntValue() > 18) {
                    this.counter.setIntValue(this.counter.getIntValue() - 1);
                }
                return Unit.INSTANCE;
            default:
                // At 44 the value becomes 45, while 45 or any higher value is left unchanged.
                if (this.counter.getIntValue() < 45) {
                    this.counter.setIntValue(this.counter.getIntValue() + 1);
                }
                return Unit.INSTANCE;
        }
    }
}
