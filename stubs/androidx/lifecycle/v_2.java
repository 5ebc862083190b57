// Stand-in: LifecycleOwner under its R8 name; g() = getLifecycle() (wrapped as k0_2). Real owners are adapted with of().
package androidx.lifecycle;

public interface v_2 extends LifecycleOwner {
    default k0_2 g() { return new k0_2(getLifecycle()); }

    static v_2 of(LifecycleOwner owner) { return owner instanceof v_2 ? (v_2) owner : owner::getLifecycle; }
}
