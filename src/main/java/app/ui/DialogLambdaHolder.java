/*
 * Holds three composable lambdas, each built once when the class loads so that every composition
 * reuses the same instance. Each has its own fixed key and is created with tracking off (the false
 * argument). Two take a RowScope as Function3 for button content, and one is a plain Function2.
 */
package app.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class DialogLambdaHolder {
    public static final ComposableLambda autoAwesomeButtonContent = ComposableLambdaKt.composableLambdaInstance(-1314811679, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> { AutoAwesomeButtonContentKt.AutoAwesomeButtonContent(scope, composer, changed); return Unit.INSTANCE; });
    public static final ComposableLambda shareResultButtonContent = ComposableLambdaKt.composableLambdaInstance(-218303783, false, ShareResultButtonContent.INSTANCE);
    /**
     * Unlike the two above, this block takes no RowScope, so it fits content slots that are not
     * inside a row.
     */
    public static final ComposableLambda chineseNoticeContent = ComposableLambdaKt.composableLambdaInstance(-1897118117, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { ChineseNoticeContentKt.ChineseNoticeContent(composer, changed); return Unit.INSTANCE; });
}
