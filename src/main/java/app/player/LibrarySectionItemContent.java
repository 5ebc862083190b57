/*
 * Builds one titled section: kind 0 titles it with R.string.section_recently_added and any other
 * kind with R.string.section_favorites. Each branch makes z.b_2 calls using
 * libraryState.sectionGap, passes the title through ka.f_2.H to a.a_2.p, makes z.b_2 calls using
 * Dimens.itemSpacing, and then calls ab.a_2.i with a ListSectionContent2 built from items and the
 * two click callbacks. The branches differ only in the title resource, the group key given to
 * g1.f_2.e and the first ListSectionContent2 argument, so a change to one belongs in both.
 */
package app.player;

import app.theme.Dimens;
import app.theme.TvDimens;
import com.gartatix.player.R;

import java.util.List;

public final class LibrarySectionItemContent implements xa.f_2 {
    public final int kind;
    public final TvDimens libraryState;
    public final List items;
    public final xa.c_2 onItemClick;
    public final xa.c_2 onItemLongClick;

    public LibrarySectionItemContent(TvDimens tvDimens, List list, xa.c_2 function1, xa.c_2 function12, int i) {
        this.kind = i;
        this.libraryState = tvDimens;
        this.items = list;
        this.onItemClick = function1;
        this.onItemLongClick = function12;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                b0.c_2 lazyItemScope = (b0.c_2) obj;
                v0.f0_2 composer = (v0.f0_2) obj2;
                int intValue = ((Number) obj3).intValue();
                ya.j_2.e("$this$item", lazyItemScope);
                // composer.T gets the lowest bit of the int in obj3 and whether its bits 1 and 16
                // together differ from 16; for example 16 gives (0, false) and 17 gives (1, true).
                // When T returns false, only composer.W() runs and none of the section is built.
                if (composer.T(intValue & 1, (intValue & 17) != 16)) {
                    z.v_2 measurePolicy = z.t_2.a(z.h_2.c, m1.b_2.X, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    v0.i1_2 compositionContext = composer.l();
                    m1.m_2 modifier = m1.m_2.L;
                    m1.p_2 build = m1.a_2.c(modifier, composer);
                    m2.g_2.d.getClass();
                    m2.z_2 providableModifierLocal = m2.f_2.b;
                    // Everything the section shows is emitted after composer.f0() and before
                    // composer.p(true), and the five v0.p_2 calls pass the measure policy,
                    // composition context, hash code and built modifier in between, before any
                    // child is added.
                    composer.f0();
                    // composer.S picks between k(providableModifierLocal) and p0(); the rest of
                    // the setup runs the same either way.
                    if (composer.S) {
                        composer.k(providableModifierLocal);
                    } else {
                        composer.p0();
                    }
                    v0.p_2.F(measurePolicy, composer, m2.f_2.e);
                    v0.p_2.F(compositionContext, composer, m2.f_2.d);
                    v0.p_2.F(Integer.valueOf(hashCode), composer, m2.f_2.f);
                    v0.p_2.B(composer, m2.f_2.g);
                    v0.p_2.F(build, composer, m2.f_2.c);
                    z.b_2.d(z.b_2.m(modifier, this.libraryState.sectionGap), composer);
                    a.a_2.p(ka.f_2.H(R.string.section_recently_added, composer), null, composer, 0);
                    z.b_2.d(z.b_2.m(modifier, Dimens.itemSpacing), composer);
                    // ListSectionContent2 gets 0 here to match this branch, plus
                    // b0.d0_2.a(composer) and the same items and callbacks this object holds.
                    ab.a_2.i(false, g1.f_2.e(-1484826751, new ListSectionContent2(0, b0.d0_2.a(composer), this.items, this.onItemClick, this.onItemLongClick), composer), composer, 48, 1);
                    composer.p(true);
                } else {
                    composer.W();
                }
                return ka.r_2.a;
            default:
                b0.c_2 lazyItemScope2 = (b0.c_2) obj;
                v0.f0_2 composer2 = (v0.f0_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                ya.j_2.e("$this$item", lazyItemScope2);
                if (composer2.T(intValue2 & 1, (intValue2 & 17) != 16)) {
                    z.v_2 measurePolicy2 = z.t_2.a(z.h_2.c, m1.b_2.X, composer2, 0);
                    int hashCode2 = Long.hashCode(composer2.T);
                    v0.i1_2 compositionContext2 = composer2.l();
                    m1.m_2 modifier2 = m1.m_2.L;
                    m1.p_2 build2 = m1.a_2.c(modifier2, composer2);
                    m2.g_2.d.getClass();
                    m2.z_2 providableModifierLocal2 = m2.f_2.b;
                    composer2.f0();
                    if (composer2.S) {
                        composer2.k(providableModifierLocal2);
                    } else {
                        composer2.p0();
                    }
                    v0.p_2.F(measurePolicy2, composer2, m2.f_2.e);
                    v0.p_2.F(compositionContext2, composer2, m2.f_2.d);
                    v0.p_2.F(Integer.valueOf(hashCode2), composer2, m2.f_2.f);
                    v0.p_2.B(composer2, m2.f_2.g);
                    v0.p_2.F(build2, composer2, m2.f_2.c);
                    z.b_2.d(z.b_2.m(modifier2, this.libraryState.sectionGap), composer2);
                    a.a_2.p(ka.f_2.H(R.string.section_favorites, composer2), null, composer2, 0);
                    z.b_2.d(z.b_2.m(modifier2, Dimens.itemSpacing), composer2);
                    ab.a_2.i(false, g1.f_2.e(-829907521, new ListSectionContent2(1, b0.d0_2.a(composer2), this.items, this.onItemClick, this.onItemLongClick), composer2), composer2, 48, 1);
                    composer2.p(true);
                } else {
                    composer2.W();
                }
                return ka.r_2.a;
        }
    }
}
