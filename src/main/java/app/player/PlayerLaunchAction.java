/*
 * Stores the ten arguments of one SettingsScreen.LicenseSection call plus an int of bits, and
 * replays that call when h is given a composer.
 */
package app.player;

public final class PlayerLaunchAction implements xa.e_2 {
    public final m1.p_2 modifier;
    public final String title;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final Long durationMs;
    public final String subtitle;
    public final boolean isFocused;
    public final String imageUrl;
    public final xa.a_2 onClick;
    public final xa.a_2 onLongClick;
    public final int changedBits;

    public PlayerLaunchAction(m1.p_2 modifier3, String str, boolean z, boolean z2, Long l, String str2, boolean z3, String str3, xa.a_2 action, xa.a_2 action2, int i) {
        this.modifier = modifier3;
        this.title = str;
        this.isSelected = z;
        this.isEnabled = z2;
        this.durationMs = l;
        this.subtitle = str2;
        this.isFocused = z3;
        this.imageUrl = str3;
        this.onClick = action;
        this.onLongClick = action2;
        this.changedBits = i;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        v0.f0_2 composer = (v0.f0_2) obj;
        ((Number) obj2).intValue();
        // The int in obj2 is read and discarded; the stored changedBits with its lowest bit set
        // goes through v0.p_2.H, so 6 becomes 7 before that call.
        int updateChangedFlags = v0.p_2.H(this.changedBits | 1);
        // Arguments are passed in field order, with the composer and the computed flags last.
        SettingsScreen.LicenseSection(this.modifier, this.title, this.isSelected, this.isEnabled, this.durationMs, this.subtitle, this.isFocused, this.imageUrl, this.onClick, this.onLongClick, composer, updateChangedFlags);
        return ka.r_2.a;
    }
}
