// Stand-in: R8-merged Compose/Coil/Room lambdas that app/sync4/PlayerSuspendTask.kt calls (library code copied in; no caller builds those kinds), with only the called members.
package app.clock

class FrameAdapter(private val callback: Any?, private val kind: Int) : (Long) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(frameTimeNanos: Long): Any? = (callback as (Long) -> Any?)(frameTimeNanos)
}
