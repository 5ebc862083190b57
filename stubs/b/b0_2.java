// Stand-in: androidx.activity.OnBackPressedDispatcher (final) as a holder of the real one (d); one holder a dispatcher (of), so
// the composer's identity checks see the same object.
package b;

public final class b0_2 {
    public final androidx.activity.OnBackPressedDispatcher d;

    private static final java.util.Map<androidx.activity.OnBackPressedDispatcher, b0_2> HOLDERS = new java.util.WeakHashMap<>();

    private b0_2(androidx.activity.OnBackPressedDispatcher d) {
        this.d = d;
    }

    public static synchronized b0_2 of(androidx.activity.OnBackPressedDispatcher d) {
        return HOLDERS.computeIfAbsent(d, b0_2::new);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof b0_2 && ((b0_2) o).d == d;
    }

    @Override
    public int hashCode() {
        return d.hashCode();
    }
}
