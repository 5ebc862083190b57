/*
 * Acts as a coroutine body that, once started in a scope, launches two sibling coroutines there,
 * RevocationCollector and EpgDownloadJob, and returns without waiting for either. Both receive the
 * same launched flag, selection, focus, rail and category states, and left and right handlers, so
 * they act on shared state. Only RevocationCollector also gets owner and repository.
 */
package app.focus;

import java.util.concurrent.atomic.AtomicBoolean;

public final class NavigationLauncher extends qa.j_2 implements xa.e_2 {
    /**
     * Set only by n(). r() casts it to the coroutine scope, so r() must run on an instance built
     * by n(), as h() does.
     */
    public Object scope;
    public final ib.g_2 owner;
    public final AtomicBoolean launched;
    public final v0.v0_2 selectedState;
    public final v0.v0_2 focusState;
    public final b0.a0_2 leftHandler;
    public final b0.a0_2 rightHandler;
    public final v0.v0_2 railState;
    public final v0.v0_2 categoryState;
    public final r1.n_2 repository;

    public NavigationLauncher(ib.g_2 owner, AtomicBoolean launched, v0.v0_2 selectedState, v0.v0_2 focusState, b0.a0_2 leftHandler, b0.a0_2 rightHandler, v0.v0_2 railState, v0.v0_2 categoryState, r1.n_2 repository, oa.c_2 continuation) {
        super(2, continuation);
        this.owner = owner;
        this.launched = launched;
        this.selectedState = selectedState;
        this.focusState = focusState;
        this.leftHandler = leftHandler;
        this.rightHandler = rightHandler;
        this.railState = railState;
        this.categoryState = categoryState;
        this.repository = repository;
    }

    @Override
    public final Object h(Object scopeArg, Object continuationArg) {
        // Builds a fresh instance bound to the given scope and runs its body with Unit; this
        // instance's own r() is not called here.
        NavigationLauncher launcher = (NavigationLauncher) n((gb.z_2) scopeArg, (oa.c_2) continuationArg);
        kotlin.Unit unit = ka.r_2.a;
        launcher.r(unit);
        return unit;
    }

    @Override
    public final oa.c_2 n(Object scopeArg, oa.c_2 continuation) {
        // The copy shares every captured reference with this instance; only the continuation and
        // scope differ.
        NavigationLauncher launcher = new NavigationLauncher(this.owner, this.launched, this.selectedState, this.focusState, this.leftHandler, this.rightHandler, this.railState, this.categoryState, this.repository, continuation);
        launcher.scope = scopeArg;
        return launcher;
    }

    @Override
    public final Object r(Object result) {
        gb.z_2 coroutineScope = (gb.z_2) this.scope;
        ka.m_2.c0(result);
        r1.n_2 repository = this.repository;
        gb.c0_2.v(coroutineScope, null, new RevocationCollector(this.owner, this.launched, this.selectedState, this.focusState, this.leftHandler, this.rightHandler, this.railState, this.categoryState, repository, null), 3);
        // The second job is launched right after the first, in the same scope, so the two run side
        // by side rather than in sequence.
        gb.c0_2.v(coroutineScope, null, new EpgDownloadJob(this.launched, this.selectedState, this.focusState, this.leftHandler, this.rightHandler, this.railState, this.categoryState, null), 3);
        return ka.r_2.a;
    }
}
