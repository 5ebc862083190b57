// Compose runtime stand-in: readable alias of v0.n1_2 (ScopeUpdateScope); the most derived, made by v0.f0_2.
package app.compose.runtime;

public class ScopeUpdateScope extends runtime.ComposeScopeUpdate {
    public ScopeUpdateScope(androidx.compose.runtime.ScopeUpdateScope s) { super(s); }
}
