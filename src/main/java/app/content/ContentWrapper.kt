package app.content

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** Wraps screen content in the app's Material theme. */
@Composable
fun ContentWrapper(content: ComposableLambda) {
    MaterialTheme { content(currentComposer, 0) }
}
