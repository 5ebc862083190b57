// Stand-in: compose-ui 1.8's PointerInputEventHandler (absent from the served ui 1.7.5): the block a pointerInput modifier runs (g2.n0_2 hands it to the real pointerInput).
package androidx.compose.ui.input.pointer

fun interface PointerInputEventHandler {
    suspend operator fun PointerInputScope.invoke()
}
