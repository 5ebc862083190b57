// Stand-in: activity-compose's BackHandler DisposableEffect under R8's name (kind 1): adds the callback to the dispatcher for
// the lifecycle owner, and removes it when the effect leaves.
package c;

public final class b_2 implements xa.c_2 {
    public final b.b0_2 dispatcher;
    public final androidx.lifecycle.LifecycleOwner owner;
    public final androidx.activity.OnBackPressedCallback callback;
    public final int kind;

    public b_2(b.b0_2 dispatcher, androidx.lifecycle.LifecycleOwner owner, androidx.activity.OnBackPressedCallback callback, int kind) {
        this.dispatcher = dispatcher;
        this.owner = owner;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object a(Object scope) {
        dispatcher.d.addCallback(owner, callback);
        return (androidx.compose.runtime.DisposableEffectResult) callback::remove;
    }
}
