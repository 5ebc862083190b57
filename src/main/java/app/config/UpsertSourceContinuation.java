/*
 * Keeps the state of ManagedSourceSync.syncManagedSources across resumptions: a string, an apply
 * result, an iterator over deliveries, the current delivery and its SourceEntity. r sets the top
 * bit of label and re-enters the static method with the holder, null and this object.
 */
package app.config;

import app.db.SourceEntity;

import java.util.Iterator;

public final class UpsertSourceContinuation extends qa.c_2 {
    public String L$0;
    public Object L$1;
    public ApplyResult L$2;
    public Iterator L$3;
    public ManagedSourceDelivery L$4;
    public SourceEntity L$5;
    public Object result;
    public int label;
    public final ManagedSourceSync this$0;

    public UpsertSourceContinuation(ManagedSourceSync managedSourceSync, qa.c_2 completion) {
        super(completion);
        this.this$0 = managedSourceSync;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ManagedSourceSync.syncManagedSources(this.this$0, null, this);
    }
}
