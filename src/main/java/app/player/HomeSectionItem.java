/*
 * Emits one lazy-list item for a home screen section, picked by kind: a column holding a gap, a
 * section heading, a spacer and a list drawn by ab.a_2.i over the given items. The three branches
 * differ only in the heading string, the integer key given to g1.f_2.e and the kind passed to
 * ListSectionContent. Kind 0 uses home_continue_watching with ListSectionContent kind 1, kind 1
 * uses home_recent_live with 0, and any other kind uses section_recently_watched with 2. items and
 * onClick go unchanged to ListSectionContent.
 */
package app.player;

import com.gartatix.player.R;

import java.util.List;

import app.theme.Dimens;
import app.theme.TvDimens;

public final class HomeSectionItem implements xa.f_2 {
    public final int kind;
    /**
     * Supplies sectionGap, the space emitted above each heading.
     */
    public final TvDimens config;
    public final List items;
    public final xa.c_2 onClick;

    public HomeSectionItem(TvDimens tvDimens, List list, xa.c_2 onClick, int kind) {
        this.kind = kind;
        this.config = tvDimens;
        this.items = list;
        this.onClick = onClick;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                b0.c_2 itemScope = (b0.c_2) obj;
                v0.f0_2 composer = (v0.f0_2) obj2;
                int changedFlags = (Integer) obj3;
                ya.j_2.e("$this$item", itemScope);
                // The body runs only when composer.T allows it, given bit 1 of changedFlags and
                // whether the 0x11 bits equal 16. Otherwise composer.W() is called and nothing is
                // emitted.
                if (composer.T(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    z.v_2 columnPolicy = z.t_2.a(z.h_2.c, m1.b_2.X, composer, 0);
                    // The composer's long T value is folded to an int with Long.hashCode, then
                    // written into the node below along with the local map and the modifier.
                    int compositeKeyHash = Long.hashCode(composer.T);
                    v0.i1_2 localMap = composer.l();
                    m1.m_2 modifierBase = m1.m_2.L;
                    m1.p_2 materialized = m1.a_2.c(modifierBase, composer);
                    m2.g_2.d.getClass();
                    m2.z_2 nodeFactory = m2.f_2.b;
                    composer.f0();
                    // Depending on composer.S, the node is either created from nodeFactory or
                    // continued with p0; the setters that follow run in both cases.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    v0.p_2.F(columnPolicy, composer, m2.f_2.e);
                    v0.p_2.F(localMap, composer, m2.f_2.d);
                    v0.p_2.F(compositeKeyHash, composer, m2.f_2.f);
                    v0.p_2.B(composer, m2.f_2.g);
                    v0.p_2.F(materialized, composer, m2.f_2.c);
                    // The gap above the heading comes from the TvDimens config, while the gap
                    // below it uses the shared Dimens.spacing.
                    z.b_2.d(z.b_2.m(modifierBase, this.config.sectionGap), composer);
                    a.a_2.p(ka.f_2.H(R.string.home_continue_watching, composer), null, composer, 0);
                    z.b_2.d(z.b_2.m(modifierBase, Dimens.spacing), composer);
                    // Each section gets its own state object from b0.d0_2.a, so no list state is
                    // shared between sections.
                    b0.a0_2 listState = b0.d0_2.a(composer);
                    // The key 1547468762 differs from the keys used in the other two branches, so
                    // each section's lambda gets its own key.
                    ab.a_2.i(false, g1.f_2.e(1547468762, new ListSectionContent(1, listState, this.items, this.onClick), composer), composer, 48, 1);
                    // composer.p(true) runs only on the path that called composer.f0(), so the two
                    // calls stay paired.
                    composer.p(true);
                } else {
                    composer.W();
                }
                return ka.r_2.a;
            }
            case 1: {
                b0.c_2 itemScope = (b0.c_2) obj;
                v0.f0_2 composer = (v0.f0_2) obj2;
                int changedFlags = (Integer) obj3;
                ya.j_2.e("$this$item", itemScope);
                if (composer.T(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    z.v_2 columnPolicy = z.t_2.a(z.h_2.c, m1.b_2.X, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    v0.i1_2 localMap = composer.l();
                    m1.m_2 modifierBase = m1.m_2.L;
                    m1.p_2 materialized = m1.a_2.c(modifierBase, composer);
                    m2.g_2.d.getClass();
                    m2.z_2 nodeFactory = m2.f_2.b;
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    v0.p_2.F(columnPolicy, composer, m2.f_2.e);
                    v0.p_2.F(localMap, composer, m2.f_2.d);
                    v0.p_2.F(compositeKeyHash, composer, m2.f_2.f);
                    v0.p_2.B(composer, m2.f_2.g);
                    v0.p_2.F(materialized, composer, m2.f_2.c);
                    z.b_2.d(z.b_2.m(modifierBase, this.config.sectionGap), composer);
                    a.a_2.p(ka.f_2.H(R.string.home_recent_live, composer), null, composer, 0);
                    z.b_2.d(z.b_2.m(modifierBase, Dimens.spacing), composer);
                    b0.a0_2 listState = b0.d0_2.a(composer);
                    // The numbers are swapped here: this section, kind 1, passes kind 0 to
                    // ListSectionContent.
                    ab.a_2.i(false, g1.f_2.e(-2139745981, new ListSectionContent(0, listState, this.items, this.onClick), composer), composer, 48, 1);
                    composer.p(true);
                } else {
                    composer.W();
                }
                return ka.r_2.a;
            }
            default: {
                b0.c_2 itemScope = (b0.c_2) obj;
                v0.f0_2 composer = (v0.f0_2) obj2;
                int changedFlags = (Integer) obj3;
                ya.j_2.e("$this$item", itemScope);
                if (composer.T(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    z.v_2 columnPolicy = z.t_2.a(z.h_2.c, m1.b_2.X, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    v0.i1_2 localMap = composer.l();
                    m1.m_2 modifierBase = m1.m_2.L;
                    m1.p_2 materialized = m1.a_2.c(modifierBase, composer);
                    m2.g_2.d.getClass();
                    m2.z_2 nodeFactory = m2.f_2.b;
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    v0.p_2.F(columnPolicy, composer, m2.f_2.e);
                    v0.p_2.F(localMap, composer, m2.f_2.d);
                    v0.p_2.F(compositeKeyHash, composer, m2.f_2.f);
                    v0.p_2.B(composer, m2.f_2.g);
                    v0.p_2.F(materialized, composer, m2.f_2.c);
                    z.b_2.d(z.b_2.m(modifierBase, this.config.sectionGap), composer);
                    a.a_2.p(ka.f_2.H(R.string.section_recently_watched, composer), null, composer, 0);
                    z.b_2.d(z.b_2.m(modifierBase, Dimens.spacing), composer);
                    b0.a0_2 listState = b0.d0_2.a(composer);
                    // Any kind other than 0 and 1 ends here and passes kind 2 to
                    // ListSectionContent.
                    ab.a_2.i(false, g1.f_2.e(990116512, new ListSectionContent(2, listState, this.items, this.onClick), composer), composer, 48, 1);
                    composer.p(true);
                } else {
                    composer.W();
                }
                return ka.r_2.a;
            }
        }
    }
}
