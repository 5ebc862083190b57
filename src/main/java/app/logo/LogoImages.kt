@file:JvmName("LogoImages")

package app.logo

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/** A live channel's logo (ChannelRowContent): [url] loaded at [size] dp, named [name]; nothing without a url or when [show] is off. */
@Composable
fun LiveLogoImage(url: String?, name: String?, size: Int, modifier: Modifier? = null, show: Boolean) {
    if (show && !url.isNullOrBlank()) AsyncImage(url, name, (modifier ?: Modifier).size(size.dp))
}
