// Stand-in: compose ui's FocusProperties under an invented name (focus.FocusPropertiesScope), the scope FocusPropertiesLambda's
// block gets: r1.s_2 (what r1.d_2.i hands focusProperties blocks) is-a this.
package focus;

public interface FocusPropertiesScope {
    void setCanFocus(boolean canFocus);

    void setFocusTarget(theme.ColorScheme target);

    void setExitTarget(theme.ColorScheme target);

    void setOnExit(kotlin.jvm.functions.Function1 onExit);
}
