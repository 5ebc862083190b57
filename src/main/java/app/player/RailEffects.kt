// The nav rail's two event effects (BackgroundTaskCoroutine kind 5 and SessionAction kind 12 have no body in the sources):
// focusOnEvents: each event of the rail's source (player UI events and the rail's own key events) moves focus to the rail;
// pinOnEvents: each player UI event pins the rail open (RailExpandedLocal reads the pin). Both are LaunchedEffect blocks.
@file:JvmName("RailEffects")
package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
fun focusOnEvents(events: Flow<*>?, requester: r1.z_2?): app.compose.functions.Function2 {
    val block: suspend CoroutineScope.() -> Unit = {
        events?.collect { runCatching { requester?.f?.requestFocus() } }
    }
    return effect(block)
}

@Suppress("UNCHECKED_CAST")
fun pinOnEvents(events: Flow<*>?, pinned: Any?): app.compose.functions.Function2 {
    val block: suspend CoroutineScope.() -> Unit = {
        events?.collect {
            if (pinned is androidx.compose.runtime.MutableState<*>) (pinned as androidx.compose.runtime.MutableState<Any?>).value = true
            else pinned?.javaClass?.getMethod("setValue", Any::class.java)?.invoke(pinned, true)
        }
    }
    return effect(block)
}

/** The block as the Function2 alias NavRailKt casts the effect to (LaunchedEffect starts it through invoke(scope, continuation)). */
@Suppress("UNCHECKED_CAST")
private fun effect(block: suspend CoroutineScope.() -> Unit): app.compose.functions.Function2 = object : app.compose.functions.Function2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? = (block as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
