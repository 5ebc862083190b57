/*
 * Keeps the locals of ManagedSourceSync.recordRevisions across suspension, namely the fingerprint,
 * source id, revision and loop iterator, and re-enters that method on resume.
 */
package app.config;

import java.util.Iterator;
import qa.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
    public String fingerprint;
    public Iterator iterator;
    public final ManagedSourceSync owner;
    public Object restoredState;
    public int restoredStateIn;
    public String sourceId;
    public String revision;

    public ResolveContinuation(ManagedSourceSync managedSourceSync, ContinuationImpl continuation) {
        super(continuation);
        this.owner = managedSourceSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.restoredState = obj;
        // The sign bit flags the label as resumed before recordRevisions runs again with a null
        // argument.
        this.restoredStateIn |= Integer.MIN_VALUE;
        return this.owner.recordRevisions(null, this);
    }
}
