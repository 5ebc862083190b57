// Stand-in: Compose runtime's single-channel snapshot-flow manager (newer than the served 1.7.5) under its R8 name:
// M = its channel, N = the one object read, P = the read set once there are more (a = metadata, b = elements of a real ScatterSet), f = dispose.
package v0;

import androidx.collection.MutableScatterSet;

public final class z1_2 extends d0.f0_2 {
    public static final class Reads {
        public final MutableScatterSet<Object> set = new MutableScatterSet<>(6);
        public long[] a;
        public Object[] b;

        void add(Object o) { set.add(o); a = set.metadata; b = set.elements; }
    }

    public Object M;
    public Object N;
    public Reads P;

    @Override
    public kotlin.jvm.functions.Function1<Object, kotlin.Unit> t(Object channel) {
        return read -> {
            if (N == null) N = read;
            else if (P != null || read != N) {
                if (P == null) { P = new Reads(); P.add(N); }
                P.add(read);
            }
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public void d(Object channel) { M = channel; }

    @Override
    public void e() {}

    public void f() { M = null; N = null; P = null; }
}
