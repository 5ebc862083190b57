// Stand-in: kotlin.Triple under the name the sources use (fields L/M/N = first/second/third); only project code touches it.
package ka;

public final class p_2 {
    public final Object L;
    public final Object M;
    public final Object N;

    public p_2(Object first, Object second, Object third) {
        L = first;
        M = second;
        N = third;
    }
}
