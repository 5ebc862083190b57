@file:JvmName("LogoImages")

package app.logo

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import app.painter.ImageError
import app.painter.ImageEvent
import app.ui2.LogoRequestTrace
import app.ui2.LiveLogoRequestIdentity

/** A live channel's logo (ChannelRowContent): [url] loaded at [size] dp, named [name]; nothing without a url or when [show] is off. */
@Composable
fun LiveLogoImage(url: String?, name: String?, size: Int, modifier: Modifier? = null, show: Boolean) {
    if (!show || url.isNullOrBlank()) return
    // The request's start and failure are traced under the logo's url (LogoRequestTrace kinds 0 and 1).
    val request = LiveLogoRequestIdentity(url, url, android.net.Uri.parse(url).host)
    AsyncImage(url, name, (modifier ?: Modifier).size(size.dp), onLoading = { LogoRequestTrace(request, 0).invoke(ImageEvent(it)) },
        onError = { LogoRequestTrace(request, 1).invoke(ImageError(it)) })
}
