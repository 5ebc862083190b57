// Stand-in: R8-merged Compose/Coil/Room lambdas that app/sync4/PlayerSuspendTask.kt calls (library code copied in; no caller builds those kinds), with only the called members.
package app.motion

import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext

object MotionContexts {
    /** Scrolling's default motion scale (1, animations at normal speed). */
    @JvmField val DEFAULT: CoroutineContext = object : MotionDurationScale { override val scaleFactor = 1f }
}
