package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Static ComposableLambda singletons built once when the class loads and reused by every
 * composition; each integer is the group key and should stay unique among these lambdas.
 */
public abstract class DialogLambdaHolder {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-484469170, false, DialogLambda1.INSTANCE);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-1753191035, false, DialogLambda2.INSTANCE);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-1314811679, false, AutoAwesomeButtonContent.instance);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-218303783, false, ShareResultButtonContent.INSTANCE);
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(-1897118117, false, ChineseNoticeContent.INSTANCE);
}
