// Stand-in: compose foundation's TextContextMenuComponent (the base of the text context menu's entries) under an invented name.
package contextmenu;

public abstract class MenuEntry {
}
