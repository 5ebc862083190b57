// Stand-in: R8-merged Compose/Coil/Room lambdas that app/sync4/PlayerSuspendTask.kt calls (library code copied in; no caller builds those kinds), with only the called members.
package app.compare

/** distinctUntilChanged's test: equal values count as unchanged. */
class EquivalenceCheck(private val kind: Int, private val flag: Byte) : (Any?, Any?) -> Boolean {
    override fun invoke(old: Any?, new: Any?): Boolean = old == new
}
