// Stand-in: activity-compose's PredictiveBackHandlerCallback state as its setIsEnabled copy (app.ui2.ToggleContinuation kind 2)
// reads it: enabled = isEnabled (action hands it to the real callback), pending = isActive, disposable = the running back instance.
package toggles;

public abstract class ToggleHolder extends androidx.activity.OnBackPressedCallback {
    public boolean enabled;
    public boolean pending;
    public disposables.Disposable disposable;
    /** Pushes enabled into the callback (OnBackPressedCallback.isEnabled), as the real setter does. */
    public final intrinsics.BaseLambda action = new Push();

    protected ToggleHolder(boolean enabled) {
        super(enabled);
        this.enabled = enabled;
    }

    private final class Push extends intrinsics.BaseLambda implements functions.Action {
        Push() {
            super(0);
        }

        @Override
        public Object invoke() {
            setEnabled(enabled);
            return kotlin.Unit.INSTANCE;
        }
    }
}
