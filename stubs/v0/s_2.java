// Compose runtime stand-in: v0.s_2 = CompositionScopedCoroutineScopeCanceller (rememberCoroutineScope's remembered holder); also the scope v0.p_2.q makes.
package v0;

import androidx.compose.runtime.RememberObserver;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class s_2 implements coroutines.LaunchScope, RememberObserver {
    /** The scope; cancelled when the composition forgets this holder. */
    public final gb.z_2 L;

    public s_2(CoroutineScope scope) { L = scope instanceof gb.z_2 ? (gb.z_2) scope : gb.z_2.wrap(scope); }

    public CoroutineContext getCoroutineContext() { return L.getCoroutineContext(); }

    public void onRemembered() {}

    public void onForgotten() { CoroutineScopeKt.cancel(L, null); }

    public void onAbandoned() { CoroutineScopeKt.cancel(L, null); }
}
