/*
 * Holds every argument of a lazy list or row call and, when h runs with a composer, calls
 * ui.GartatixHelpers.VerticalLazyList for kind 0 or PosterRow for any other kind with those same
 * arguments. All fields are set once in the constructor and are only read afterwards.
 */
package b0;

/**
 * Deferred call that runs VerticalLazyList (kind 0) or PosterRow (kind 1) again with every captured
 * argument, in constructor order.
 */
public final class b_2 implements xa.e_2 {
    public final m1.p_2 modifier;
    public final a0_2 state;
    public final z.i0_2 contentPadding;
    /**
     * arrangement and alignment are typed as Object because the two targets take different types,
     * and h casts them by kind, so a mismatched kind throws ClassCastException.
     */
    public final Object arrangement;
    public final Object alignment;
    public final v.i flingBehavior;
    public final boolean userScrollEnabled;
    public final t.i overscrollEffect;
    public final xa.c_2 content;
    public final int changed;
    public final int defaults;
    public final int kind;

    public b_2(m1.p_2 modifier, a0_2 state, z.i0_2 contentPadding, Object arrangement, Object alignment, v.i flingBehavior,
            boolean userScrollEnabled, t.i overscrollEffect, xa.c_2 content, int changed, int defaults, int kind) {
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    /**
     * The second argument is ignored; only the composer is used.
     */
    @Override
    public final Object h(Object composer, Object p1) {
        v0.f0_2 composer2 = (v0.f0_2) composer;
        // The stored changed flags get their lowest bit set before going through v0.p_2.H; for
        // example, 6 becomes 7 and 7 stays 7.
        int cV = v0.p_2.H(this.changed | 1);
        // Only kind 0 takes this branch, and every other kind value falls through to PosterRow.
        if (this.kind == 0) {
            ui.GartatixHelpers.VerticalLazyList(this.modifier, this.state, this.contentPadding, (z.g_2) this.arrangement,
                    (m1.e_2) this.alignment, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.content,
                    composer2, cV, this.defaults);
        } else {
            ui.GartatixHelpers.PosterRow(this.modifier, this.state, this.contentPadding, (z.e_2) this.arrangement,
                    (m1.f_2) this.alignment, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.content,
                    composer2, cV, this.defaults);
        }
        return ka.r_2.a;
    }
}
