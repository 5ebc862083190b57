// Stand-in: androidx.compose.ui.focus.FocusState (r1.d0_2), a view over the library's state: a isFocused, b hasFocus, c isCaptured.
package r1;

import androidx.compose.ui.focus.FocusState;

public final class d0_2 implements focus.FocusEvent, app.input.FocusEvent {
    public final FocusState s;

    public d0_2(FocusState s) {
        this.s = s;
    }

    public boolean a() {
        return s.isFocused();
    }

    public boolean b() {
        return s.getHasFocus();
    }

    public boolean c() {
        return s.isCaptured();
    }

    @Override
    public boolean isFocused() {
        return s.isFocused();
    }
}
