// Compose runtime stand-in: readable alias of v0.n1_2 (ScopeUpdateScope).
package runtime;

public class ComposeScopeUpdate extends v0.n1_2 {
    public ComposeScopeUpdate(androidx.compose.runtime.ScopeUpdateScope s) { super(s); }
}
