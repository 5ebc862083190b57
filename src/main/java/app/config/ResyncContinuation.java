package app.config;

import org.json.JSONObject;

/**
 * Keeps two strings, a JSON object, the result and label for ManagedSourceSync.applyRelayConfig. r
 * re-enters that static method with the holder, null for its other arguments and this object,
 * after setting the top bit of label.
 */
public final class ResyncContinuation extends qa.c_2 {
    public String L$0;
    public String L$1;
    public JSONObject L$2;
    public Object result;
    public int label;
    public final ManagedSourceSync this$0;

    public ResyncContinuation(ManagedSourceSync managedSourceSync, qa.c_2 completion) {
        super(completion);
        this.this$0 = managedSourceSync;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ManagedSourceSync.applyRelayConfig(this.this$0, null, null, this);
    }
}
