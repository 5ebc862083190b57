/*
 * Acts as a bound property reference that, when invoked, reads the receiver's state value for ids
 * 0 and 1 and otherwise returns the receiver's simple class name; toSnapshot hands back the
 * reference itself.
 */
package app.ui.actions;

import app.fn.Func0;
import app.intrinsics.ReferenceBase;
import app.reflect.Kind;
import app.reflect.PropertyRef;
import app.runtime.ReadableState;

public final class StateValueHolder extends ReferenceBase implements PropertyRef, Func0 {

    public final int id;

    @Override
    public final Kind toSnapshot() {
        return this;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return ((ReadableState) this.receiver).getValue();
            case 1:
                return ((ReadableState) this.receiver).getValue();
            default:
                return this.receiver.getClass().getSimpleName();
        }
    }

    /**
     * Arity, owner, name and signature go to the base class; only id is kept here.
     */
    public StateValueHolder(int arity, int id, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, arity);
        this.id = id;
    }
}
