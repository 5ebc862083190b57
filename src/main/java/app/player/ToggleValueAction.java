/*
 * A no-argument callback over two state holders. When the captured flag is true, it sets
 * $refreshing through PlayerScreenKt.setFlag and clears $acronyms to null; otherwise it stores the
 * captured string in $acronyms.
 */
package app.player;

import app.ui.compose.ValueState;
import app.ui.functions.Action;
import app.ui.resources.UnitResult;

public final class ToggleValueAction implements Action {
    public final /* synthetic */ boolean $codecList;
    public final /* synthetic */ String $codecs;
    public final /* synthetic */ ValueState $refreshing;
    public final /* synthetic */ ValueState $acronyms;
    // Both variants behave the same.
    public final /* synthetic */ int $variant;

    public ToggleValueAction(boolean z, String str, ValueState refreshing, ValueState observable, int variant) {
        this.$variant = variant;
        this.$codecList = z;
        this.$codecs = str;
        this.$refreshing = refreshing;
        this.$acronyms = observable;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = UnitResult.INSTANCE;
        boolean codecList = this.$codecList;
        ValueState state = this.$acronyms;
        // The flag and the string are fixed at construction, so every call takes the same branch
        // and writes the same value.
        if (codecList) {
            PlayerScreenKt.setFlag(this.$refreshing, true);
            state.setValue(null);
        } else {
            state.setValue(this.$codecs);
        }
        return unit;
    }
}
