/*
 * Captures the arguments of one BaseDao.ActionButton call and repeats that call when h receives a
 * composer. p2 is ignored and the unit value is returned.
 */
package app.ui2;

import app.db2.BaseDao;

public final class ContentLambda implements xa.e_2 {
    public final xa.a_2 state;
    public final boolean enabled;
    public final m1.p_2 modifier;
    public final boolean selected;
    public final r1.z_2 focusRequester;
    public final int level;
    public final g1.e_2 content;
    public final int flags;
    public final int changedBits;

    public ContentLambda(xa.a_2 state, boolean enabled, m1.p_2 modifier, boolean selected, r1.z_2 focusRequester, int level, g1.e_2 content, int flags, int changedBits) {
        this.state = state;
        this.enabled = enabled;
        this.modifier = modifier;
        this.selected = selected;
        this.focusRequester = focusRequester;
        this.level = level;
        this.content = content;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        v0.f0_2 composer = (v0.f0_2) p1;
        // flags | 1 sets bit 0 before it goes through v0.p_2.H; for example, flags 6 becomes 7.
        // changedBits is passed on unchanged.
        int changed = v0.p_2.H(flags | 1);
        BaseDao.ActionButton(this.state, this.enabled, this.modifier, this.selected, this.focusRequester, this.level, this.content, composer, changed, changedBits);
        return ka.r_2.a;
    }
}
