package app.lazy.prefetch

import android.os.Bundle
import androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import kotlin.jvm.internal.Ref

/**
 * One class serves two callbacks chosen by kind: state holds a Bundle for kind 0, and any other
 * kind treats it as a list.
 */
class PrefetchFunction(
    private val state: Ref.ObjectRef<Any?>,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any {
        // kind 0: true when there is no saved bundle or it lacks the key
        if (kind == 0) {
            val key = arg as String
            val bundle = state.element as Bundle?
            return bundle == null || !bundle.containsKey(key)
        }
        // otherwise collect the prefetch state of each traversed node into the shared list
        val visitor = arg as TraversableNode
        val item = (visitor as TraversablePrefetchStateNode).Z
        val current = state.element as MutableList<Any?>?
        val next = if (current != null) {
            current.add(item)
            current
        } else {
            mutableListOf(item)
        }
        state.element = next
        // Descendants of a collected node are not visited, so nested nodes add no entry.
        return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
    }
}
