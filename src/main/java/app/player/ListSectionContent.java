/*
 * Builds a horizontal lazy row of items with small spacing, where variant picks which LazyRowItems
 * form fills it. h() receives the composer and change flags. It reuses the row's content object
 * across calls while items, onClick and listState are unchanged, and passes that object with the
 * list state to ab.a_2.f. All three variants share the same layout and differ only in the first
 * argument given to LazyRowItems.
 */
package app.player;

import app.theme.Dimens;
import java.util.List;

public final class ListSectionContent implements xa.e_2 {
    public final int variant;

    public final b0.a0_2 $listState;

    public final List $items;

    public final xa.c_2 $onClick;

    public ListSectionContent(int variant, b0.a0_2 listState, List items, xa.c_2 onClick) {
        this.variant = variant;
        this.$listState = listState;
        this.$items = items;
        this.$onClick = onClick;
    }

    @Override
    public final Object h(Object p15, Object p16) {
        kotlin.Unit unit = ka.r_2.a;
        Object empty = v0.j_2.a;
        xa.c_2 onClick = this.$onClick;
        List items = this.$items;
        // The mapping is not the identity: variant 0 builds LazyRowItems(1, ...), variant 1 builds
        // LazyRowItems(0, ...), and any other variant builds LazyRowItems(2, ...).
        switch (this.variant) {
            case 0: {
                v0.f0_2 composer = (v0.f0_2) p15;
                int changed = (Integer) p16;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    z.f_2 arrangement = z.h_2.g(Dimens.smallSpacing);
                    z.i0_2 contentPadding = z.b_2.b(1);
                    // items is checked with composer.h, while onClick and listState use
                    // composer.f. The results are combined with the non-short-circuit |, so all
                    // three calls are made even when the first already reports a change.
                    boolean invalid = composer.h(items) | composer.f(onClick);
                    b0.a0_2 listState = this.$listState;
                    boolean invalidAll = invalid | composer.f(listState);
                    Object content = composer.Q();
                    // A new LazyRowItems is built and handed to composer.m0 only on a reported
                    // change, or when composer.Q() returns v0.j_2.a. Otherwise the previous
                    // content object is passed on unchanged.
                    if (invalidAll || content == empty) {
                        content = new LazyRowItems(1, listState, items, onClick);
                        composer.m0(content);
                    }
                    // The same listState instance goes both to the row and into its content
                    // object.
                    ab.a_2.f(null, listState, contentPadding, arrangement, null, null, false, null, (xa.c_2) content, composer, 0, 489);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 1: {
                v0.f0_2 composer = (v0.f0_2) p15;
                int changed = (Integer) p16;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    z.f_2 arrangement = z.h_2.g(Dimens.smallSpacing);
                    z.i0_2 contentPadding = z.b_2.b(1);
                    boolean invalid = composer.h(items) | composer.f(onClick);
                    b0.a0_2 listState = this.$listState;
                    boolean invalidAll = invalid | composer.f(listState);
                    Object content = composer.Q();
                    if (invalidAll || content == empty) {
                        content = new LazyRowItems(0, listState, items, onClick);
                        composer.m0(content);
                    }
                    ab.a_2.f(null, listState, contentPadding, arrangement, null, null, false, null, (xa.c_2) content, composer, 0, 489);
                } else {
                    composer.W();
                }
                return unit;
            }
            default: {
                v0.f0_2 composer = (v0.f0_2) p15;
                int changed = (Integer) p16;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    z.f_2 arrangement = z.h_2.g(Dimens.smallSpacing);
                    z.i0_2 contentPadding = z.b_2.b(1);
                    boolean invalid = composer.h(items) | composer.f(onClick);
                    b0.a0_2 listState = this.$listState;
                    boolean invalidAll = invalid | composer.f(listState);
                    Object content = composer.Q();
                    if (invalidAll || content == empty) {
                        content = new LazyRowItems(2, listState, items, onClick);
                        composer.m0(content);
                    }
                    ab.a_2.f(null, listState, contentPadding, arrangement, null, null, false, null, (xa.c_2) content, composer, 0, 489);
                } else {
                    composer.W();
                }
                return unit;
            }
        }
    }
}
