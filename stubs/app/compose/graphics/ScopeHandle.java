// Stand-in: compose runtime's RecomposeScope under an invented name: invalidate.
package app.compose.graphics;

public interface ScopeHandle {
    void invalidate();
}
