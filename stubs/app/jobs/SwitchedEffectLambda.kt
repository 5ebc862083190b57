// Stand-in: an R8-merged DisposableEffect body of a Compose copy (ComposeDispatchLambda kind 0; no file builds it): kind 19 clears the state when the effect leaves.
package app.jobs

import androidx.compose.runtime.DisposableEffectResult

class SwitchedEffectLambda(@JvmField val state: v0.v0_2<Any?>, @JvmField val kind: Int) : xa.c_2 {
    override fun a(p1: Any?): Any? = object : DisposableEffectResult {
        override fun dispose() { state.value = null }
    }
}
