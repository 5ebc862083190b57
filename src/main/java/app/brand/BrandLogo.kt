// The app's brand logo (no body in the sources): a monogram "G" when the rail is collapsed, the word mark when expanded,
// in the accent colour. BrandLogoKt (Java) is the entry NavRailKt calls.
@file:JvmName("BrandLogoBody")
package app.brand

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

@Composable
fun brandLogoBody(modifier: Any?, expanded: Boolean, monogramSize: Float, wordmarkHeight: Float) {
    val m = if (modifier is Modifier) m1.m_2.u(modifier) else Modifier
    Text(if (expanded) "Gartatix" else "G", m, color = Color(app.theme.ThemeColors.getAccentStrong().toULong()),
        fontSize = (if (expanded) wordmarkHeight * 0.75f else monogramSize * 0.6f).sp)
}
