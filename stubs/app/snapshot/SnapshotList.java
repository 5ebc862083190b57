// Stand-in: compose runtime's SnapshotStateList under an invented name, a list.
package app.snapshot;

public class SnapshotList extends java.util.ArrayList<Object> {
}
