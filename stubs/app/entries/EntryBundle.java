// Stand-in: an android Bundle of a back-stack entry's arguments under an invented name, a shape.
package app.entries;

public class EntryBundle {
}
