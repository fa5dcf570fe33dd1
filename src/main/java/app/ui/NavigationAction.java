/*
 * Click callback that performs one navigation step on the given NavController, chosen by kind. 0
 * opens the privacy route, 1 opens the fetal3d route, and 2 or any other value pops the back
 * stack.
 */
package app.ui;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0 {
    public final int kind;
    public final NavController navigator;

    public NavigationAction(NavController navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.navigator.navigate("privacy");
                break;
            case 1:
                this.navigator.navigate("fetal3d");
                break;
            case 2:
                this.navigator.popBackStack();
                break;
            default:
                this.navigator.popBackStack();
                break;
        }
        return Unit.INSTANCE;
    }
}
