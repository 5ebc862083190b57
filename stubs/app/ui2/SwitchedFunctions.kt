// Stand-in: R8-merged lambdas of foundation's text-field magnifier (internal; ComposeDispatchLambda kind 5, built by no file):
// SwitchedFunction0 kind 21 = the magnifier's centre (the manager stand-in r0.u0_2 holds no text layout, so it is unspecified:
// no magnifier shows); SwitchedFunction3 kind 3 = the composed factory: the real Modifier.magnifier at that centre, its size to the updater.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import androidx.compose.foundation.magnifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset

class SwitchedFunction0(@JvmField val kind: Int, @JvmField val manager: Any?, @JvmField val size: Any?) : xa.a_2 {
    override fun c(): Any? = Offset.Unspecified.packedValue
}

class SwitchedFunction3(@JvmField val kind: Int, @JvmField val center: xa.a_2, @JvmField val onSize: xa.c_2) : xa.f_2 {
    override fun e(p1: Any?, p2: Any?, p3: Any?): Any? =
        m1.m_2.w(m1.m_2.u(p1 as Modifier).magnifier(sourceCenter = { Offset(center.c() as Long) }, onSizeChanged = { onSize.a(it.packedValue) }))
}
