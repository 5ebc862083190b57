/*
 * Resets playback and catalog state in one step when invoked. It adds one to a shared counter,
 * clears the busy flag, shuts down the live session singleton, resets the view model's catalog,
 * drops temporary parental unlocks and finally calls onDone. The variant chosen at construction
 * selects a switch branch, but every branch, including the default, runs the same sequence, so any
 * int value behaves alike. The method always returns Unit.INSTANCE.
 */
package app.player;

import app.parental2.ParentalControls;
import playback.LiveSessionManager;
import app.ui.resources.Unit;
import functions.Action;
import runtime.MutableState;

public final class ClearCacheAction implements Action {
    public final int variant;
    public final CatalogViewModel viewModel;
    public final ParentalControls parentalControls;
    public final Action onDone;
    /**
     * Holds a long that is read through PlayerScreenKt.getLongValue; each invocation adds one to
     * it.
     */
    public final MutableState counterState;
    /**
     * Set to Boolean.FALSE by every invocation, whichever branch runs.
     */
    public final MutableState busyState;

    public ClearCacheAction(CatalogViewModel viewModel, ParentalControls parentalControls, Action onDone,
            MutableState counterState, MutableState busyState, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.parentalControls = parentalControls;
        this.onDone = onDone;
        this.counterState = counterState;
        this.busyState = busyState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    // This is a read followed by a write, not an atomic increment: a stored 5
                    // becomes 6. The counter and busy flag change before the teardown calls, so
                    // they are already updated if a later call throws.
                    MutableState counter = this.counterState;
                    counter.setValue(PlayerScreenKt.getLongValue(counter) + 1L);
                    Boolean idle = Boolean.FALSE;
                    this.busyState.setValue(idle);
                    LiveSessionManager.INSTANCE.shutdown();
                    this.viewModel.resetCatalog();
                    this.parentalControls.clearTemporaryUnlocks();
                    // onDone runs last, after the session, catalog and unlocks are cleared, so the
                    // caller continues from the reset state.
                    this.onDone.invoke();
                    break;
                }
            case 1:
                {
                    MutableState counter = this.counterState;
                    counter.setValue(PlayerScreenKt.getLongValue(counter) + 1L);
                    Boolean idle = Boolean.FALSE;
                    this.busyState.setValue(idle);
                    LiveSessionManager.INSTANCE.shutdown();
                    this.viewModel.resetCatalog();
                    this.parentalControls.clearTemporaryUnlocks();
                    this.onDone.invoke();
                    break;
                }
            case 2:
                {
                    MutableState counter = this.counterState;
                    counter.setValue(PlayerScreenKt.getLongValue(counter) + 1L);
                    Boolean idle = Boolean.FALSE;
                    this.busyState.setValue(idle);
                    LiveSessionManager.INSTANCE.shutdown();
                    this.viewModel.resetCatalog();
                    this.parentalControls.clearTemporaryUnlocks();
                    this.onDone.invoke();
                    break;
                }
            default:
                {
                    MutableState counter = this.counterState;
                    counter.setValue(PlayerScreenKt.getLongValue(counter) + 1L);
                    Boolean idle = Boolean.FALSE;
                    this.busyState.setValue(idle);
                    LiveSessionManager.INSTANCE.shutdown();
                    this.viewModel.resetCatalog();
                    this.parentalControls.clearTemporaryUnlocks();
                    this.onDone.invoke();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
