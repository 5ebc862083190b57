// Stand-in: compose foundation's text context-menu item (StringResource: its handler gets the menu entry clicked) under invented names.
package app.resources

open class ResourceEntry

fun interface EntryHandler {
    fun handle(entry: ResourceEntry)
}

class StringResource(@JvmField val handler: EntryHandler)
