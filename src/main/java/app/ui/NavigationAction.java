package app.ui;

import app.navigation.AppNavigator;
import app.navigation.StateSelectLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0 {
    public final int kind;
    public final AppNavigator navigator;

    public NavigationAction(AppNavigator appNavigator, int i) {
        this.kind = i;
        this.navigator = appNavigator;
    }

    @Override
    public final Object invoke() {
        // kind 0 and 1 open the privacy and fetal3d routes; 2 and any other value go back, so an
        // unknown kind never fails.
        switch (this.kind) {
            case 0:
                StateSelectLambda.navigate(this.navigator, "privacy", null, 6);
                break;
            case 1:
                StateSelectLambda.navigate(this.navigator, "fetal3d", null, 6);
                break;
            case 2:
                this.navigator.navigateBack();
                break;
            default:
                this.navigator.navigateBack();
                break;
        }
        return Unit.INSTANCE;
    }
}
