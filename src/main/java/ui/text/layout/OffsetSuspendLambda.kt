/*
 * Wraps a scroll amount in a DragEvent2 and hands it to the suspend function stored under
 * SizeSpecKeys.primary in the state's semantics. It converts the result's deltas with toInt and
 * reads them as Float bits, and throws IllegalStateException if that function is missing.
 */
package ui.text.layout

import geometry.DragEvent2
import semantics.SemanticsProperties
import semantics.SizeSpecKeys

class OffsetSuspendLambda(private val state: ChannelStateHolder) : suspend (Float) -> Float {

    override suspend fun invoke(amount: Float): Float {
        val drawScope = state.state.semantics.values[SizeSpecKeys.primary] as (suspend (DragEvent2) -> DragEvent2)?
                ?: throw IllegalStateException("Required value was null.")

        val sizeValue = state.state.semantics[SemanticsProperties.sizeProperty]
        // Packs 0 into the high and the amount into the low 32 bits.
        val dragEvent = DragEvent2((0f.toRawBits().toLong() shl 32) or (amount.toRawBits().toLong() and 0xffffffffL))

        val result = drawScope.invoke(
            dragEvent
        )
        return Float.fromBits(result.deltas.toInt())
    }
}
