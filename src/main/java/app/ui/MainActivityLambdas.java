/*
 * Keeps the composable lambda singletons used by the main activity, each built once when the class
 * loads with a fixed key and the untracked flag false. The keys of checkCircleIcon, appUpdatedText
 * and privacyPolicyIcon equal the trace keys inside the classes they wrap. The four route lambdas
 * take the animated content scope and the back stack entry, and they share one content builder
 * that is told apart by an integer index.
 */
package app.ui;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public abstract class MainActivityLambdas {

    /**
     * The key must match the value passed to traceEventStart in CheckCircleIcon, so the two change
     * together.
     */
    public static final ComposableLambda checkCircleIcon = ComposableLambdaKt.composableLambdaInstance(-2061437348, false, CheckCircleIcon.instance);
    public static final ComposableLambda appUpdatedText = ComposableLambdaKt.composableLambdaInstance(1168562717, false, AppUpdatedText.instance);
    public static final ComposableLambda privacyMenuText = ComposableLambdaKt.composableLambdaInstance(-1486430354, false, PrivacyLambda.instance);
    public static final ComposableLambda privacyPolicyIcon = ComposableLambdaKt.composableLambdaInstance(1787104741, false, PrivacyPolicyIcon.instance);
    public static final ComposableLambda menuIcon = ComposableLambdaKt.composableLambdaInstance(772121671, false, MenuIconLambda.instance);
    /**
     * Forwards the box scope, composer and flags to ArticlesBadgeLambdas.badge without changing
     * them.
     */
    public static final ComposableLambda articlesBadge = ComposableLambdaKt.composableLambdaInstance(-1286692396, false, (Function3<BoxScope, Composer, Integer, Unit>) (scope, composer, changed) -> { ArticlesBadgeLambdas.badge.invoke(scope, composer, changed); return Unit.INSTANCE; });
    /**
     * The four navigation screens, each named by the screen that it shows.
     */
    public static final ComposableLambda chineseRoute = ComposableLambdaKt.composableLambdaInstance(718864457, false, (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) -> { MainNavContentKt.MainNavContent(3).invoke(scope, entry, composer, changed); return Unit.INSTANCE; });
    public static final ComposableLambda toolsRoute = ComposableLambdaKt.composableLambdaInstance(-1814886168, false, (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) -> { MainNavContentKt.MainNavContent(0).invoke(scope, entry, composer, changed); return Unit.INSTANCE; });
    /**
     * Index 1 is given to MainNavContent, and the arguments are passed through unchanged.
     */
    public static final ComposableLambda articlesRoute = ComposableLambdaKt.composableLambdaInstance(-53669497, false, (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) -> { MainNavContentKt.MainNavContent(1).invoke(scope, entry, composer, changed); return Unit.INSTANCE; });
    /**
     * Index 2 is given to MainNavContent, and the arguments are passed through unchanged.
     */
    public static final ComposableLambda faqRoute = ComposableLambdaKt.composableLambdaInstance(1707547174, false, (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) -> { MainNavContentKt.MainNavContent(2).invoke(scope, entry, composer, changed); return Unit.INSTANCE; });
}
