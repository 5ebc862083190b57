/*
 * Runs one of two coroutine bodies, chosen by switchId, that react to the catalog view model and a
 * shared mutable state holder. With id 0 it sets the holder's flag once the ui state reports
 * ready. With any other id it reads the holder as a CatalogRefreshSnapshot and launches a
 * LiveTargetRouteTask when a generation is being applied or is complete. h builds a fresh copy
 * through n and runs it, so each invocation works on its own continuation.
 */
package app.player;

import androidx.lifecycle.k0_2;

import app.authority.CatalogRefreshSnapshot;
import app.authority.RefreshPhase;
import gb.c0_2;
import app.ui.resources.m_2;
import app.ui.resources.r_2;
import oa.c_2;
import qa.j_2;
import v0.v0_2;
import xa.e_2;

public final class PlaybackWatcher extends j_2 implements e_2 {
    public final int switchId;
    public final CatalogViewModel $viewModel;

    public final v0_2 $refreshSnapshot$delegate;

    public PlaybackWatcher(final CatalogViewModel viewModel, final v0_2 mutableState, final c_2 continuation, int ordinal) {
        super(2, continuation);
        this.switchId = ordinal;
        this.$viewModel = viewModel;
        this.$refreshSnapshot$delegate = mutableState;
    }

    @Override
    public final Object h(Object o, Object o2) {
        int id = this.switchId;
        c_2 continuation = (c_2) o2;
        switch (id) {
            case 0: {
                PlaybackWatcher watcher = (PlaybackWatcher) n(o, continuation);
                kotlin.Unit unit = r_2.a;
                watcher.r(unit);
                return unit;
            }
            default: {
                PlaybackWatcher watcher = (PlaybackWatcher) n(o, continuation);
                kotlin.Unit unit = r_2.a;
                watcher.r(unit);
                return unit;
            }
        }
    }

    @Override
    public final c_2 n(Object o, c_2 continuation) {
        int n;
        n = this.switchId;
        switch (n) {
            case 0: {
                return new PlaybackWatcher(this.$viewModel, $refreshSnapshot$delegate, continuation, 0);
            }
            default: {
                // Any non-zero id is rebuilt as 1, which still selects the default branch of r.
                return new PlaybackWatcher(this.$viewModel, $refreshSnapshot$delegate, continuation, 1);
            }
        }
    }

    @Override
    public final Object r(Object o) {
        switch (this.switchId) {
            default:
                m_2.c0(o);
                final CatalogRefreshSnapshot catalogRefreshSnapshot = (CatalogRefreshSnapshot)this.$refreshSnapshot$delegate.getValue();
                // Revision 0 means no generation, so nothing launches; for example, revision 5 in
                // phase COMPLETE launches, but revision 5 in any other phase than APPLYING_UI or
                // COMPLETE does not.
                if (catalogRefreshSnapshot.generationRevision > 0L && (catalogRefreshSnapshot.phase == RefreshPhase.APPLYING_UI || catalogRefreshSnapshot.phase == RefreshPhase.COMPLETE)) {
                    final long generationRevision = ((CatalogRefreshSnapshot)this.$refreshSnapshot$delegate.getValue()).generationRevision;
                    final CatalogViewModel $this$viewModelScope$iv = this.$viewModel;
                    // The task gets the revision read just above and runs on the scope k0_2.j
                    // yields for the view model, so r returns without waiting for it.
                    c0_2.v(k0_2.j($this$viewModelScope$iv), null, new LiveTargetRouteTask($this$viewModelScope$iv, generationRevision, null, 1), 3);
                }
                return r_2.a;
            case 0:
                m_2.c0(o);
                if (this.$viewModel.getUiState().ready) {
                    PlayerScreenKt.setFlag(this.$refreshSnapshot$delegate, true);
                }
                return r_2.a;
        }
    }
}
