// Stand-in: compose runtime's slot table and its reader under invented names, shapes (the runtime keeps its own internal): the groups
// (five ints each; the fifth the group's first slot), their keys and slots.
package app.slots

open class SlotTable(@JvmField val groups: IntArray, @JvmField val keys: Array<Any?>, @JvmField val slots: Array<Any?>) {
    @JvmField val groupsSize: Int = groups.size / 5
    fun openReader(): SlotReader = SlotReader(this)
}

class SlotReader(private val table: SlotTable) {
    @JvmField val groups: IntArray = table.groups
    @JvmField val groupsSize: Int = table.groupsSize
    @JvmField val slotsSize: Int = table.slots.size
    fun hasObjectKey(group: Int): Boolean = table.keys[group] != null
    fun groupObjectKey(group: Int): Any? = table.keys[group]
    fun slotAt(group: Int, slot: Int): Any? = table.slots[SlotGroups.slotStart(groups, group) + slot]
    fun close() {}
}

object SlotGroups {
    @JvmStatic fun slotStart(groups: IntArray, group: Int): Int = groups[group * 5 + 4]
}
