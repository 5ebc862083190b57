@file:JvmName("ChannelLogo")

package logo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

// A channel's logo (MediaInfoSection calls it; in no file of the sources, written from that call).

/** The logo at size dp when there is one and logos are shown, else a square with the name's first letter. */
@Composable
fun LiveLogoImage(url: String?, name: String?, size: Int, modifier: Modifier? = null, showLogo: Boolean = true) {
    val box = (modifier ?: Modifier).size(size.dp)
    if (showLogo && !url.isNullOrBlank()) {
        AsyncImage(model = url, contentDescription = null, modifier = box)
    } else {
        Box(box.background(MaterialTheme.colorScheme.surfaceVariant), contentAlignment = Alignment.Center) {
            Text(name?.take(1).orEmpty())
        }
    }
}
