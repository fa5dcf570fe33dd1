/*
 * Renders a captured Article's category followed by its week span as one small bold label. The
 * padding, color and labelSmall style are the same as in ArticleCategoryLabel and come from the
 * current MaterialTheme. The label string is rebuilt from the article on every call that is not
 * skipped.
 */
package app.ui;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.dramelix.omoma.Article;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArticleDateRangeLabel implements Function2 {

    public final Article article;
    public ArticleDateRangeLabel(Article article) {
        this.article = article;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        // When the low two bits of the changed mask equal 2 and the composer can skip, nothing is
        // recomposed.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-338920296, intValue, -1, "com.dramelix.omoma.ArticlesScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ArticlesScreen.kt:370)");
        }
        // For category "Nutrition", from 12 and to 16, the label reads "Nutrition • الأسابيع 12 -
        // 16". The Arabic word and the separators are fixed, and from and to appear in their
        // string form.
        String label = this.article.getCategory() + " • الأسابيع " + this.article.getFrom() + " - " + this.article.getTo();
        Modifier modifier = ComposeJvm.padding(Modifier.Companion, 10f, 4f);
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        long textColor = ComposeJvm.onSecondaryContainer(materialTheme.getColorScheme(composer, MaterialTheme.$stable));
        TextStyle labelSmall = materialTheme.getTypography(composer, MaterialTheme.$stable).getLabelSmall();
        ComposeJvm.Text(label, modifier, textColor, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, labelSmall, composer, 196656, 0, 65496);
        // The end call uses the same guard as the start call, so the trace events stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
