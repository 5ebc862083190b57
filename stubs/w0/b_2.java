// Stand-in: Compose runtime MutableVector under its R8 name: L = content, N = size, j = add, g = clear.
package w0;

public final class b_2 {
    public Object[] L;
    public int N;

    public b_2(Object[] content) { L = content; }

    public boolean j(Object element) {
        if (N == L.length) L = java.util.Arrays.copyOf(L, Math.max(16, N * 2));
        L[N++] = element;
        return true;
    }

    public void g() { java.util.Arrays.fill(L, 0, N, null); N = 0; }
}
