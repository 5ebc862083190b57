// Stand-in: kotlin's PropertyReference0 (a bound property reference) under an invented name, as a shape: its receiver, owner,
// name, signature and arity (the real class implements the raw KProperty0, which a subclass that is also a Function0 of Object
// can't take).
package app.intrinsics;

public abstract class ReferenceBase {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int arity;

    protected ReferenceBase(Object receiver, Class owner, String name, String signature, int arity) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.arity = arity;
    }
}
