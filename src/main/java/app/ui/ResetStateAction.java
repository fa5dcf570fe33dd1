/*
 * Writes a captured integer into one MutableState and sets a second MutableState to false, as a
 * no-argument action. The mode is stored but does not change the outcome.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {

    public final int mode;
    public final int value;
    public final MutableState valueState;
    public final MutableState flagState;

    public ResetStateAction(int value, MutableState valueState, MutableState flagState, int mode) {

        this.mode = mode;
        this.value = value;
        this.valueState = valueState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        // every mode stores the value and clears the flag
        switch (this.mode) {
            case 0: {
                // The value is boxed to an Integer on storing and is written before the flag is
                // cleared. Observers that react to the flag turning false therefore already see
                // the new value.
                this.valueState.setValue(this.value);
                this.flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1: {
                this.valueState.setValue(this.value);
                this.flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                this.valueState.setValue(this.value);
                this.flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
