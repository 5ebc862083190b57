// Stand-in: DefaultLifecycleObserver with R8 names k = onStart, l = onStop.
package androidx.lifecycle;

public interface f_2 extends DefaultLifecycleObserver {
    void k(v_2 owner);

    void l(v_2 owner);

    @Override
    default void onStart(LifecycleOwner owner) { k(v_2.of(owner)); }

    @Override
    default void onStop(LifecycleOwner owner) { l(v_2.of(owner)); }
}
