/*
 * Tracks one optional selected index that a two-phase update sets and clears, starting out null.
 */
package app.player;

public final class ToggleSelectionState {

    public Integer selectedIndex;

    public ToggleSelectionState() {
    }

    // phase 0 stores the index when value is 0; phase 1 clears a matching index
    public final boolean updateSelection(int phase, int action, int value, boolean handled) {
        if (phase == 0) {
            // Phase 0 always returns false, and a non-zero value leaves the stored index alone.
            if (value == 0) {
                this.selectedIndex = action;
            }
        } else if (phase != 1 || this.selectedIndex == null || this.selectedIndex.intValue() != action) {
            return false;
        } else {
            this.selectedIndex = null;
            // Returns the negation of handled. For example, stored 4 with phase 1, action 4 and
            // handled false clears the index and returns true.
            return handled ^ true;
        }
        return false;
    }

    public ToggleSelectionState(int initialIndex) {
    }
}
