/*
 * Holds every argument of one PlayerUtils.ButtonFrame call and replays that call each time h is
 * invoked with a v0.f0_2 as its first argument; the second argument is ignored. The constructor
 * only stores values, so nothing is computed until h runs, and every run passes the same captured
 * arguments.
 */
package app.ui2;

import app.player.ui.PlayerUtils;

public final class ButtonCallWrapper implements xa.e_2 {
    public final int changedFlags;
    public final xa.a_2 onClick;
    public final boolean selected;
    public final int flags;
    public final int id;
    public final boolean visible;
    public final xa.c_2 contentColor;
    public final boolean enabled;
    public final float endSpacing;
    public final boolean focused;
    public final float startSpacing;
    public final float elevation;
    public final m1.p_2 modifier;
    public final r1.z_2 focusRequester;
    public final String title;

    public ButtonCallWrapper(int id, String title, xa.a_2 onClick, m1.p_2 modifier,
            r1.z_2 focusRequester, boolean enabled, boolean selected, boolean visible, boolean focused,
            float elevation, float startSpacing, float endSpacing, xa.c_2 contentColor, int flags,
            int changedFlags) {
        this.id = id;
        this.title = title;
        this.onClick = onClick;
        this.modifier = modifier;
        this.focusRequester = focusRequester;
        this.enabled = enabled;
        this.selected = selected;
        this.visible = visible;
        this.focused = focused;
        this.elevation = elevation;
        this.startSpacing = startSpacing;
        this.endSpacing = endSpacing;
        this.contentColor = contentColor;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Argument order must match ButtonFrame's parameter list exactly. flags has its lowest bit
        // forced on before going through v0.p_2.H, so 4 becomes 5 and 5 stays 5, while
        // changedFlags is passed unchanged.
        PlayerUtils.ButtonFrame(this.id, this.title, this.onClick, this.modifier, this.focusRequester,
                this.enabled, this.selected, this.visible, this.focused,
                this.elevation, this.startSpacing, this.endSpacing,
                this.contentColor, (v0.f0_2) obj,
                v0.p_2.H(this.flags | 1),
                this.changedFlags);
        return ka.r_2.a;
    }
}
