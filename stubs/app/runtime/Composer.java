// Compose runtime stand-in: readable alias of v0.f0_2 (Composer wrapper).
package app.runtime;

public class Composer extends app.compose.Composer {
    public Composer(androidx.compose.runtime.Composer z) { super(z); }

    /** ComposerImpl's private state as TaskDispatcher kind 5 saves and restores it (shapes; the served runtime keeps it private). */
    public app.slots.Owner holder;
    public app.selection.Selection selection;
    public int[] ranges;
    public app.marks.MarkerSet marker;
}
