/*
 * Composes the articles tab from RemoteArticlesManager.remoteArticles. It derives the chip list
 * from the articles' categories and filters them by the selected chip. The results are listed as
 * cards under a header that can carry a badge. One effect runs once on first composition; the
 * other restarts each time openedArticle changes. Cards hand their article, context and
 * openedArticle to DeferredAction. A non-null openedArticle shows a dialog that both close paths
 * clear.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dramelix.omoma.Article
import com.dramelix.omoma.RemoteArticlesManager

/**
 * The value for the first chip. While selectedCategory holds it, no article is filtered out.
 */
private const val ALL_CATEGORIES = "الكل"

/**
 * The articles from the server: the list loaded so far, then a fresh fetch. Category chips filter
 * it; opening an article marks all as seen and records the read.
 */
@Composable
fun ArticlesScreen() {
    val context = LocalContext.current
    // Starts on the all-categories entry, so the full list shows until another chip is picked.
    val selectedCategory = remember { mutableStateOf<String?>(ALL_CATEGORIES) }
    val openedArticle = remember { mutableStateOf<Article?>(null) }

    // Start-up has loaded the cached list; opening the tab fetches a fresh one.
    LaunchedEffect(Unit, block = FetchLatestArticlesLambda(context))
    // Keyed on openedArticle.value, so the block restarts on every change, including the return to
    // null when the dialog closes.
    LaunchedEffect(openedArticle.value, block = RecordArticleReadLambda(openedArticle, context))

    val articles = RemoteArticlesManager.remoteArticles
    // Example: articles in categories A, B, A give the chips ALL_CATEGORIES, A, B. distinct keeps
    // the first-seen order.
    val categories = listOf(ALL_CATEGORIES) + articles.map { it.category }.distinct()
    // Computed again each time this function composes, so a new selection or a refreshed list is
    // filtered with no cache.
    val shown = articles.filter { selectedCategory.value == ALL_CATEGORIES || it.category == selectedCategory.value }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        item {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("مقالات أمومة", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineMedium, color = MaterialTheme.colorScheme.primary)
                if (RemoteArticlesManager.hasUnseenArticles.value) {
                    // The badge is composed only while hasUnseenArticles is true. Its body comes
                    // from LambdaHolder.newBadge.
                    Surface(shape = RoundedCornerShape(6.dp), color = MaterialTheme.colorScheme.error, content = LambdaHolder.newBadge as @Composable () -> Unit)
                }
            }
        }
        item {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // categoryChips receives the state object itself, not its current value.
                categoryChips(categories, selectedCategory)
            }
        }
        // Each card's click action is remembered per article and context, so it is rebuilt only
        // when one of them changes.
        items(shown) { article ->
            Card(
                onClick = remember(article, context) { DeferredAction(article, context, openedArticle, 1) },
                modifier = Modifier.fillMaxWidth(),
                content = ArticleCardContent(article)
            )
        }
    }

    // The dialog exists only while an article is open. onDismissRequest and the close button both
    // set openedArticle back to null, which removes the dialog.
    openedArticle.value?.let { article ->
        AlertDialog(
            onDismissRequest = { openedArticle.value = null },
            title = { ArticleTitleText(article)(currentComposer, 0) },
            text = { ArticleBodyContent(article) },
            confirmButton = { MultiActionContent(1, article, context)(currentComposer, 0) },
            dismissButton = { TextButton(onClick = { openedArticle.value = null }) { Text("إغلاق") } }
        )
    }
}
