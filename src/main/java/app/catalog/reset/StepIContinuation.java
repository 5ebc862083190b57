/*
 * Holds the suspended state of BusyGuard.stepI, with slots for a context, a state object and an
 * int, and re-enters stepI when resumed.
 */
package app.catalog.reset;

import android.content.Context;

import ob.a_2;

import qa.c_2;

public final class StepIContinuation extends c_2 {
    public Context context;
    public a_2 state;
    public int savedInt;
    public Object result;
    public int label;
    public final BusyGuard owner;

    public StepIContinuation(BusyGuard busyGuard, c_2 completion) {
        super(completion);
        this.owner = busyGuard;
    }

    @Override
    public final Object r(Object obj) {
        // Stores the resumed value and sets label's sign bit, then calls stepI with null and this
        // object.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.stepI(null, this);
    }
}
