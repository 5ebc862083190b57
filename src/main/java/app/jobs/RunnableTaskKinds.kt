// The kind of app.jobs.RunnableTask that the built sources create: 0, the onDispose of the player view's listener effect
// (TaggedLambda kind 0). RunnableTask.java, out of the build, also holds library kinds created by files that are out.
package app.jobs

class RunnableTask(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : v0.y_2 {
    override fun a() {
        if (kind == 0) {
            // If either the callback or the player is null, nothing is removed.
            val viewCallback = first as ViewCallback? ?: return
            val player = second as q4.p0_2? ?: return
            (player as x4.z_2).P(viewCallback)
        }
    }
}
