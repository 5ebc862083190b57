// Stand-in: ProcessLifecycleOwner; T = the instance, Q = its lifecycle (ProcessLifecycleOwner.get().getLifecycle()).
package androidx.lifecycle;

public final class d0_2 {
    public static final d0_2 T = new d0_2();
    public final k0_2 Q = new k0_2(ProcessLifecycleOwner.get().getLifecycle());
}
