/*
 * Carries the values resolvePlayback needs between a suspension and the matching resumption,
 * together with the ImportSupport instance that runs it.
 */
package app.sync4;

import app.db.SourceEntity;
import secret.store.SecureStore;

/** Suspension state of ImportSupport.resolvePlayback. */
public final class ResumeState extends qa.c_2 {
    public SecureStore context;
    public SourceEntity entity;
    public ContentType contentType;
    public String stable;
    public String title;
    public String norm;
    public Object result;
    public int resumeFlags;

    public final ImportSupport outer;

    public ResumeState(ImportSupport outer, qa.c_2 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public Object r(Object invokeSuspend) {
        this.result = invokeSuspend;
        // Integer.MIN_VALUE sets only the top bit of resumeFlags and keeps the lower bits. r then
        // re-enters resolvePlayback with this object as its only non-null argument.
        this.resumeFlags |= Integer.MIN_VALUE;

        return outer.resolvePlayback(null, null, null, null, null, null, null, this);
    }
}
