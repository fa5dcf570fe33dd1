/*
 * Adds category chips, section chips and article cards to a lazy list. Each item writes its own
 * value into a shared MutableState when tapped. The chips compare that state with their own value
 * to choose their colour, so a tap recolours the old and new chips on the next recomposition. Chip
 * labels are drawn by two small composable helpers.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.dramelix.omoma.Article

fun LazyListScope.categoryChips(
    categories: List<String>,
    selectedCategory: MutableState<String?>,
) {
    items(categories) { category ->
        val selected = selectedCategory.value == category
        val shape = RoundedCornerShape(20.dp)
        val color = if (selected) {
            MaterialTheme.colorScheme.primary
        } else {
            MaterialTheme.colorScheme.surfaceVariant
        }
        Surface(
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .clickable { selectedCategory.value = category },
            shape = shape,
            color = color,
        ) {
            CategoryChipLabel(category, selected)
        }
    }
}

fun LazyListScope.articleCards(
    articles: List<Article>,
    openedArticle: MutableState<Article?>,
) {
    // Tapping a card only stores the article. The surrounding screen decides what opening it looks
    // like.
    items(articles) { article ->
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(14.dp))
                .clickable { openedArticle.value = article },
            shape = RoundedCornerShape(14.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        ) {
            ArticleCardContent(article)
        }
    }
}

fun LazyListScope.sectionChips(
    sections: List<String>,
    selectedSection: MutableState<String?>,
) {
    items(sections) { section ->
        val selected = selectedSection.value == section
        val shape = RoundedCornerShape(20.dp)
        val color = if (selected) {
            MaterialTheme.colorScheme.primary
        } else {
            MaterialTheme.colorScheme.surfaceVariant
        }
        Surface(
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .clickable { selectedSection.value = section },
            shape = shape,
            color = color,
        ) {
            // Unlike the category chips, the label is drawn with the FAQ body text style.
            SectionChipLabel(section, selected)
        }
    }
}

/** Label of a category chip: white and bold when selected. */
@Composable
fun CategoryChipLabel(category: String, selected: Boolean) = StyledText(category, selected)(currentComposer, 0)

/** Label of a section chip: white and bold when selected. */
@Composable
fun SectionChipLabel(section: String, selected: Boolean) = FaqBodyText(section, selected)(currentComposer, 0)
