// Stand-in: compose's saveable state registry under an invented name, a shape: its owner, the values it restored from, its
// bundle; save() gives the values to keep.
package app.pipeline;

public class NavBackStackEntry {
    public final Object owner;
    public final java.util.Map values;
    public final Object bundle;

    public NavBackStackEntry(Object owner, java.util.Map values, Object bundle) {
        this.owner = owner;
        this.values = values;
        this.bundle = bundle;
    }

    public java.util.Map save() { return values; }
}
