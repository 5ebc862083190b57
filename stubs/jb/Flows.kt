// Stand-in helpers: the classes behind the R8-named flow types (jb.h0_2, jb.s_2, jb.e_2, jb.u_2): each hands every call to the real kotlinx flow it wraps.
package jb

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

class StateFlowBox(private val d: kotlinx.coroutines.flow.MutableStateFlow<Any?>) : h0_2, kotlinx.coroutines.flow.MutableStateFlow<Any?> by d

class SharedFlowBox(private val d: MutableSharedFlow<Any?>) : s_2, app.flow.KeyBindings, input.KeyBindings, MutableSharedFlow<Any?> by d

class FlowBox(private val d: Flow<Any?>) : e_2, Flow<Any?> by d

/** kotlinx.coroutines.flow.ReadonlyStateFlow under its R8 name: the read-only view of a state flow (asStateFlow). */
class u_2(private val d: StateFlow<Any?>) : e_2, StateFlow<Any?> by d {
    /** The wrapped state flow (ReadonlyStateFlow's field). */
    @JvmField val L: StateFlow<Any?> = d
}
