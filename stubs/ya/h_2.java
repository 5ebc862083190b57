// Stand-in: kotlin.jvm.internal.FunctionReferenceImpl under its R8 name, as a plain holder of the reference's data (M is the
// bound receiver): its subclasses are also the app's xa.* function types, and Java can't inherit the real class's raw
// kotlin.Function together with Function<Object>.
package ya;

public class h_2 {
    public final int arity;
    public final Object M;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public h_2(int arity, Class owner, String name, String signature, int flags) {
        this(arity, null, owner, name, signature, flags);
    }

    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.M = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    /** The last int is an R8 merge id; ignored. */
    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        this(arity, receiver, owner, name, signature, flags);
    }
}
