/*
 * Holds four composable lambdas that are each created once under a fixed group key with tracking
 * off. The badge uses a shared label instance directly. The other three wrap lambdas from other
 * holders and forward scope, composer and changed flags unchanged, returning Unit.
 */
package app.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public abstract class ComposableLambdaHolder {
    public static final ComposableLambda fetalStagesBadge = ComposableLambdaKt.composableLambdaInstance(-139961832, false, FetalStagesBadgeLabel.instance);
    /**
     * The column-scoped card content and the two row-scoped button contents delegate on every
     * call, so they draw whatever those holders' lambdas draw.
     */
    public static final ComposableLambda fetalStagesCardContent = ComposableLambdaKt.composableLambdaInstance(1669010101, false, (Function3<ColumnScope, Composer, Integer, Unit>) (scope, composer, changed) -> { PregnancyBodyLambdas.fetalStagesCardContent.invoke(scope, composer, changed); return Unit.INSTANCE; });
    public static final ComposableLambda calculateButtonContent = ComposableLambdaKt.composableLambdaInstance(-192431944, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> { PregnancyFooterLambdas.calculateButtonContent.invoke(scope, composer, changed); return Unit.INSTANCE; });
    public static final ComposableLambda shareButtonContent = ComposableLambdaKt.composableLambdaInstance(-147967280, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> { PregnancyExtraLambdas.shareButtonContent.invoke(scope, composer, changed); return Unit.INSTANCE; });
}
