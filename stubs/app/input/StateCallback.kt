// Stand-in: R8-merged Compose/Coil/Room lambdas that app/sync4/PlayerSuspendTask.kt calls (library code copied in; no caller builds those kinds), with only the called members.
package app.input

/** A suspend block that writes its argument into the captured state or hands it to the captured function. */
class StateCallback(private val kind: Int, private val target: Any?) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?): Any? = when (target) {
        is androidx.compose.runtime.MutableState<*> -> { (target as androidx.compose.runtime.MutableState<Any?>).value = value; Unit }
        else -> (target as suspend (Any?) -> Any?)(value)
    }
}
