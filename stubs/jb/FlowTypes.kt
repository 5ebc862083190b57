// Stand-in: kotlinx.coroutines.flow.MutableStateFlow / MutableSharedFlow under their R8 and invented names (jb.h0_2, jb.MutableStateFlow, jb.s_2, app.flow.KeyBindings); is-a the real types.
package jb

/** MutableStateFlow under an invented (non-generic) name. */
interface MutableStateFlow : kotlinx.coroutines.flow.MutableStateFlow<Any?>, e_2

/** StateFlowImpl under its R8 name: l = updateState (null expected: set), i = compareAndSet, j = setValue. */
interface h0_2 : MutableStateFlow {
    fun l(expected: Any?, update: Any?): Boolean {
        if (expected == null) {
            value = update
            return true
        }
        return compareAndSet(expected, update)
    }

    fun i(expected: Any?, update: Any?): Boolean = compareAndSet(expected, update)

    fun j(value: Any?) {
        this.value = value
    }
}

/** MutableSharedFlow under its R8 name: k = tryEmit. */
interface s_2 : kotlinx.coroutines.flow.MutableSharedFlow<Any?>, e_2 {
    fun k(value: Any?): Boolean = tryEmit(value)
}
