/*
 * Click callback that starts or stops contraction timing on the shared ToolsStateManager, based on
 * the state captured when the callback was built.
 */
package app.ui;

import android.content.Context;

import com.dramelix.omoma.ToolsStateManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContractionToggleAction implements Function0 {
    public final boolean contracting;
    public final Context context;

    public ContractionToggleAction(Context context, boolean contracting) {
        this.contracting = contracting;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // contracting is a snapshot, so an instance built while idle always starts timing, and one
        // built while running always stops it.
        if (!contracting) {
            ToolsStateManager.INSTANCE.startContraction();
        } else {
            ToolsStateManager.INSTANCE.stopContraction(context);
        }
        return Unit.INSTANCE;
    }
}
