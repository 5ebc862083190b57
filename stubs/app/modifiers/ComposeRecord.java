// Stand-in: the type of the sidebar zone updater's category-focus callback under an R8 name; no member of it is called.
package app.modifiers;

public interface ComposeRecord {
}
