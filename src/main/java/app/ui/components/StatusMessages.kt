@file:JvmName("StatusMessages")

package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// The status lines of the live list (LiveTvScreen; no file held them): an error, a loading text, an empty state.

@Composable
fun errorText(text: String, modifier: Modifier?) {
    Text(text, modifier ?: Modifier, color = MaterialTheme.colorScheme.error)
}

@Composable
fun loadingText(text: String, modifier: Modifier? = null) {
    Text(text, modifier ?: Modifier, style = MaterialTheme.typography.bodyMedium)
}

@Composable
fun emptyState(title: String, message: String, modifier: Modifier?) {
    Column(modifier ?: Modifier) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        Text(message, style = MaterialTheme.typography.bodyMedium)
    }
}
