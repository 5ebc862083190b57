package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** ActionDispatcher kind 0 (in no file; from its call site): a title with its subtitle below. */
@Composable
fun labeledText(title: String, subtitle: String, modifier: Modifier) {
    Column(m1.m_2.u(modifier)) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        Text(subtitle, style = MaterialTheme.typography.bodySmall)
    }
}
