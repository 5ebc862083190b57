// Stand-in: androidx.compose.ui.platform names (CompositionLocals n2.l1_2, keyboard n2.j2_2/m1_2, UriHandler n2.t0_2, testTag n2.i0_2) as the sources call them.
package n2

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Density
import m1.m_2

/** CompositionLocals: h LocalDensity, n LocalLayoutDirection, q LocalSoftwareKeyboardController, s LocalUriHandler. */
object l1_2 {
    @JvmField val h = LocalDensity
    @JvmField val n = LocalLayoutDirection
    @JvmField val q = LocalSoftwareKeyboardController
    @JvmField val s = LocalUriHandler

    /** A value read from a CompositionLocal, as the sources' types see it (Density j3.c_2, keyboard n2.m1_2, UriHandler n2.t0_2, FocusManager r1.n_2). */
    @JvmStatic
    fun w(v: Any?): Any? = when (v) {
        is j3.c_2, is j2_2, is t0_2, is r1.n_2 -> v
        is Density -> j3.c_2(v)
        is SoftwareKeyboardController -> m1_2(v)
        is UriHandler -> t0_2(v)
        is androidx.compose.ui.focus.FocusManager -> r1.n_2(v)
        else -> v
    }
}

/** SoftwareKeyboardController. */
open class j2_2(@JvmField val k: SoftwareKeyboardController) : SoftwareKeyboardController by k, channels.ChannelSource {
    override fun equals(other: Any?) = other is j2_2 && other.k == k
    override fun hashCode() = k.hashCode()
}

/** The platform's keyboard controller: a = hide. */
class m1_2(k: SoftwareKeyboardController) : j2_2(k), channels.ChannelController {
    fun a() = k.hide()
    override fun activate() = k.show()
    override fun deactivate() = k.hide()
}

/** UriHandler. */
class t0_2(@JvmField val u: UriHandler) : UriHandler by u {
    override fun equals(other: Any?) = other is t0_2 && other.u == u
    override fun hashCode() = u.hashCode()
}

/** Platform modifiers: v = testTag. */
object i0_2 {
    @JvmStatic
    fun v(m: Modifier, tag: String): m_2 = m_2.w(m_2.u(m).testTag(tag))
}
