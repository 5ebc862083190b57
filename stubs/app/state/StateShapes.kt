// Stand-in: shapes ViewTask kinds 4/5 read (no file builds those kinds): the toolbar's state (only passed on), and an owner
// whose state holds a request while the request's task is awaited.
package app.state

import androidx.compose.runtime.MutableState

class ChannelCategoryMembershipEntity

class StateOwner(state: MutableState<Any?>) {
    @JvmField val current = Current(state)
    class Current(private val state: MutableState<Any?>) { fun setValue(value: Any?) { state.value = value } }
}

class StateRequest(@JvmField val task: app.toolbar.Awaitable)
