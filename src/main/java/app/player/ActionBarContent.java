/*
 * Captures the arguments of one PlayerScreenKt.ActionBar call so that h can replay it. The
 * constructor stores two strings, two flags, a category id and three xa.a_2 values, and h casts
 * its first argument to v0.f0_2 and forwards all of them.
 */
package app.player;

public final class ActionBarContent implements xa.e_2 {
    public final String title;
    public final String subtitle;
    public final boolean selected;
    public final String categoryId;
    public final boolean enabled;
    public final xa.a_2 onClick;
    public final xa.a_2 onSecondary;
    public final xa.a_2 trailing;

    public ActionBarContent(String string2, String string3, boolean bl, String string4, boolean bl2, xa.a_2 action, xa.a_2 action2, xa.a_2 action3, int n) {
        this.title = string2;
        this.subtitle = string3;
        this.selected = bl;
        this.categoryId = string4;
        this.enabled = bl2;
        this.onClick = action;
        this.onSecondary = action2;
        this.trailing = action3;
    }

    @Override
    public final Object h(Object object, Object object2) {
        v0.f0_2 composer = (v0.f0_2)object;
        // The value from v0.p_2.H(196609) becomes ActionBar's last argument, and h recomputes it
        // on each call instead of storing it.
        int n2 = v0.p_2.H(196609);
        PlayerScreenKt.ActionBar(this.title, this.subtitle, this.selected, this.categoryId, this.enabled, this.onClick, this.onSecondary, this.trailing, composer, n2);
        return ka.r_2.a;
    }
}
