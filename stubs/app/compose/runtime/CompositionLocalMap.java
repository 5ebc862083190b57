// Compose runtime stand-in: readable alias of v0.i1_2 (CompositionLocalMap view).
package app.compose.runtime;

public class CompositionLocalMap extends v0.CompositionContext {
    public CompositionLocalMap(androidx.compose.runtime.CompositionLocalMap m) { super(m); }
}
