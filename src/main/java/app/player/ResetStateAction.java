/*
 * Action that writes to or reads from one shared state holder, with variant picking the effect. It
 * can store CATALOG, clear the value to null, set FALSE or TRUE, add one to a counter, or run a
 * stored callback. The holder's value type must match the chosen variant, because several cases
 * cast it.
 */
package app.player;

public final class ResetStateAction implements xa.a_2 {
    public final int variant;

    public final v0.v0_2 $this_resetContent;

    public ResetStateAction(v0.v0_2 this_resetContent, int variant) {
        this.variant = variant;
        this.$this_resetContent = this_resetContent;
    }

    @Override
    public final Object c() {
        switch (this.variant) {
            case 0:
                this.$this_resetContent.setValue(StorageKind.CATALOG);
                break;
            case 1:
                this.$this_resetContent.setValue(null);
                break;
            case 2:
                this.$this_resetContent.setValue(null);
                break;
            case 3:
                this.$this_resetContent.setValue(null);
                break;
            case 4:
                this.$this_resetContent.setValue(null);
                break;
            case 5:
                ((xa.a_2) this.$this_resetContent.getValue()).c();
                break;
            case 6:
                this.$this_resetContent.setValue(Boolean.FALSE);
                break;
            case 7:
                this.$this_resetContent.setValue(Boolean.TRUE);
                break;
            case 8: {
                v0.v0_2 state = this.$this_resetContent;
                // Variants 8 and 9 read the value as a Number and store it plus one as a Long. For
                // example, 4 becomes 5.
                state.setValue(((Number) state.getValue()).longValue() + 1L);
                break;
            }
            case 9: {
                v0.v0_2 state = this.$this_resetContent;
                state.setValue(((Number) state.getValue()).longValue() + 1L);
                break;
            }
            default:
                this.$this_resetContent.setValue(Boolean.TRUE);
                break;
        }
        return ka.r_2.a;
    }
}
