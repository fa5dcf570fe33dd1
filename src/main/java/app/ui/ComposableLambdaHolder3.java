package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Each key must stay unique. thirdLambda's key equals the trace key inside SystemUpdateIcon.
 */
public abstract class ComposableLambdaHolder3 {
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(-1262936126, false, ChineseIconLambdas.instance);
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(1996526360, false, ChineseSubtitleLambdas.firstLambda);
    public static final ComposableLambda thirdLambda = ComposableLambdaKt.composableLambdaInstance(2030274383, false, SystemUpdateIcon.instance);
}
