package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Shared composable lambdas that capture nothing. Each key must stay unique and unchanged, because
 * the runtime uses it to match these lambdas across recompositions.
 */
public abstract class ComposableLambdaHolder {
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(-139961832, false, PregnancyDayLabel.instance);
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(1669010101, false, ChineseBodyLambdas.fetalStagesCardContent);
    public static final ComposableLambda fifthLambda = ComposableLambdaKt.composableLambdaInstance(-192431944, false, ChineseFooterLambdas.calculateButtonContent);
    public static final ComposableLambda sixthLambda = ComposableLambdaKt.composableLambdaInstance(-147967280, false, ChineseExtraLambdas.shareButtonContent);
}
