/*
 * Each distinct style is built once through `s`, and the alias fields share that very `n0_2`. So
 * retuning `title` also changes `titleStyle` and `sectionTitle`, while `subtitle` and `bodyLarge`,
 * both 18 sp regular, stay separate objects.
 */
package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import x2.n0_2

// Theme text styles: the TextStyle holders (x2.n0_2) that the screens read from Typography, sized for a TV at 10 feet.
object Typography {
    /**
     * Only size and weight are set, and weight defaults to Normal; the rest of `TextStyle` keeps
     * its defaults.
     */
    private fun s(size: Int, weight: FontWeight = FontWeight.Normal) = n0_2(TextStyle(fontSize = size.sp, fontWeight = weight))

    @JvmField val display = s(40, FontWeight.Bold)
    @JvmField val headline = s(30, FontWeight.SemiBold)
    /**
     * Aliases must follow the field they copy, because object initialisers run top down and an
     * alias placed above its source would read null.
     */
    @JvmField val headlineStyle = headline
    @JvmField val heading = headline
    @JvmField val title = s(24, FontWeight.SemiBold)
    @JvmField val titleStyle = title
    @JvmField val sectionTitle = title
    @JvmField val titleMedium = s(20, FontWeight.Medium)
    @JvmField val cardTitle = titleMedium
    @JvmField val subtitle = s(18)
    @JvmField val subtitleStyle = subtitle
    @JvmField val titleSmall = s(18, FontWeight.Medium)
    @JvmField val bodyLarge = s(18)
    @JvmField val body = s(16)
    @JvmField val bodyStyle = body
    @JvmField val bodyMedium = body
    @JvmField val label = s(16, FontWeight.Medium)
    @JvmField val labelStyle = label
    @JvmField val labelLarge = label
    @JvmField val buttonLabel = label
    @JvmField val actionLabel = label
    @JvmField val valueLabel = label
    @JvmField val vodCardLabel = s(14, FontWeight.Medium)
    @JvmField val bodySmallStyle = s(14)
    @JvmField val statusText = bodySmallStyle
    @JvmField val hint = bodySmallStyle
    @JvmField val error = bodySmallStyle
    @JvmField val caption = s(13)
    @JvmField val labelSmall = s(12, FontWeight.Medium)
    @JvmField val vodCardCount = labelSmall
}
