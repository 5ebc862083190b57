// Stand-in: Compose runtime's slot-table Anchor (TaskDispatcher kind 6, Compose 1.9 stack-trace building, absent from the served runtime 1.7.5), a shape: its group location.
package app.selection;

public final class Anchor {
    public int location;
}
