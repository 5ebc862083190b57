/*
 * Single-argument callback used in three ways, chosen by variant. In variants 0 and 1, position is
 * written into a v0.b1_2 state when a focus-event check passes. In the last variant, focus
 * properties are set for the first position of a list and for the position that matches the list's
 * ka.c_2.H value.
 */
package app.player;

import java.util.List;

public final class FocusChangeHandler implements xa.c_2 {
    // 0: on focus, 1: on focus within, otherwise focus properties for list edges.
    public final int variant;
    public final int position;
    /**
     * Holds a v0.b1_2 for variants 0 and 1 and a List for any other variant. Each branch's cast
     * depends on the caller passing the matching type.
     */
    public final Object scrollState;

    public FocusChangeHandler(int position, int variant, Object scrollState) {
        this.variant = variant;
        this.position = position;
        this.scrollState = scrollState;
    }

    @Override
    public final Object a(Object obj) {
        switch (variant) {
            case 0: {
                r1.d0_2 focusEvent = (r1.d0_2) obj;
                ya.j_2.e("it", focusEvent);
                // Variant 0 tests focusEvent.b() and variant 1 tests focusEvent.a(). Otherwise the
                // two branches are identical.
                if (focusEvent.b()) {
                    ((v0.b1_2) scrollState).h(position);
                }
                return ka.r_2.a;
            }
            case 1: {
                r1.d0_2 focusEvent = (r1.d0_2) obj;
                ya.j_2.e("it", focusEvent);
                if (focusEvent.a()) {
                    ((v0.b1_2) scrollState).h(position);
                }
                return ka.r_2.a;
            }
            default: {
                r1.s_2 focusProperties = (r1.s_2) obj;
                ya.j_2.e("$this$focusProperties", focusProperties);
                int i = position;
                // The two checks are independent. A position that is both 0 and equal to ka.c_2.H
                // of the list, as with a one-item list, gets both properties set.
                if (i == 0) {
                    focusProperties.i(r1.z_2.c);
                }
                if (i == ka.c_2.H((List) scrollState)) {
                    focusProperties.a(r1.z_2.c);
                }
                return ka.r_2.a;
            }
        }
    }
}
