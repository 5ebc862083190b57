// Stand-in: R8-merged Compose/Coil/Room lambdas that app/sync4/PlayerSuspendTask.kt calls (library code copied in; no caller builds those kinds), with only the called members.
// Readers read a State's value (snapshotFlow blocks); collectors write each value into a MutableState, hand it to a
// function, or (a String target) log it under that tag.
@file:Suppress("UNCHECKED_CAST")
package app.callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

class StateReader(private val source: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (source as State<Any?>).value
}

class ValueReader(private val source: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (source as State<Any?>).value
}

class StateCollector(private val target: Any?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) { (target as MutableState<Any?>).value = value }
}

class ValueCollector(private val kind: Int, private val target: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (target) {
            is String -> android.util.Log.d(target, value.toString())
            is MutableState<*> -> (target as MutableState<Any?>).value = value
            else -> (target as (Any?) -> Any?)(value)
        }
    }
}
