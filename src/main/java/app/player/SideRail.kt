@file:JvmName("SideRailKt")

package app.player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** The side rail's target under the name LiveTvScreen gives it: NavTarget's LIVE. */
enum class RailDestination { LIVE }

/**
 * LiveTvScreen's side rail, NavRailKt.drawNavRail under the name LiveTvScreen calls (the same twelve values in the same
 * order, its source count left to its default): [destination] as a NavTarget, then the values as they come.
 */
@Composable
fun sideRail(destination: RailDestination, visible: Boolean, width: Float, expanded: Boolean, actions: RailActions,
             modifier: Modifier? = null, showLabels: Boolean, focusable: Boolean, railEvents: jb.s_2, onRailKey: xa.c_2,
             onRailItem: xa.c_2, onRailFocusContent: xa.a_2) {
    NavRailKt.drawNavRail(NavTarget.valueOf(destination.name), visible, width, expanded, actions, null, showLabels, focusable, railEvents,
        onRailKey, onRailItem, onRailFocusContent, v0.f0_2.w(currentComposer), 0, 0, 0)
}
