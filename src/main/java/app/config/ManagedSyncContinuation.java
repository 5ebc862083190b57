/*
 * Keeps the locals of ManagedSourceProcessor.processCommands between resumptions, such as
 * references, counters, a flag, a long, an iterator and the current delivery. r records the
 * result, sets the top bit of label, and re-enters processCommands with null for every argument
 * except this object.
 */
package app.config;

import java.util.Iterator;

public final class ManagedSyncContinuation extends qa.c_2 {
    public xa.e_2 L$0;
    public xa.e_2 L$1;
    public xa.f_2 L$2;
    public xa.e_2 L$3;
    public xa.e_2 L$4;
    public xa.e_2 L$5;
    public xa.f_2 L$6;
    public Iterator L$7;
    public ManagedSourceDelivery L$8;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
    public boolean Z$0;
    public long J$0;
    public Object result;
    public int label;
    public final ManagedSourceProcessor this$0;

    public ManagedSyncContinuation(ManagedSourceProcessor managedSourceProcessor, qa.c_2 completion) {
        super(completion);
        this.this$0 = managedSourceProcessor;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Only this object is passed, so everything the method needs on re-entry must already sit
        // in these fields.
        return this.this$0.processCommands(null, null, null, null, null, null, null, null, this);
    }
}
