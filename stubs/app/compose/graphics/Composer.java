// Compose runtime stand-in: readable alias of v0.f0_2 (Composer wrapper).
package app.compose.graphics;

public class Composer extends app.runtime.Composer {
    public Composer(androidx.compose.runtime.Composer z) { super(z); }

    /** CompositionImpl's slot table and source-information flag (runtime internals the wrapper does not reach; DispatchAction kind 18). */
    public app.slots.SlotTable slotTable;
    public boolean sourceInfoEnabled;

    /** The entries past the slot path (none through the wrapper). */
    public java.util.List extraEntries() { return java.util.Collections.emptyList(); }
}
