// Stand-in: R8 group of Supplier lambdas that hand back one object (ExoPlayer.Builder's media source factory 3, track selector 2, load control 1).
package h5;

import com.google.common.base.Supplier;

public final class p_2 implements Supplier<Object> {
    public final int kind;
    public final Object b;

    public p_2(int kind, Object value) { this.kind = kind; b = value; }

    @Override public Object get() { return b; }
}
