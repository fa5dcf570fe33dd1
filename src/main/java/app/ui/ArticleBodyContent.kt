/*
 * Shows an opened article as a column of a tinted header card and then its body text. The column
 * is at most 460 dp tall and scrolls when its content is taller.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dramelix.omoma.Article

@Composable
internal fun ArticleBodyContent(article: Article) {
    // The height cap comes before verticalScroll, so the column stops at 460 dp while its content
    // keeps its full height and scrolls.
    Column(
        modifier = Modifier
            .heightIn(max = 460.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The header sits on the secondary container colour with 8 dp rounded corners, which sets
        // it apart from the body.
        Surface(
            shape = RoundedCornerShape(8.dp),
            color = MaterialTheme.colorScheme.secondaryContainer,
        ) {
            ArticleHeaderContent(article)
        }
        // The fixed 24 sp line height replaces the one from the bodyMedium style.
        Text(
            text = article.body,
            style = MaterialTheme.typography.bodyMedium,
            lineHeight = 24.sp,
        )
    }
}

// The tinted header of an opened article: its category and week range.
@Composable
private fun ArticleHeaderContent(article: Article) = ArticleDateRangeLabel(article)(currentComposer, 0)
