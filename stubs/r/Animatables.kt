// Stand-in: animation-core Animatable (final) as a holder of the real one (r.b_2): ctor (initial, converter, threshold, defaults mask) with s1.b_2 offsets unboxed; c = its state (asState).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package r

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

class b_2(initial: Any?, converter: Any?, threshold: Any?, mask: Int) {
    @JvmField val real: Animatable<Any?, AnimationVector> = Animatable(lib(initial), converter as TwoWayConverter<Any?, AnimationVector>,
        if (mask and 4 != 0) null else lib(threshold))
    @JvmField val c: State<Any?> = real.asState()

    companion object {
        /** An s1.b_2 box as the library's Offset; other values as they are. */
        @JvmStatic fun lib(v: Any?): Any? = if (v is s1.b_2) Offset(v.a) else v
    }
}
