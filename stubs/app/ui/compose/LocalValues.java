// Compose runtime stand-in: readable alias of v0.i1_2 (CompositionLocalMap view).
package app.ui.compose;

public class LocalValues extends app.compose.runtime.CompositionLocalMap {
    public LocalValues(androidx.compose.runtime.CompositionLocalMap m) { super(m); }
}
