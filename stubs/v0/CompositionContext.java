// Compose runtime stand-in: readable alias of v0.i1_2 (CompositionLocalMap view).
package v0;

public class CompositionContext extends runtime.CompositionContext {
    public CompositionContext(androidx.compose.runtime.CompositionLocalMap m) { super(m); }
}
