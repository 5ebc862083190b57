// The nav item's content (NavItemContent has no body in the sources): the item's background in its shape, the icon
// (the gartatix_ic_* placeholder, tinted) and, when the rail is expanded, the label after iconSpacing.
@file:JvmName("NavItemBodyKt")
package app.player

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun navItemBody(enabled: Boolean, shape: Shape, background: Long, iconSpacing: Float, expanded: Boolean, focused: Boolean,
                selected: Boolean, iconRes: Int, label: String, iconSize: Float) {
    val tint = Color(
        (if (!enabled) app.theme.ThemeColors.getTextDim()
        else if (focused || selected) app.theme.ThemeColors.getText()
        else app.theme.ThemeColors.getTextMuted()).toULong()
    )
    Row(
        Modifier.fillMaxSize().background(Color(background.toULong()), shape).padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painterResource(iconRes), null, Modifier.size(iconSize.dp), colorFilter = ColorFilter.tint(tint))
        if (expanded) {
            Spacer(Modifier.width(iconSpacing.dp))
            Text(label, color = tint, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}
