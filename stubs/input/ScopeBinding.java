// Stand-in: compose ui's TextInputSession under an invented name: publish(old, new) = updateState (hands the new value to the session's listener).
package input;

public class ScopeBinding {
    public final functions.Callback onUpdate;

    public ScopeBinding(functions.Callback onUpdate) { this.onUpdate = onUpdate; }

    public void publish(FocusKey oldValue, FocusKey newValue) { onUpdate.invoke(newValue); }
}
