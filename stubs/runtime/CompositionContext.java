// Compose runtime stand-in: readable alias of v0.i1_2 (CompositionLocalMap view).
package runtime;

public class CompositionContext extends v0.i1_2 {
    public CompositionContext(androidx.compose.runtime.CompositionLocalMap m) { super(m); }
}
