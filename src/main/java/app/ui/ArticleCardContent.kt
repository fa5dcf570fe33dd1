/*
 * Builds an article card's content as a lambda for a ColumnScope caller: a padded column with a
 * header row pairing a category label in a tinted rounded surface against a week range, then the
 * bold title, a two-line body preview and a read-more label aligned to the end. All shown data
 * comes from the one Article passed in.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dramelix.omoma.Article
import com.dramelix.omoma.FaqData

/**
 * The function itself is not composable. It returns a composable lambda that callers must invoke
 * inside a ColumnScope, and the lambda ignores that scope by opening its own Column.
 */
fun ArticleCardContent(
    article: Article
): @Composable ColumnScope.() -> Unit = {
Column(modifier = Modifier.padding(14.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.Start) {
                        // SpaceBetween pushes the category label to the start of the full-width
                        // row and the week range to its end.
                        Row(modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically) {
                            Surface(shape = RoundedCornerShape(8.dp), color = MaterialTheme.colorScheme.secondaryContainer) {
                                // ArticleCategoryLabel(article) is called with the current
                                // composer and 0 as its second argument.
                                ArticleCategoryLabel(article)(currentComposer, 0)

                            }
                            // Both ends of the range, article.from and article.to, pass through
                            // FaqData.digits before being joined with a dash.
                            Text("الأسابيع: ${FaqData.digits(article.from)} - ${FaqData.digits(article.to)}",
                                style = MaterialTheme.typography.labelSmall,
                                color = MaterialTheme.colorScheme.onSurfaceVariant)
                        }
                        Text(article.title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.primary)
                        // maxLines = 2 cuts long bodies down to a two-line preview.
                        Text(article.body, lineHeight = 18.sp, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 2)
                        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
                            Text("قراءة المزيد 👈", style = MaterialTheme.typography.labelSmall, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.primary)
                        }
                    }
}
