package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Shared lambdas for the privacy policy screen. firstLambda is the top bar title and secondLambda
 * is the back button content; keys must stay stable.
 */
public abstract class PrivacyPolicyLambdas {
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(-2101725181, false, PrivacyTitleLambdas.instance);
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(714569762, false, PrivacyBackIconLambdas.instance);
}
