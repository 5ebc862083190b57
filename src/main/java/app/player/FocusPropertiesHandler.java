/*
 * Variant 0 receives an r1.s_2 and installs on it, through f, a new variant 1 handler that shares
 * the same scope, state and flow. Variant 1 acts on an r1.a_2.
 */
package app.player;

public final class FocusPropertiesHandler implements xa.c_2 {
    public final int variant;
    /**
     * Holds the coroutine scope passed to the constructor, which variant 1 uses to launch
     * ContentRating.
     */
    public final gb.z_2 arrowKeyMetaState;
    public final v0.v0_2 screenWidth;
    public final jb.s_2 addAccountUseCase;

    public FocusPropertiesHandler(gb.z_2 coroutineScope, v0.v0_2 mutableState, jb.s_2 flow, int variant) {
        this.variant = variant;
        this.arrowKeyMetaState = coroutineScope;
        this.screenWidth = mutableState;
        this.addAccountUseCase = flow;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.variant) {
            case 0: {
                r1.s_2 it = (r1.s_2) obj;
                ya.j_2.e("$this$focusProperties", it);
                it.f(new FocusPropertiesHandler(this.arrowKeyMetaState, this.screenWidth, this.addAccountUseCase, 1));
                return ka.r_2.a;
            }
            default: {
                r1.a_2 state = (r1.a_2) obj;
                ya.j_2.e("<this>", state);
                // Only when a equals 3 and the state holds false does it set b to true and launch
                // a ContentRating built from the flow; a null state value throws on unboxing.
                if (state.a == 3 && !(Boolean) this.screenWidth.getValue()) {
                    state.b = true;
                    ContentRating contentRating = new ContentRating(this.addAccountUseCase, null, 0);
                    gb.c0_2.v(this.arrowKeyMetaState, null, contentRating, 3);
                }
                return ka.r_2.a;
            }
        }
    }
}
