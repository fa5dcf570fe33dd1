/*
 * Callback that writes a value fixed at construction into shared integer state. Each click
 * therefore sets the same number rather than incrementing it; for example, an action built with 3
 * always sets 3.
 */
package app.ui;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetIntAction implements Function0 {
    public final int newValue;
    public final MutableIntState intState;

    public SetIntAction(MutableIntState intState, int newValue) {
        this.newValue = newValue;
        this.intState = intState;
    }

    @Override
    public final Object invoke() {
        intState.setIntValue(newValue);
        return Unit.INSTANCE;
    }
}
