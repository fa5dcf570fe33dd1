/*
 * One Function2 class that serves three different composable slot bodies, chosen by kind: the
 * update dialog's dismiss button, an article's share button, and a clear-search icon button. The
 * types that first and second must hold depend on kind, so a mismatched pair throws a
 * ClassCastException during composition. Each branch skips or emits in the same way and wraps its
 * work in optional trace events.
 */
package app.ui;

import android.content.Context;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import com.dramelix.omoma.AppUpdateInfo;
import com.dramelix.omoma.Article;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MultiActionContent implements Function2 {
    /**
     * 0 selects the update dialog and 1 the article share button; every other value, negative ones
     * included, takes the search-clear branch.
     */
    public final int kind;
    /**
     * AppUpdateInfo for kind 0, Article for kind 1, and otherwise a MutableState holding the
     * search String.
     */
    public final Object first;
    /**
     * For kind 0, the Function0 run by the dismiss button; for kind 1, the Context for the click
     * action; otherwise a second MutableState handed to FaqSearchAction.
     */
    public final Object second;

    public MultiActionContent(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        switch (kind) {
            case 0:
                // The branch emits unless the low two bits of changed are exactly 2 and the
                // composer can skip; in that case the else path skips the group.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1794596208, changed, -1, "com.dramelix.omoma.AppUpdateDialog.<anonymous> (AppUpdateManager.kt:141)");
                    }
                    // A forced update offers no way to dismiss the dialog
                    if (!((AppUpdateInfo) this.first).getForceUpdate()) {
                        ButtonKt.TextButton((Function0) this.second, null, false, null, null, null, null, null, null, UpdateDialogLambdaHolder.laterButtonLabel, composer, 805306368, 510);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-832032466, changed, -1, "com.dramelix.omoma.ArticlesScreen.<anonymous>.<anonymous> (ArticlesScreen.kt:386)");
                    }
                    // The replace group brackets the remembered click action, so its slot is read
                    // and written under a fixed key.
                    composer.startReplaceGroup(-211782017);
                    Article article = (Article) this.first;
                    Context context = (Context) this.second;
                    // The non-short-circuit | runs both checks so the composer records both values
                    // every time. A new ClickActions is built when either value differs from the
                    // last pass; otherwise the remembered one is reused.
                    boolean invalid = composer.changed(article) | composer.changedInstance(context);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ClickActions(1, article, context);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    // shareButtonLabel is the shared LambdaHolder singleton, so the button's label
                    // content is the same instance on every recomposition.
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) LambdaHolder.shareButtonLabel, composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-334184084, changed, -1, "com.dramelix.omoma.FaqScreen.<anonymous>.<anonymous>.<anonymous> (FaqScreen.kt:91)");
                    }
                    MutableState mutableState = (MutableState) this.first;
                    // The state must hold a non-null String. The clear button appears only while
                    // the query is non-empty, and an empty string emits nothing.
                    if (((String) mutableState.getValue()).length() > 0) {
                        composer.startReplaceGroup(1304131202);
                        Object rememberedClear = composer.rememberedValue();
                        // No keys are compared here, so the FaqSearchAction built on the first
                        // pass is reused for as long as this slot stays in the composition.
                        if (rememberedClear == Composer.Companion.getEmpty()) {
                            rememberedClear = new FaqSearchAction(mutableState, (MutableState) this.second, 1);
                            composer.updateRememberedValue(rememberedClear);
                        }
                        Function0 onClear = (Function0) rememberedClear;
                        composer.endReplaceGroup();
                        IconButtonKt.IconButton(onClear, null, false, null, null, null, ClearSearchIcon.INSTANCE, composer, 1572870, 62);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
