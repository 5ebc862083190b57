/*
 * Owns a JobHandle created from a parent FlowCollectorImpl. emit() attaches a CallbackWrapper
 * around the given HttpCall as a completion handler, and release() completes the handle with
 * Unit.INSTANCE.
 */
package app.catalog3;

import app.ui.resources.Unit;
import app.ui.runtime.CallbackWrapper;
import calls.HttpCall;
import jobs.FlowCollectorImpl;
import jobs.JobHandle;

public final class CatalogClient {
    public final JobHandle client;

    public CatalogClient(FlowCollectorImpl parent) {
        this.client = new JobHandle(parent);
    }

    public final void release() {
        this.client.complete(Unit.INSTANCE);
    }

    public final void emit(HttpCall httpCall) {
        CallbackWrapper callbackWrapper = new CallbackWrapper(3, httpCall);
        this.client.addCompletionHandler(callbackWrapper);
    }
}
