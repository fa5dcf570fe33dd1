package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Shared instances of the main activity's stateless content blocks, created once at class load.
 */
public abstract class MainActivityLambdas {

    /**
     * Each block is fixed for the life of the class, so change tracking is off (false).
     */
    public static final ComposableLambda lambdaOne = ComposableLambdaKt.composableLambdaInstance(-384836855, false, ChineseSubtitleLambdas.lambdaThree);
    /**
     * Keys must equal those passed to traceEventStart in the wrapped blocks: -2061437348 in
     * CheckCircleIcon, 1168562717 in AppUpdatedText, 1787104741 in PrivacyPolicyIcon.
     */
    public static final ComposableLambda lambdaTwo = ComposableLambdaKt.composableLambdaInstance(-2061437348, false, CheckCircleIcon.instance);
    public static final ComposableLambda lambdaThree = ComposableLambdaKt.composableLambdaInstance(1168562717, false, AppUpdatedText.instance);
    public static final ComposableLambda lambdaFour = ComposableLambdaKt.composableLambdaInstance(103595486, false, ChineseSectionLambdas.lambdaOne);
    public static final ComposableLambda lambdaFive = ComposableLambdaKt.composableLambdaInstance(-1486430354, false, PrivacyLambda.instance);
    public static final ComposableLambda lambdaSix = ComposableLambdaKt.composableLambdaInstance(1787104741, false, PrivacyPolicyIcon.instance);
    public static final ComposableLambda lambdaSeven = ComposableLambdaKt.composableLambdaInstance(772121671, false, SettingsLambda.instance);
    public static final ComposableLambda lambdaEight = ComposableLambdaKt.composableLambdaInstance(-1286692396, false, ChineseSubtitleLambdas.lambdaFour);
    /**
     * The four navigation screens are registered in the order fourth, first, second, third. The
     * field names follow registration order, not screen order.
     */
    public static final ComposableLambda lambdaNine = ComposableLambdaKt.composableLambdaInstance(718864457, false, MainNavContent2.fourthScreen);
    public static final ComposableLambda lambdaTen = ComposableLambdaKt.composableLambdaInstance(-1814886168, false, MainNavContent2.firstScreen);
    public static final ComposableLambda lambdaEleven = ComposableLambdaKt.composableLambdaInstance(-53669497, false, MainNavContent2.secondScreen);
    public static final ComposableLambda lambdaTwelve = ComposableLambdaKt.composableLambdaInstance(1707547174, false, MainNavContent2.thirdScreen);
}
