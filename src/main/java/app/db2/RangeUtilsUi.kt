// The app members R8 merged into app.db2.RangeUtils, a Room adapter stand-in (theme by ThemeMode, backdrop); RangeUtils' statics hand
// on here.
@file:JvmName("RangeUtilsUi")

package app.db2

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.unit.dp
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.ColorScheme
import app.theme.ThemeColors

/** Theme from app.theme.ThemeMode (read by name: AUTOMATIC follows the system, SOFT is the light scheme, DARK the dark one). */
@Composable
fun applyTheme(mode: Any?, content: @Composable () -> Unit) {
    val name = (mode as Enum<*>?)?.name
    val dark = if (name == "AUTOMATIC") isSystemInDarkTheme() else name != "SOFT"
    val scheme = if (dark) ColorScheme.DARK else ColorScheme.LIGHT
    if (ThemeColors.currentScheme.value !== scheme) ThemeColors.currentScheme.value = scheme
    val c = { v: Long -> Color(v.toULong()) }
    val colors = if (dark) darkColorScheme(primary = c(scheme.accent), background = c(scheme.background), surface = c(scheme.surface),
        onBackground = c(scheme.text), onSurface = c(scheme.text))
    else lightColorScheme(primary = c(scheme.accent), background = c(scheme.background), surface = c(scheme.surface),
        onBackground = c(scheme.text), onSurface = c(scheme.text))
    MaterialTheme(colorScheme = colors, content = content)
}

/** The screen's backdrop in the theme's background colour (the stage colour when strong), dimmed by `dim` (0..1). */
@Composable
fun drawBackdrop(modifier: Modifier? = Modifier, dim: Float = 0f, strong: Boolean = false) {
    val scheme = ThemeColors.currentScheme.value as ColorScheme
    Box((modifier ?: Modifier).fillMaxSize().background(Color((if (strong) scheme.stage else scheme.background).toULong()))) {
        if (dim > 0f) Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = dim)))
    }
}

/** RangeUtils.indicator's body: a progress ring size dp wide with strokeWidth dp strokes, shown while enabled. */
@Composable
fun progressRing(modifier: Modifier?, enabled: Boolean, strokeWidth: Float, size: Float) {
    if (enabled) CircularProgressIndicator((modifier ?: Modifier).size(size.dp), strokeWidth = strokeWidth.dp)
}

/** RangeUtils.drawLayout's body: a rule height dp tall across the width, in the accent when enabled, else the border colour. */
@Composable
fun rule(modifier: Modifier?, height: Float, enabled: Boolean) {
    val scheme = ThemeColors.currentScheme.value as ColorScheme
    Box((modifier ?: Modifier).fillMaxWidth().height(height.dp).background(Color((if (enabled) scheme.accent else scheme.border).toULong())))
}

/** RangeUtils.sizedContent's body: an empty square size dp wide. */
@Composable
fun sizedBox(modifier: Modifier?, size: Float) {
    Spacer((modifier ?: Modifier).size(size.dp))
}

/**
 * A filled wave band across [width] (WaveBrush's back and front waves): a sine crest around [baseY] of [amplitude], [frequency]
 * periods wide, moved along by [phase] plus [shift] (periods), filled [depth] below the crest line; its colour is [color] at [alpha].
 */
fun buildWave(width: Float, phase: Float, baseY: Float, amplitude: Float, depth: Float, alpha: Float, frequency: Float, shift: Float,
    color: Long): Pair<t1.i, t1.s_2> {
    val wave = app.compose.graphics.PathHolder(androidx.compose.ui.graphics.Path())
    for (i in 0..40) {
        val t = i / 40f
        val y = baseY + amplitude * kotlin.math.sin(2 * Math.PI * (frequency * t + phase + shift)).toFloat()
        if (i == 0) wave.moveTo(0f, y) else wave.lineTo(t * width, y)
    }
    wave.lineTo(width, baseY + amplitude + depth)
    wave.lineTo(0f, baseY + amplitude + depth)
    wave.close()
    return Pair(wave, t1.s_2(t1.s_2.c(color, alpha)))
}
