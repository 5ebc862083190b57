// Stand-in: R8-merged Compose/Coil/Room lambdas that app/sync4/PlayerSuspendTask.kt calls (library code copied in; no caller builds those kinds), with only the called members.
package app.text

import androidx.compose.runtime.mutableFloatStateOf
import kotlinx.coroutines.flow.Flow

/** The text field cursor's blink state (alpha 0 or 1; animate = blinking wanted). */
class CursorBlinkState(@JvmField val animate: Boolean) {
    val cursorAlpha = mutableFloatStateOf(0f)
}

/** A source of text events; null when it has none. */
interface TextEvents {
    fun eventFlow(): Flow<Any?>?
}
