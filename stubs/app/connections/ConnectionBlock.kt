// Stand-in: R8-merged Compose/Coil/Room lambdas that app/sync4/PlayerSuspendTask.kt calls (library code copied in; no caller builds those kinds), with only the called members.
package app.connections

import androidx.room.Transactor

/** Room's useConnection block: runs the action once a connection is held. */
class ConnectionBlock(private val kind: Int, private val pool: Any?, completion: kotlin.coroutines.Continuation<*>?,
                      private val action: suspend () -> Any?) : suspend (Transactor) -> Any? {
    override suspend fun invoke(transactor: Transactor): Any? = action()
}
