// Stand-in: R8 holder of Lifecycle (instance: a wrapper of a real Lifecycle), ViewModelKt.viewModelScope, ViewTreeLifecycleOwner.set.
package androidx.lifecycle;

import android.view.View;
import kotlinx.coroutines.CoroutineScope;

public final class k0_2 {
    public final Lifecycle lifecycle;

    public k0_2(Lifecycle lifecycle) { this.lifecycle = lifecycle; }

    public void a(LifecycleObserver observer) { lifecycle.addObserver(observer); }

    public void k(LifecycleObserver observer) { lifecycle.removeObserver(observer); }

    public Lifecycle.State g() { return lifecycle.getCurrentState(); }

    public static CoroutineScope j(ViewModel viewModel) { return ViewModelKt.getViewModelScope(viewModel); }

    public static void l(View view, LifecycleOwner owner) { ViewTreeLifecycleOwner.set(view, owner); }
}
