package app.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Static ComposableLambda singletons, created once when the class loads, so every composition
 * reuses the same instance. Each key should stay unique; newBadge's equals the traceEventStart key
 * in NewBadgeLabel.
 */
public abstract class LambdaHolder {
    public static final ComposableLambda bellIcon = ComposableLambdaKt.composableLambdaInstance(1276661479, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { BellIconLambdaKt.BellIcon(composer, changed); return Unit.INSTANCE; });
    public static final ComposableLambda newBadge = ComposableLambdaKt.composableLambdaInstance(-1722712575, false, NewBadgeLabel.INSTANCE);
    public static final ComposableLambda shareButtonLabel = ComposableLambdaKt.composableLambdaInstance(-1735766639, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> { ShareButtonLabelKt.ShareButtonLabel(scope, composer, changed); return Unit.INSTANCE; });
}
