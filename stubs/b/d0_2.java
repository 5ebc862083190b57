// Stand-in: androidx.activity.OnBackPressedDispatcherOwner as a holder of the real one; a() = its dispatcher (as b.b0_2).
package b;

public final class d0_2 {
    public final androidx.activity.OnBackPressedDispatcherOwner o;

    public d0_2(androidx.activity.OnBackPressedDispatcherOwner o) {
        this.o = o;
    }

    public b0_2 a() {
        return b0_2.of(o.getOnBackPressedDispatcher());
    }
}
