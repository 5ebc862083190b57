/*
 * Handles a Boolean and a String pair. A true first argument sets flagState to false through
 * PlayerScreenKt.setFlag and clears valueState to null, while false stores the string in
 * valueState. The first argument is unboxed, so it must not be null.
 */
package app.player;

public final class SearchTextHandler implements xa.Function2 {
    public final int variant;
    public final v0.v0_2 flagState;
    public final v0.v0_2 valueState;

    public SearchTextHandler(v0.v0_2 flagState, v0.v0_2 valueState, int variant) {
        this.variant = variant;
        this.flagState = flagState;
        this.valueState = valueState;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int variant = this.variant;
        boolean booleanValue = (Boolean) obj;
        String str = (String) obj2;
        // Both switch branches run identical steps, so variant does not change the result, and any
        // value other than 0 takes the default branch.
        switch (variant) {
            case 0:
                {
                    v0.v0_2 valueState = this.valueState;
                    if (booleanValue) {
                        PlayerScreenKt.setFlag(this.flagState, false);
                        valueState.setValue(null);
                    } else {
                        valueState.setValue(str);
                    }
                    return ka.r_2.a;
                }
            default:
                {
                    v0.v0_2 valueState = this.valueState;
                    if (booleanValue) {
                        PlayerScreenKt.setFlag(this.flagState, false);
                        valueState.setValue(null);
                    } else {
                        valueState.setValue(str);
                    }
                    return ka.r_2.a;
                }
        }
    }
}
