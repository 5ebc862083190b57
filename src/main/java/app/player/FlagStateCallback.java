/*
 * Stores a boolean into a mutable state and runs the callback when that boolean is true. Variant 0
 * takes the Boolean directly, while any other variant reads it from an r1.d0_2 through b().
 */
package app.player;

public final class FlagStateCallback implements xa.c_2 {
    // Selects which of the two bundled callbacks runs.
    public final int variant;
    public final xa.a_2 callback;
    public final v0.v0_2 state;

    public FlagStateCallback(xa.a_2 action, v0.v0_2 mutableState, int variant) {
        this.variant = variant;
        this.callback = action;
        this.state = mutableState;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.variant) {
            case 0: {
                Boolean value = (Boolean) obj;
                // Unboxing a null Boolean here throws NullPointerException, so variant 0 needs a
                // non-null argument.
                boolean checked = value;
                this.state.setValue(value);
                if (checked) {
                    this.callback.c();
                }
                return ka.r_2.a;
            }
            default: {
                r1.d0_2 it = (r1.d0_2) obj;
                ya.j_2.e("it", it);
                Boolean bool = it.b();
                v0.v0_2 mutableState = this.state;
                mutableState.setValue(bool);
                // b() is called a second time here instead of reusing bool.
                if (it.b()) {
                    this.callback.c();
                }
                return ka.r_2.a;
            }
        }
    }
}
