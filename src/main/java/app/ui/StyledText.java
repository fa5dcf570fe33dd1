/*
 * Composable content lambda that draws one padded line of text in the theme's medium body style,
 * with weight and colour chosen by the bold flag. Text and flag are fixed at construction, so only
 * theme changes alter a given instance's output.
 */
package app.ui;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledText implements Function2 {
    public final boolean bold;
    public final String text;

    public StyledText(String text, boolean bold) {
        this.bold = bold;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Reuses the earlier output when the low two bits of changed equal 2 and the composer can
        // skip.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1304186942, changed, -1, "com.dramelix.omoma.ChineseScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ChineseScreen.kt:181)");
            }
            TextStyle bodyMedium = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium();
            // For example, bold true gives bold weight in opaque white regardless of theme, and
            // bold false gives normal weight in the theme's on-surface-variant colour.
            FontWeight fontWeight = bold ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal();
            // The conditional theme colour read lives in its own replace group
            composer.startReplaceGroup(-1228031062);
            long color = bold
                ? ColorKt.Color(0xFFFFFFFFL)
                : ComposeJvm.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
            composer.endReplaceGroup();
            // Padding values 14 and 8 and the medium body style read earlier are applied. The
            // remaining styling arguments are passed as zero or null, so the style supplies them.
            ComposeJvm.Text(
                text,
                ComposeJvm.padding(
                    Modifier.Companion,
                    14f,
                    8f
                ),
                color,
                0L,
                null,
                fontWeight,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                bodyMedium,
                composer,
                48,
                0,
                65496
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
