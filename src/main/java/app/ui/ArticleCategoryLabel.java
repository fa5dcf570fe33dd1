/*
 * Renders one Article's category as small bold text on a padded label, as the body of a composable
 * lambda that captures that article. Each invoke reads the category from the article at that
 * moment. The color and the labelSmall style are taken from the MaterialTheme active in the
 * composer, so the label follows theme changes without a new instance.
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

public final class ArticleCategoryLabel implements Function2 {

    public final Article article;
    public ArticleCategoryLabel(Article article) {
        this.article = article;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        // When the low two bits of the changed mask equal 2 and the composer can skip, the body is
        // skipped and the previous text stays.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1946084287, intValue, -1, "com.dramelix.omoma.ArticlesScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ArticlesScreen.kt:298)");
        }
        String category = this.article.getCategory();
        // The padding, with values 10 and 4, is built on the bare Modifier.Companion, so no outer
        // modifier is chained in.
        Modifier modifier = ComposeJvm.padding(Modifier.Companion, 10f, 4f);
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        // The onSecondaryContainer color is used, which suits text drawn on a secondary-container
        // surface.
        long textColor = ComposeJvm.onSecondaryContainer(materialTheme.getColorScheme(composer, MaterialTheme.$stable));
        TextStyle labelSmall = materialTheme.getTypography(composer, MaterialTheme.$stable).getLabelSmall();
        ComposeJvm.Text(category, modifier, textColor, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, labelSmall, composer, 196656, 0, 65496);
        // The end call is guarded by the same check as the start call so that the trace events
        // stay balanced.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
