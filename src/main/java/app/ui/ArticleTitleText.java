/*
 * Shows the title of a captured Article as bold text in the theme's primary color, as a composable
 * lambda body. No modifier or text style is passed, so the size and layout come from the defaults
 * of the surrounding context. The title is read afresh on each call that is not skipped.
 */
package app.ui;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;

import com.dramelix.omoma.Article;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArticleTitleText implements Function2 {

    public final Article article;
    public ArticleTitleText(Article article) {
        this.article = article;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        // When the low two bits of the changed mask equal 2 and the composer allows skipping, the
        // previous output is kept and the title is not read.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-10811734, intValue, -1, "com.dramelix.omoma.ArticlesScreen.<anonymous>.<anonymous> (ArticlesScreen.kt:353)");
        }
        String title = this.article.getTitle();
        FontWeight bold = FontWeight.Companion.getBold();
        // The color is looked up from the MaterialTheme in this composer, so it follows any theme
        // override above this point.
        long primaryColor = ComposeJvm.primary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
        ComposeJvm.Text(title, null, primaryColor, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
