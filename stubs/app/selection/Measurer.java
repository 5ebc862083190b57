// Stand-in: Compose runtime's SlotWriter as TaskDispatcher kind 6 uses it (Compose 1.9 stack-trace building, absent from the served runtime 1.7.5), a shape: current group, anchor index, advance.
package app.selection;

public final class Measurer {
    public int offset;

    public int measure(Anchor anchor) { return anchor.location; }

    public void apply(int amount) { offset += amount; }
}
