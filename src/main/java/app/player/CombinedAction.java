/*
 * Action that calls clearTemporaryUnlocks on the given ParentalControls, then runs the onDone
 * callback and returns Unit.
 */
package app.player;

import app.parental2.ParentalControls;

public final class CombinedAction implements xa.a_2 {
    public final int variant;

    public final ParentalControls $repository;

    public final xa.a_2 $onDone;

    public CombinedAction(ParentalControls repository, xa.a_2 onDone, int variant) {
        this.variant = variant;
        this.$repository = repository;
        this.$onDone = onDone;
    }

    @Override
    public final Object c() {
        // Every variant value, including any outside 0 to 2, takes the same two steps in the same
        // order, so the unlocks are cleared before onDone runs.
        switch (this.variant) {
            case 0:
                this.$repository.clearTemporaryUnlocks();
                this.$onDone.c();
                break;
            case 1:
                this.$repository.clearTemporaryUnlocks();
                this.$onDone.c();
                break;
            case 2:
                this.$repository.clearTemporaryUnlocks();
                this.$onDone.c();
                break;
            default:
                this.$repository.clearTemporaryUnlocks();
                this.$onDone.c();
                break;
        }
        return ka.r_2.a;
    }
}
