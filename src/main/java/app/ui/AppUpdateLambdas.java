/*
 * Holds two ComposableLambda singletons built when the class loads. downloadButtonLabel passes
 * each call's scope, composer and change flags to UpdateDialogLambdaHolder.downloadButtonLabel.
 * updateIcon wraps SystemUpdateIcon.instance directly.
 */
package app.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Each key must stay unique. updateIcon's key equals the trace key inside SystemUpdateIcon.
 */
public abstract class AppUpdateLambdas {
    /**
     * The wrapper returns Unit itself, so whatever the holder's lambda returns is dropped.
     */
    public static final ComposableLambda downloadButtonLabel = ComposableLambdaKt.composableLambdaInstance(-1262936126, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> { UpdateDialogLambdaHolder.downloadButtonLabel.invoke(scope, composer, changed); return Unit.INSTANCE; });
    public static final ComposableLambda updateIcon = ComposableLambdaKt.composableLambdaInstance(2030274383, false, SystemUpdateIcon.instance);
}
