// Stand-in: readable alias of foundation BackgroundKt/FocusableKt/ScrollKt statics.
package app.compose.modifiers;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import m1.m_2;

public final class BoxModifiers {
    public static m_2 background(Modifier m, long color, Shape shape) { return t.n_2.f(m, color, shape); }
    public static m_2 focusGroup(Modifier m) { return t.n_2.n(m); }
    /**
     * The scroll always starts at offset 0, where the library's rememberScrollState takes an
     * initial offset.
     */
    public static ScrollState rememberScrollState(Composer c) { return new ScrollState(ScrollKt.rememberScrollState(0, c, 0, 1)); }
    public static m_2 verticalScroll(Modifier m, ScrollState state, boolean enabled) { return t.n_2.u(m, state, enabled); }
}
