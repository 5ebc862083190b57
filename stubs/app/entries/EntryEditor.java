// Stand-in: navigation's NavDestination under an invented name (the entry's destination), a shape.
package app.entries;

public class EntryEditor {
}
