/*
 * Zero-argument callback whose fixed kind chooses one action on a single mutable state: read it,
 * set or clear it, toggle it, count it, or run a callback stored in it. kind is set once in the
 * constructor, so each instance always takes the same branch, and the type held in the state must
 * match that branch.
 */
package app.browse;

import app.player.StorageKind;

public final class StateAccessor implements xa.Function0 {
    public final v0.v0_2 state;
    public final int kind;

    public StateAccessor(v0.v0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                // Kind 0 returns the held VodBrowseItem, null included; any other type fails the
                // cast.
                return (VodBrowseItem) this.state.getValue();
            case 1: {
                // Kinds 1 to 3 return the held k2.v_2 and never return null: an empty state ends
                // in the throw of gb.t_2.
                k2.v_2 coordinates = (k2.v_2) this.state.getValue();
                if (coordinates != null) {
                    return coordinates;
                }
                y.a_2.d("Required value was null.");
                throw new gb.t_2(0);
            }
            case 2: {
                k2.v_2 coordinates = (k2.v_2) this.state.getValue();
                if (coordinates != null) {
                    return coordinates;
                }
                y.a_2.d("Required value was null.");
                throw new gb.t_2(0);
            }
            case 3: {
                k2.v_2 coordinates = (k2.v_2) this.state.getValue();
                if (coordinates != null) {
                    return coordinates;
                }
                y.a_2.d("Required value was null.");
                throw new gb.t_2(0);
            }
            case 4:
                // Kinds 4, 5, 6, 9 and 25 write FALSE, kind 7 writes TRUE, and kinds 8, 10, 22 and
                // 26 write null.
                this.state.setValue(Boolean.FALSE);
                return ka.r_2.a;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return ka.r_2.a;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return ka.r_2.a;
            case 7:
                this.state.setValue(Boolean.TRUE);
                return ka.r_2.a;
            case 8:
                this.state.setValue(null);
                return ka.r_2.a;
            case 9:
                this.state.setValue(Boolean.FALSE);
                return ka.r_2.a;
            case 10:
                this.state.setValue(null);
                return ka.r_2.a;
            case 11:
                ((xa.a_2) this.state.getValue()).c();
                return ka.r_2.a;
            case 12:
                ((xa.a_2) this.state.getValue()).c();
                return ka.r_2.a;
            case 13:
                ((xa.a_2) this.state.getValue()).c();
                return ka.r_2.a;
            case 14:
                ((xa.a_2) this.state.getValue()).c();
                return ka.r_2.a;
            case 15:
                ((xa.a_2) this.state.getValue()).c();
                return ka.r_2.a;
            case 16:
                ((xa.a_2) this.state.getValue()).c();
                return ka.r_2.a;
            case 17:
                // Kinds 17 and 18 leave the write to PlayerScreenKt.setFlag with false.
                app.player.PlayerScreenKt.setFlag(this.state, false);
                return ka.r_2.a;
            case 18:
                app.player.PlayerScreenKt.setFlag(this.state, false);
                return ka.r_2.a;
            case 19: {
                v0.v0_2 mutableState = this.state;
                // Kind 19 flips the held Boolean, so TRUE becomes FALSE and FALSE becomes TRUE; a
                // null value throws on unboxing.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return ka.r_2.a;
            }
            case 20:
                ((xa.a_2) this.state.getValue()).c();
                return ka.r_2.a;
            case 21:
                ((xa.a_2) this.state.getValue()).c();
                return ka.r_2.a;
            case 22:
                this.state.setValue(null);
                return ka.r_2.a;
            case 23:
                ((xa.a_2) this.state.getValue()).c();
                return ka.r_2.a;
            case 24:
                ((xa.a_2) this.state.getValue()).c();
                return ka.r_2.a;
            case 25:
                this.state.setValue(Boolean.FALSE);
                return ka.r_2.a;
            case 26:
                this.state.setValue(null);
                return ka.r_2.a;
            case 27: {
                v0.v0_2 counter = this.state;
                // Kinds 27 and 28 add one to the held number, for example 4 becomes 5. The value
                // must be non-null, the result is always stored as an Integer, and
                // Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
                counter.setValue(Integer.valueOf(((Number) counter.getValue()).intValue() + 1));
                return ka.r_2.a;
            }
            case 28: {
                v0.v0_2 counter = this.state;
                counter.setValue(Integer.valueOf(((Number) counter.getValue()).intValue() + 1));
                return ka.r_2.a;
            }
            default:
                // Any kind outside 0 to 28, negatives included, stores StorageKind.TEMP.
                this.state.setValue(StorageKind.TEMP);
                return ka.r_2.a;
        }
    }
}
