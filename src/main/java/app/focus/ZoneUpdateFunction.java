/*
 * Two-argument compose callback that ignores its second argument. It renders through
 * ZoneStateUpdater.render with the stored collapsed flag, the category focus record, the defaults,
 * and flags from ComposeFlags.adjust(49).
 */
package app.focus;

import app.functions.Lambda2;
import app.modifiers.ComposeRecord;
import app.sidebar.ZoneStateUpdater;
import app.state.ComposeContext;
import app.state.ComposeFlags;
import app.ui.resources.Done;

public final class ZoneUpdateFunction implements Lambda2 {
    public final int defaults;
    public final boolean collapsed;
    public final ComposeRecord onCategoryFocus;

    public ZoneUpdateFunction(boolean z, ComposeRecord composeRecord, int i, int i2) {
        this.collapsed = z;
        this.onCategoryFocus = composeRecord;
        this.defaults = i2;
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        ComposeContext composeContext = (ComposeContext) obj;
        // The flags are recomputed on every call rather than stored.
        int flags = ComposeFlags.adjust(49);
        ZoneStateUpdater.render(this.collapsed, this.onCategoryFocus, composeContext, flags, this.defaults);
        return Done.INSTANCE;
    }
}
