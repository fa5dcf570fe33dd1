/*
 * Keeps four composable lambda singletons for the 3D fetal screen, each created once when the
 * class loads and keyed by a fixed integer. The touchIcon and hintText keys equal the trace keys
 * inside the classes they wrap. The second argument, false, creates each lambda as untracked.
 */
package app.ui;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class FetalScreenComposables {

    /**
     * Delegates to FetalLoadingContent and forwards the animation scope, the composer and the
     * changed flags unchanged.
     */
    public static final ComposableLambda loadingContent = ComposableLambdaKt.composableLambdaInstance(-767270601, false, (Function3<AnimatedVisibilityScope, Composer, Integer, Unit>) (scope, composer, changed) -> { FetalLoadingContent.INSTANCE.invoke(scope, composer, changed); return Unit.INSTANCE; });
    public static final ComposableLambda touchIcon = ComposableLambdaKt.composableLambdaInstance(1407046951, false, TouchIconComposable.instance);
    public static final ComposableLambda hintText = ComposableLambdaKt.composableLambdaInstance(2130337384, false, Fetal3DHintText.instance);
    /**
     * Forwards straight to Fetal3DHelpContent with the same composer and flags.
     */
    public static final ComposableLambda helpContent = ComposableLambdaKt.composableLambdaInstance(-1441339479, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { Fetal3DHelpContentKt.Fetal3DHelpContent(composer, changed); return Unit.INSTANCE; });
}
