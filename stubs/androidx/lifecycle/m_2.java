// Stand-in: R8 group of LifecycleEventObserver lambdas; kind 2 = SavedStateRegistryImpl's attach observer (saving allowed from ON_START to ON_STOP).
package androidx.lifecycle;

public final class m_2 implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public m_2(int kind, Object target) { this.kind = kind; this.target = target; }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (kind != 2) throw new IllegalStateException("m_2 kind " + kind);
        if (event != Lifecycle.Event.ON_START && event != Lifecycle.Event.ON_STOP) return;
        try { // the attacher (app/auth/state) may be out of the build, so its field is set by name
            target.getClass().getField("restoreAllowed").setBoolean(target, event == Lifecycle.Event.ON_START);
        } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }
}
