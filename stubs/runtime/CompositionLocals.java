// Compose runtime stand-in: readable alias of v0.i1_2 (CompositionLocalMap view); the most derived, made by v0.f0_2.
package runtime;

public class CompositionLocals extends app.ui.compose.LocalValues {
    public CompositionLocals(androidx.compose.runtime.CompositionLocalMap m) { super(m); }
}
