// Stand-in: the compose runtime's slot-table search result types (the tooling's source-location lookup) under invented names, shapes:
// the scope searched (its composer), a found group and slot, the path found and whether source information was kept.
package app.inspection

class SlotScope(@JvmField val composer: app.compose.graphics.Composer)

class SlotLocation(@JvmField val group: Int, @JvmField val slot: Int?)

class SlotListResult(@JvmField val path: List<*>, @JvmField val sourceInfoEnabled: Boolean)
