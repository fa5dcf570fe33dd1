package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Shared lambdas for the privacy policy screen: the top bar's title and the back button's icon;
 * keys must stay stable.
 */
public abstract class PrivacyPolicyLambdas {
    public static final ComposableLambda title = ComposableLambdaKt.composableLambdaInstance(-2101725181, false, PrivacyTitleLambdas.instance);
    public static final ComposableLambda backIcon = ComposableLambdaKt.composableLambdaInstance(714569762, false, PrivacyBackIconLambdas.instance);
}
