/*
 * Handles a search key action. c() maps the current ViewMode to a FocusArea, then asks
 * GartatixHelpers.resolveSearchAction what to do given the visibility flag, the enabled and active
 * flags and that area. It then carries out one of five outcomes on the captured states and
 * callbacks. kind only chooses between two branches that run identical steps.
 */
package app.player;

import app.browse.ViewMode;
import app.focus.FocusArea;
import ui.GartatixHelpers;

public final class SearchActionHandler implements xa.a_2 {
    public final int kind;
    public final boolean isSearchEnabled;
    public final boolean isSearchActive;
    public final jb.s_2 navigator;
    public final xa.a_2 onDismiss;
    public final xa.a_2 onClose;
    public final v0.v0_2 viewMode;
    public final v0.v0_2 visibleState;
    public final v0.v0_2 queryState;
    public final v0.v0_2 selectedState;
    public final v0.v0_2 textState;

    public SearchActionHandler(boolean isSearchEnabled, boolean isSearchActive, jb.s_2 navigator, xa.a_2 onDismiss, xa.a_2 onClose, v0.v0_2 viewMode, v0.v0_2 visibleState, v0.v0_2 queryState, v0.v0_2 selectedState, v0.v0_2 textState, int kind) {
        this.kind = kind;
        this.isSearchEnabled = isSearchEnabled;
        this.isSearchActive = isSearchActive;
        this.navigator = navigator;
        this.onDismiss = onDismiss;
        this.onClose = onClose;
        this.viewMode = viewMode;
        this.visibleState = visibleState;
        this.queryState = queryState;
        this.selectedState = selectedState;
        this.textState = textState;
    }

    @Override // xa.a_2
    public final Object c() {
        switch (this.kind) {
            case 0:
                // ViewMode ordinals 0, 1 and 2 map to CATEGORY, CONTENT and UNKNOWN, and any
                // further ordinal throws gb.t_2.
                int ordinal = ((ViewMode) this.viewMode.getValue()).ordinal();
                FocusArea focusArea;
                if (ordinal == 0) {
                    focusArea = FocusArea.CATEGORY;
                } else if (ordinal == 1) {
                    focusArea = FocusArea.CONTENT;
                } else if (ordinal == 2) {
                    focusArea = FocusArea.UNKNOWN;
                } else {
                    throw new gb.t_2(0);
                }
                v0.v0_2 visible = this.visibleState;
                // Outcome 0 sets visibleState to false, and 1 resets queryState and sets
                // selectedState to null. Outcome 2 hands the current text to navigator.k, 3 calls
                // onDismiss and 4 calls onClose. Any ordinal above 4 throws gb.t_2.
                switch (GartatixHelpers.resolveSearchAction(((Boolean) visible.getValue()).booleanValue(), this.isSearchEnabled, this.isSearchActive, focusArea).ordinal()) {
                    case 0:
                        visible.setValue(Boolean.FALSE);
                        break;
                    case 1:
                        this.queryState.setValue("");
                        this.selectedState.setValue(null);
                        break;
                    case 2:
                        // textState is read when the action runs, not when the handler was built,
                        // so the latest text is what gets sent.
                        this.navigator.k((String) this.textState.getValue());
                        break;
                    case 3:
                        this.onDismiss.c();
                        break;
                    case 4:
                        this.onClose.c();
                        break;
                    default:
                        throw new gb.t_2(0);
                }
                return ka.r_2.a;
            default:
                // This branch repeats the first one step for step, so a change to either must be
                // mirrored in the other to keep the kinds behaving alike.
                int ordinal2 = ((ViewMode) this.viewMode.getValue()).ordinal();
                FocusArea focusArea2;
                if (ordinal2 == 0) {
                    focusArea2 = FocusArea.CATEGORY;
                } else if (ordinal2 == 1) {
                    focusArea2 = FocusArea.CONTENT;
                } else if (ordinal2 == 2) {
                    focusArea2 = FocusArea.UNKNOWN;
                } else {
                    throw new gb.t_2(0);
                }
                v0.v0_2 visible2 = this.visibleState;
                switch (GartatixHelpers.resolveSearchAction(((Boolean) visible2.getValue()).booleanValue(), this.isSearchEnabled, this.isSearchActive, focusArea2).ordinal()) {
                    case 0:
                        visible2.setValue(Boolean.FALSE);
                        break;
                    case 1:
                        this.queryState.setValue("");
                        this.selectedState.setValue(null);
                        break;
                    case 2:
                        this.navigator.k((String) this.textState.getValue());
                        break;
                    case 3:
                        this.onDismiss.c();
                        break;
                    case 4:
                        this.onClose.c();
                        break;
                    default:
                        throw new gb.t_2(0);
                }
                return ka.r_2.a;
        }
    }
}
