// Stand-in: androidx.compose.ui.focus.FocusProperties under another name the sources use (r1.FocusProperties); f = exit check.
package r1;

public interface FocusProperties {
    void f(kotlin.jvm.functions.Function1 onExit);
}
