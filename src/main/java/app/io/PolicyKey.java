/*
 * Holds an ob.i built from the given size together with a PrefetchPolicy. Equality and hashing
 * ignore both, so a HashMap keyed by PolicyKey keeps at most one entry.
 */
package app.io;

public final class PolicyKey {
    public final ob.i buffer;
    public final PrefetchPolicy policy;

    public PolicyKey(int size, PrefetchPolicy policy) {
        int ignored = ob.j_2.a;
        this.buffer = new ob.i(size);
        this.policy = policy;
    }

    // Every key is equal to every other one.
    @Override
    public boolean equals(Object other) {
        return other instanceof PolicyKey;
    }

    @Override
    public int hashCode() {
        return PolicyKey.class.hashCode();
    }
}
