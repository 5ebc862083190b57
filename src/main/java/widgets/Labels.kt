package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.sp

/** ActionDispatcher kind 0 (in no file; from its call site): a title with its subtitle below. */
@Composable
fun labeledText(title: String, subtitle: String, modifier: Modifier) {
    Column(m1.m_2.u(modifier)) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        Text(subtitle, style = MaterialTheme.typography.bodySmall)
    }
}

/** CommonUi.TitleSubtitle's body: the title at size sp over its subtitle, dimmed when not enabled. */
@Composable
fun titleSubtitle(title: String, subtitle: String, size: Float, modifier: Modifier?, enabled: Boolean) {
    Column((modifier ?: Modifier).alpha(if (enabled) 1f else 0.5f)) {
        Text(title, style = MaterialTheme.typography.titleMedium.copy(fontSize = size.sp))
        Text(subtitle, style = MaterialTheme.typography.bodySmall)
    }
}
