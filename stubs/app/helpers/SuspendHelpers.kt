// Stand-in: R8-merged Compose/Coil/Room lambdas that app/sync4/PlayerSuspendTask.kt calls (library code copied in; no caller builds those kinds), with only the called members.
package app.helpers

object SuspendHelpers {
    /** Runs the suspend block with the receiver. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic suspend fun runWith(receiver: Any?, block: Any?): Any? = (block as suspend (Any?) -> Any?)(receiver)
}
