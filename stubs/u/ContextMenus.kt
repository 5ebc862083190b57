// Stand-in: foundation's context menu (internal): u.c_2 ContextMenuColors (a background, b text, c icon, d disabled text, e disabled icon; packed colors), u.d_2 ContextMenuScope (a = its composables, a(colors, composer, changed) = Content).
package u

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateListOf

class c_2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long, @JvmField val e: Long)

class d_2 {
    @JvmField val a = mutableStateListOf<Function3<c_2, Composer, Int, Any?>>()

    fun a(colors: c_2, composer: Composer, changed: Int) {
        for (item in a.toList()) item.invoke(colors, composer, 0)
    }
}

/** ContextMenuSpec's sizes (dp): k a divider's height, l the padding above and below it. */
object e_2 {
    @JvmField val k: Float = 1f
    @JvmField val l: Float = 8f
}
