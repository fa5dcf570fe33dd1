/*
 * Renders an article as a padded column: its title, prefixed by an emoji, in bold primary
 * titleMedium, then its body in bodyMedium. Content is a member extension, so a caller needs this
 * instance in scope and must call it from inside a ColumnScope.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dramelix.omoma.Article

class ArticleCardContent2(private val article: Article) {

    @Composable
    fun ColumnScope.Content() {
        // Start follows layout direction, so in a right-to-left layout both texts sit at the right
        // edge, with 8dp between them.
        Column(modifier = Modifier.Companion.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Companion.Start) {
            Text(
                text = "📖 ${article.title}",
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Companion.Bold
            )
            // The 22sp lineHeight overrides the line height of bodyMedium for the body text only.
            Text(
                text = article.body,
                style = MaterialTheme.typography.bodyMedium,
                lineHeight = 22.sp
            )
        }
    }
}
