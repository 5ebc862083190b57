/*
 * Keeps the state of ManagedSourceSync.removeSource across suspensions: its config and iterator
 * locals, the resumed value and the label word.
 */
package app.config;

import org.json.JSONObject;
import qa.ContinuationImpl;

public final class RegisterContinuation extends ContinuationImpl {
    public ManagedSourceDelivery config;
    public JSONObject iterator;
    public final ManagedSourceSync owner;
    public Object restoredState;
    public int restoredStateIn;

    public RegisterContinuation(ManagedSourceSync managedSourceSync, ContinuationImpl continuation) {
        super(continuation);
        this.owner = managedSourceSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.restoredState = obj;
        // Setting the sign bit flags a resume, then removeSource is re-entered with null arguments
        // and this object carrying its state.
        this.restoredStateIn |= Integer.MIN_VALUE;
        return ManagedSourceSync.removeSource(this.owner, null, null, this);
    }
}
