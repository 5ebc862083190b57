// Stand-in: tv-material3's clickable Surface (not served) under an invented name: ActionButton = Surface(onClick) over y7's
// TvSurfaceKt.surface with tv's default shape, colours, scale and no border; its content is a (composer, changed) lambda.
// The three flags and three values the poster cell leaves at their defaults are not read (their meaning is not in the sources).
@file:JvmName("ClickableSurface")
package app.gartatix.util

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
@Composable
fun ActionButton(onClick: Function0<*>, modifier: Modifier, flag1: Boolean = false, flag2: Boolean = false, flag3: Boolean = false,
                 flag4: Boolean, value1: Any? = null, value2: Any? = null, value3: Any? = null, content: Function2<*, *, *>) {
    val shape = RoundedCornerShape(8.dp)
    val none = y7.c_2.d
    y7.surface({ onClick.invoke() }, m1.m_2.u(modifier), y7.s_2(shape, shape, shape, shape, shape),
        y7.surfaceColors(0, 0, 0, 0, 0, 0, 0, 0, 255), y7.p_2.c(0), y7.n_2(none, none, none, none, none),
        { _: Any, c: Composer, _: Int -> (content as Function2<Composer, Int, Any?>).invoke(c, 0) })
}
