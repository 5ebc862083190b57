/*
 * Runs one of eight suspendable actions against a CatalogViewModel, chosen by the index given at
 * construction. h() takes a scope and a continuation, and asks n() for a fresh instance with the
 * same host and index bound to that continuation. It then calls r() on that instance with Unit,
 * where the work is done. Most actions reset or refresh view-model state. Index 2 instead returns
 * the current UI state paired with the state version.
 */
package app.player;

import app.db.AppPreferences;

public final class SuspendActionLambda extends qa.j_2 implements xa.e_2 {
    /**
     * Selects the action in r(). n() maps any value outside 0 to 6 to 7, which r() handles in its
     * default case.
     */
    public final int $this_launch;

    public final app.player.CatalogViewModel host;

    public SuspendActionLambda(app.player.CatalogViewModel host, oa.c_2 continuation, int index) {
        super(2, continuation);
        this.$this_launch = index;
        this.host = host;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        gb.z_2 scope = (gb.z_2) p1;
        oa.c_2 continuation = (oa.c_2) p2;
        // Every index runs the action on a new instance from n() rather than on this one. Only
        // index 2 returns r()'s result; every other index returns Unit whatever r() gives back.
        switch (this.$this_launch) {
            case 0: {
                SuspendActionLambda lambda = (SuspendActionLambda) this.n(scope, continuation);
                kotlin.Unit unit = ka.r_2.a;
                lambda.r(unit);
                return unit;
            }
            case 1: {
                SuspendActionLambda lambda = (SuspendActionLambda) this.n(scope, continuation);
                kotlin.Unit unit = ka.r_2.a;
                lambda.r(unit);
                return unit;
            }
            case 2:
                return ((SuspendActionLambda) this.n(scope, continuation)).r(ka.r_2.a);
            case 3: {
                SuspendActionLambda lambda = (SuspendActionLambda) this.n(scope, continuation);
                kotlin.Unit unit = ka.r_2.a;
                lambda.r(unit);
                return unit;
            }
            case 4: {
                SuspendActionLambda lambda = (SuspendActionLambda) this.n(scope, continuation);
                kotlin.Unit unit = ka.r_2.a;
                lambda.r(unit);
                return unit;
            }
            case 5: {
                SuspendActionLambda lambda = (SuspendActionLambda) this.n(scope, continuation);
                kotlin.Unit unit = ka.r_2.a;
                lambda.r(unit);
                return unit;
            }
            case 6: {
                SuspendActionLambda lambda = (SuspendActionLambda) this.n(scope, continuation);
                kotlin.Unit unit = ka.r_2.a;
                lambda.r(unit);
                return unit;
            }
            default: {
                SuspendActionLambda lambda = (SuspendActionLambda) this.n(scope, continuation);
                kotlin.Unit unit = ka.r_2.a;
                lambda.r(unit);
                return unit;
            }
        }
    }

    @Override
    public final oa.c_2 n(Object value, oa.c_2 completion) {
        // The copy keeps the host and the index but binds the new completion. The value argument
        // is ignored.
        switch (this.$this_launch) {
            case 0:
                return new SuspendActionLambda(this.host, completion, 0);
            case 1:
                return new SuspendActionLambda(this.host, completion, 1);
            case 2:
                return new SuspendActionLambda(this.host, completion, 2);
            case 3:
                return new SuspendActionLambda(this.host, completion, 3);
            case 4:
                return new SuspendActionLambda(this.host, completion, 4);
            case 5:
                return new SuspendActionLambda(this.host, completion, 5);
            case 6:
                return new SuspendActionLambda(this.host, completion, 6);
            default:
                return new SuspendActionLambda(this.host, completion, 7);
        }
    }

    @Override
    public final Object r(Object result) {
        int index = this.$this_launch;
        app.player.CatalogViewModel viewModel = this.host;
        kotlin.Unit unit = ka.r_2.a;
        switch (index) {
            // Forgets the current source by clearing the playlist and resetting the stored source,
            // channel and category, with -1 as the channel id for none.
            case 0: {
                // Every action calls ka.m_2.c0(result) before it touches the view model.
                ka.m_2.c0(result);
                viewModel.clearPlaylist();
                AppPreferences settingsStore = viewModel.settingsStore;
                settingsStore.setLastSourceId(null);
                settingsStore.setLastChannelId(-1L);
                settingsStore.setLastCategory(null);
                viewModel.lastQuery = null;
                CatalogUiState state = viewModel.getUiState();
                java.util.List emptyList = la.u_2.L;
                // Only the fields given new values here change, including the empty la.u_2.L lists
                // and la.w.L. The rest of the current state is carried over through copy$default.
                viewModel.setUiState(CatalogUiState.copy$default(state, null, null, emptyList, emptyList, null, null, null, 0, false, null, 0, 0, null, null, null, null,
                        0, la.w.L, emptyList, 0, null, false, null, null, null, null, null, null, null, null, null, null,
                        false, null, false, false, null, 0, 0, -18776207, 511));
                // bumpStateVersion runs after setUiState, so the counter moves only once the
                // cleared state has been stored.
                viewModel.bumpStateVersion();
                return unit;
            }
            case 1:
                ka.m_2.c0(result);
                viewModel.refreshSourceState();
                return unit;
            case 2: {
                ka.m_2.c0(result);
                CatalogUiState state = viewModel.getUiState();
                // Reads the state first and the version second, and returns both as a Pair. This
                // is the only action whose result is not Unit.
                long version = viewModel.stateVersion.get();
                return new kotlin.Pair(state, Long.valueOf(version));
            }
            case 3:
                // Indexes 3 and 4 do nothing beyond the ka.m_2.c0 call and return Unit.
                ka.m_2.c0(result);
                return unit;
            case 4:
                ka.m_2.c0(result);
                return unit;
            // Home's entry effect (PlayerScreenContent, keyed on its refreshKey): the home rows are read again, so
            // a favourite toggled on a details page shows once home is back.
            case 5:
                ka.m_2.c0(result);
                viewModel.bumpStateVersion();
                viewModel.requestHomeRefresh();
                return unit;
            case 6:
                // Index 6 and the default case, which n() produces for index 7, only bump the
                // state version.
                ka.m_2.c0(result);
                viewModel.bumpStateVersion();
                return unit;
            default:
                ka.m_2.c0(result);
                viewModel.bumpStateVersion();
                return unit;
        }
    }
}
