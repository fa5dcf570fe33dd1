/*
 * Callback that runs one of four actions chosen by mode, each using the captured context. Mode 0
 * opens a fixed privacy-policy address with a view intent, 1 clears contraction history, 2 records
 * a kick, and any other value resets the kick session.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dramelix.omoma.ToolsStateManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToolsAction implements Function0 {
    public final int mode;
    public final Context context;

    public ToolsAction(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policies.google.com/privacy"));
                context.startActivity(intent);
                return Unit.INSTANCE;
            case 1:
                ToolsStateManager.INSTANCE.clearContractionHistory(context);
                return Unit.INSTANCE;
            case 2:
                ToolsStateManager.INSTANCE.recordKick(context);
                return Unit.INSTANCE;
            default:
                // Values other than 0, 1 and 2, including negatives, all land here.
                ToolsStateManager.INSTANCE.resetKickSession(context);
                return Unit.INSTANCE;
        }
    }
}
