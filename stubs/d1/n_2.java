// Stand-in: d1.n_2, one R8 name for two classes: Pools.SimplePool (a = acquire, s = release; RecyclerView's update-op pool) and Media3's LoadErrorInfo (fields N = the IOException, M = errorCount).
package d1;

public class n_2 extends androidx.core.util.Pools.SimplePool<Object> {
    public Object N;
    public int M;

    public n_2(int maxPoolSize) { super(maxPoolSize); }

    public final Object a() { return acquire(); }

    public final boolean s(Object instance) { return release(instance); }
}
