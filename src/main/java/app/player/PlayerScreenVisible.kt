@file:JvmName("PlayerScreenKt")
@file:JvmMultifileClass

package app.player

import androidx.compose.runtime.MutableState

/** Writes a visibility flag (the callers pass true to show what the flag guards). */
fun setVisibleState(state: MutableState<in Boolean>, visible: Boolean) {
    state.value = visible
}
