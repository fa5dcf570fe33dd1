package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds one ComposableLambda per stateless content block, created once at class load, so every
 * composition reuses the same instances.
 */
public abstract class FetalScreenComposables {

    /**
     * Keys must stay unique and match the key each block passes to traceEventStart, e.g.
     * 1407046951 for TouchIconComposable.
     */
    public static final ComposableLambda lambdaOne = ComposableLambdaKt.composableLambdaInstance(1845246487, false, SectionHeaderLambda.instance);
    public static final ComposableLambda lambdaTwo = ComposableLambdaKt.composableLambdaInstance(-767270601, false, FetalLoadingContent.instance);
    public static final ComposableLambda lambdaThree = ComposableLambdaKt.composableLambdaInstance(-1341873519, false, ChineseSubtitleLambdas.lambdaOne);
    public static final ComposableLambda lambdaFour = ComposableLambdaKt.composableLambdaInstance(-268406444, false, ChineseSubtitleLambdas.lambdaTwo);
    public static final ComposableLambda lambdaFive = ComposableLambdaKt.composableLambdaInstance(1407046951, false, TouchIconComposable.instance);
    public static final ComposableLambda lambdaSix = ComposableLambdaKt.composableLambdaInstance(2130337384, false, Fetal3DHintText.instance);
    public static final ComposableLambda lambdaSeven = ComposableLambdaKt.composableLambdaInstance(-1441339479, false, Fetal3DHelpContent.INSTANCE);
}
