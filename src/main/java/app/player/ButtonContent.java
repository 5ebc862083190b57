/*
 * Holds the arguments for one of two button bodies and draws it when h is called, with obj cast to
 * v0.f0_2 and obj2 to Integer. A null label, which the two-argument constructor always gives,
 * makes h draw the action_ok string tinted by enabled; any other label sends every stored field to
 * NavRailKt.drawNavItem.
 */
package app.player;

public final class ButtonContent implements xa.e_2 {
    public final String label;
    public final int iconRes;
    public final boolean enabled;
    public final boolean expanded;
    public final xa.a_2 onClick;
    public final boolean clickEnabled;
    public final r1.z_2 focusRequester;
    public final int index;
    public final kotlin.jvm.functions.Function1 onFocusIndex;
    public final int flags;
    public final int changedFlags;

    /** Kind 0: MainScreenContent's button label ("OK"), in the muted colour unless enabled. */
    public ButtonContent(int kind, boolean enabled) {
        // kind lands in the iconRes slot and label is null, so objects built here always take the
        // short branch in h.
        this(null, kind, enabled, false, null, false, null, 0, null, 0, 0);
    }

    public ButtonContent(String label, int iconRes, boolean enabled, boolean expanded, xa.a_2 onClick, boolean clickEnabled, r1.z_2 focusRequester, int index, kotlin.jvm.functions.Function1 onFocusIndex, int flags, int changedFlags) {
        this.label = label;
        this.iconRes = iconRes;
        this.enabled = enabled;
        this.expanded = expanded;
        this.onClick = onClick;
        this.clickEnabled = clickEnabled;
        this.focusRequester = focusRequester;
        this.index = index;
        this.onFocusIndex = onFocusIndex;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object h(Object obj, Object obj2) {
        v0.f0_2 composer = (v0.f0_2) obj;
        ((Integer) obj2).getClass();
        if (this.label == null) {
            y7.t0_2.b(ka.f_2.H(com.gartatix.player.R.string.action_ok, composer), null, this.enabled ? app.theme.ThemeColors.getText()
                    : app.theme.ThemeColors.getTextMuted(), 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 65530);
            return ka.r_2.a;
        }
        // flags is ORed with 1 before going through v0.p_2.H, while changedFlags is passed on as
        // it is.
        int i_H = v0.p_2.H(this.flags | 1);
        NavRailKt.drawNavItem(this.label, this.iconRes, this.enabled, this.expanded, this.onClick, this.clickEnabled, this.focusRequester, this.index, this.onFocusIndex, composer, i_H, this.changedFlags);
        return ka.r_2.a;
    }
}
