/*
 * Reads or resets a pair of state holders, depending on an integer chosen at construction. c()
 * switches on filterType. Kind 0 only reads the two holders, while kinds 1 to 8 and the default
 * case write fixed values into them. Each kind writes values of its own types, so the holders
 * given must accept what that kind writes.
 */
package app.browse;

import app.player.ListType;
import app.player.PlayerScreenKt;

public final class FilterResetAction implements xa.Function0 {
    public final int filterType;
    public final v0.v0_2 filterState;
    public final v0.v0_2 valueState;

    public FilterResetAction(v0.v0_2 filterState, v0.v0_2 valueState, int filterType) {
        this.filterType = filterType;
        this.filterState = filterState;
        this.valueState = valueState;
    }

    @Override
    public final Object c() {
        // Kinds 1, 2 and every unlisted value, including negatives, behave the same way:
        // filterState gets an empty string and valueState gets null.
        switch (this.filterType) {
            case 0:


                // Kind 0 changes nothing. It returns the int in valueState when filterState holds
                // ViewMode.CATEGORY, and -1 otherwise. For example, a stored 3 gives 3 under
                // CATEGORY and -1 under any other mode. In the CATEGORY case valueState must hold
                // a Number, or the cast fails.
                return (Object)(((ViewMode)this.filterState.getValue()== ViewMode.CATEGORY)
                        ?((Number)this.valueState.getValue()).intValue():-1);
            case 1:
                this.filterState.setValue("");
                this.valueState.setValue(null);
                break;
            case 2:
                this.filterState.setValue("");
                this.valueState.setValue(null);
                break;
            case 3:
                this.filterState.setValue(ListType.USER);
                this.valueState.setValue(null);
                break;
            case 4:
                this.filterState.setValue(ListType.FULL_LIST);
                this.valueState.setValue(null);
                break;
            case 5:
                this.filterState.setValue(Boolean.FALSE);
                this.valueState.setValue(Boolean.TRUE);
                break;
            case 6:
                this.filterState.setValue(Boolean.FALSE);
                this.valueState.setValue(Boolean.TRUE);
                break;
            case 7:
                this.filterState.setValue("audio");
                // Kinds 7 and 8 differ only in the string they write. valueState is not set
                // directly here: it is passed to PlayerScreenKt.setFlag with true.
                PlayerScreenKt.setFlag(this.valueState, true);
                break;
            case 8:
                this.filterState.setValue("subs");
                PlayerScreenKt.setFlag(this.valueState, true);
                break;
            default:
                this.filterState.setValue("");
                this.valueState.setValue(null);
                break;
        }
        // Every kind except 0 ends here and returns ka.r_2.a.
        return ka.r_2.a;
    }
}
