package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Shared composable lambdas. Each key identifies its lambda to the runtime and must stay unique.
 */
public abstract class ComposableLambdaHolder2 {
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(-1195804923, false, ChineseTitleLambdas.instance);
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(-1103925060, false, ChineseSubtitleLambdas.secondLambda);
}
