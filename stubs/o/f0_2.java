// Stand-in: o.f0_2 = androidx.collection MutableObjectList as R8 left it: a = content array, b = size, a(e) = add, d() = clear.
package o;

public class f0_2 {
    public Object[] a = new Object[16];
    public int b;

    public f0_2() {}

    public boolean a(Object e) {
        if (b == a.length) a = java.util.Arrays.copyOf(a, b * 2);
        a[b++] = e;
        return true;
    }

    public void d() {
        java.util.Arrays.fill(a, 0, b, null);
        b = 0;
    }

    public Object f(int index) { return a[index]; }
}
