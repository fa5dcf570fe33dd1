/*
 * Click callback that writes one constant into a shared Compose state, with kind choosing the
 * constant. Kinds 0, 2, 3 and 6 write null; 1 writes the empty string; 9 writes 0 and 10 writes 1;
 * 11, 13 and 15 write TRUE. Kinds 4, 5, 7, 8, 12, 14 and any other value write FALSE. The state is
 * untyped here, so any constant is accepted, and kind must match what the readers of that state
 * expect.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction2 implements Function0 {
    public final int kind;
    public final MutableState state;

    public ResetStateAction2(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(null);
                break;
            case 1:
                this.state.setValue("");
                break;
            case 2:
                this.state.setValue(null);
                break;
            case 3:
                this.state.setValue(null);
                break;
            case 4:
                this.state.setValue(Boolean.FALSE);
                break;
            case 5:
                this.state.setValue(Boolean.FALSE);
                break;
            case 6:
                this.state.setValue(null);
                break;
            case 7:
                this.state.setValue(Boolean.FALSE);
                break;
            case 8:
                this.state.setValue(Boolean.FALSE);
                break;
            case 9:
                // Autoboxing stores an Integer, so readers see Integer 0 rather than a Long or a
                // Boolean.
                this.state.setValue(0);
                break;
            case 10:
                this.state.setValue(1);
                break;
            case 11:
                this.state.setValue(Boolean.TRUE);
                break;
            case 12:
                this.state.setValue(Boolean.FALSE);
                break;
            case 13:
                this.state.setValue(Boolean.TRUE);
                break;
            case 14:
                this.state.setValue(Boolean.FALSE);
                break;
            case 15:
                this.state.setValue(Boolean.TRUE);
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
