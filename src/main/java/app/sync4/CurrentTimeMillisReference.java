/*
 * Wraps System.currentTimeMillis as a callable reference object: one shared instance whose
 * zero-argument call c returns the current wall-clock time boxed as a Long.
 */
package app.sync4;

public final class CurrentTimeMillisReference extends ya.h_2 implements xa.a_2 {
    public static final CurrentTimeMillisReference INSTANCE = new CurrentTimeMillisReference(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object c() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
