/*
 * Replays one of two stored composable calls when h runs: kind 0 forwards its stored values to
 * a.a_2.l, and kind 1 forwards them to NavRailKt.drawNavRailHost. Both constructors fill the same
 * fields but put differently typed values into primary, modifier, secondary and extra. h casts
 * those fields back according to kind.
 */
package app.ui2;

import app.player.NavRailKt;
import app.player.NavTarget;
import app.player.RailActions;

public final class SwitchableContent implements xa.e_2 {
    public final int kind;
    public final Object primary;
    public final Object modifier;
    public final boolean flag1;
    public final boolean flag2;
    public final boolean flag3;
    public final boolean flag4;
    public final Object secondary;
    public final Object extra;
    public final xa.c_2 callback;
    /**
     * Despite its name, this field holds the g1.e_2 content passed to the constructor, not flags.
     */
    public final g1.e_2 changedFlags;
    /**
     * Holds the constructor's changedFlags argument. h sets bit 0 on it before v0.p_2.H, so 8
     * becomes 9.
     */
    public final int defaultFlags;
    /**
     * Holds the constructor's defaultFlags argument and is passed through unchanged as the last
     * argument.
     */
    public final int changedFlagsValue;

    public SwitchableContent(xa.a_2 selected, m1.p_2 mod, boolean isTv, boolean compact, boolean theme, boolean switchVal, xa.a_2 onKeyEvent, r1.z_2 focusRequester, xa.c_2 onLongClick, g1.e_2 content, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.primary = selected;
        this.modifier = mod;
        this.flag1 = isTv;
        this.flag2 = compact;
        this.flag3 = theme;
        this.flag4 = switchVal;
        this.secondary = onKeyEvent;
        this.extra = focusRequester;
        this.callback = onLongClick;
        this.changedFlags = content;
        this.defaultFlags = changedFlags;
        this.changedFlagsValue = defaultFlags;
    }

    /**
     * For kind 1, modifier holds the title string, secondary holds the RailActions and extra holds
     * the jb.e_2 events. In kind 0 those same fields hold a modifier, an action and a focus
     * requester.
     */
    public SwitchableContent(NavTarget target, RailActions actions, boolean flag1, String title, boolean flag2, boolean flag3, boolean flag4, jb.e_2 events, xa.c_2 onLongClick, g1.e_2 content, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.primary = target;
        this.secondary = actions;
        this.flag1 = flag1;
        this.modifier = title;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.extra = events;
        this.callback = onLongClick;
        this.changedFlags = content;
        this.defaultFlags = changedFlags;
        this.changedFlagsValue = defaultFlags;
    }

    @Override
    public final Object h(Object composer, Object p1) {
        int kind = this.kind;
        v0.f0_2 composer2 = (v0.f0_2) composer;
        switch (kind) {
            case 0:
            {
                xa.a_2 p0 = (xa.a_2) this.primary;
                m1.p_2 p2 = (m1.p_2) this.modifier;
                xa.a_2 secondary = (xa.a_2) this.secondary;
                r1.z_2 focusRequester = (r1.z_2) this.extra;
                ((Integer) p1).intValue();
                int cV = v0.p_2.H(this.defaultFlags | 1);
                a.a_2.l(p0, p2, this.flag1, this.flag2, this.flag3, this.flag4, secondary, focusRequester, this.callback, this.changedFlags, composer2, cV, this.changedFlagsValue);
                break;
            }
            // Every kind other than 0 is treated as the nav-rail case.
            default:
            {
                NavTarget target = (NavTarget) this.primary;
                RailActions actions = (RailActions) this.secondary;
                String title = (String) this.modifier;
                jb.e_2 events = (jb.e_2) this.extra;
                ((Integer) p1).getClass();
                // The p1 cast above only checks its type and throws if p1 is not an Integer. The
                // flags passed on are built the same way as in kind 0.
                int cV = v0.p_2.H(this.defaultFlags | 1);
                NavRailKt.drawNavRailHost(target, actions, this.flag1, title, this.flag2, this.flag3, this.flag4, events, this.callback, this.changedFlags, composer2, cV, this.changedFlagsValue);
                break;
            }
        }
        return ka.r_2.a;
    }
}
