// Stand-in: androidx.compose.ui.focus.FocusState under an invented name (app.input.FocusEvent); r1.d0_2 (the view the focus
// modifiers hand their blocks) is one.
package app.input;

public interface FocusEvent {
    boolean isFocused();
}
