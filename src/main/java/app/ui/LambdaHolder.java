package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Static ComposableLambda singletons, created once when the class loads, so every composition
 * reuses the same instance. Each key should stay unique; lambda2's equals the traceEventStart key
 * in NewBadgeLabel.
 */
public abstract class LambdaHolder {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(1276661479, false, BellIconLambda.INSTANCE);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-1722712575, false, NewBadgeLabel.INSTANCE);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(122757772, false, BulbEmojiComposable.singleton);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(1505139924, false, ChineseSectionLambdas.CONTENT);
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(1674283699, false, ArticlesScreenLambda5.INSTANCE);
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(632063898, false, ArticlesScreenLambda6.INSTANCE);
    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(-1735766639, false, ShareButtonLabel.instance);
    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(-1325156273, false, ChineseSubtitleLambdas.CONTENT);
}
