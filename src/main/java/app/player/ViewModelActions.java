/*
 * Runs one CatalogViewModel action, chosen by kind, when c is called. Kinds 6, 7, 11, 12 and 14
 * step to the adjacent channel, and kinds 8 and 13 return to the previous one. Kinds 9 and 10 pass
 * a load coroutine the range after or before the loaded window, kind 5 starts a list update, and
 * kinds 15 and 16 read state. Every other kind calls CatalogViewModel.reload. Channel switches
 * pass the channel being left to rememberChannel before calling playChannel, except that kind 13
 * skips this when there is no current channel.
 */
package app.player;

import app.log.RedactingLog;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class ViewModelActions implements xa.a_2, functions.Action { // SettingsScreen2 casts it to Action
    public final int kind;
    public final CatalogViewModel viewModel;

    /**
     * n selects the action, and a single view model serves every kind.
     */
    public ViewModelActions(CatalogViewModel catalogViewModel, int n) {
        this.kind = n;
        this.viewModel = catalogViewModel;
    }

    @Override
    public final Object c() {
        int n = this.kind;
        kotlin.Unit unit = ka.r_2.a;
        CatalogViewModel model = this.viewModel;
        switch (n) {
            default: {
                // Kinds 1 to 4 and 17 to 20 run the same reload as this default branch.
                CatalogViewModel.reload(model);
                return unit;
            }
            case 20: {
                CatalogViewModel.reload(model);
                return unit;
            }
            case 19: {
                CatalogViewModel.reload(model);
                return unit;
            }
            case 18: {
                CatalogViewModel.reload(model);
                return unit;
            }
            case 17: {
                CatalogViewModel.reload(model);
                return unit;
            }
            case 16: {
                // This returns the size boxed as an Integer, and kind 15 returns selection as
                // stored, so callers must cast c's result for these two kinds.
                return model.currentState().items.size();
            }
            case 15: {
                return model.currentState().selection;
            }
            case 14: {
                // Kind 14 is the only channel step that reports its outcome. It returns true when
                // both the current id and the next id in direction 1 exist and playback switched,
                // and false otherwise.
                Long l2 = model.currentState().currentChannelId;
                Long l3 = null;
                if (l2 != null) {
                    l3 = model.adjacentChannelId(1, l2.longValue());
                }
                boolean switched = false;
                if (l2 != null && l3 != null) {
                    model.rememberChannel(l2);
                    model.playChannel(l3);
                    switched = true;
                }
                return switched;
            }
            case 13: {
                // Unlike kind 8, kind 13 still moves to the previous channel when there is no
                // current one; it only skips rememberChannel.
                Number l4 = model.currentState().previousChannelId;
                if (l4 != null) {
                    long l5 = l4.longValue();
                    Long l6 = model.currentState().currentChannelId;
                    if (l6 != null) {
                        model.rememberChannel(l6);
                    }
                    model.playChannel(l5);
                }
                return unit;
            }
            case 12: {
                Long l6 = model.currentState().currentChannelId;
                if (l6 == null) return unit;
                // Kinds 12 and 7 step forward with direction 1, and kinds 11 and 6 step back with
                // -1. Each returns without any change when either id is null.
                Long l7 = model.adjacentChannelId(1, l6);
                if (l7 == null) return unit;
                long l8 = l7;
                model.rememberChannel(l6);
                model.playChannel(l8);
                return unit;
            }
            case 11: {
                Long l9 = model.currentState().currentChannelId;
                if (l9 == null) return unit;
                Long l10 = model.adjacentChannelId(-1, l9);
                if (l10 == null) return unit;
                long l11 = l10;
                model.rememberChannel(l9);
                model.playChannel(l11);
                return unit;
            }
            case 10: {
                // Nothing is prepended while a search is active, or while prependJob is non-null
                // and its b() returns true.
                if (model.activeSearch != null) return unit;
                gb.m1_2 job = model.prependJob;
                if (job != null && job.b()) return unit;
                CatalogUiState state = model.currentState();
                LiveBrowseQuery liveBrowseQuery = CatalogViewModel.queryFor(state);
                if (liveBrowseQuery == null) return unit;
                long l12 = model.generation.get();
                int offset = state.offset;
                // An offset of 0 or less means the window already starts at the first item, so
                // there is nothing before it to load.
                if (offset <= 0) return unit;
                // Load the page of up to 60 items before the current offset
                n = offset - 60;
                if (n < 0) {
                    n = 0;
                }
                // The generation and the state snapshot read above travel with the request. The
                // returned value is kept in prependJob, where the guard at the top of this case
                // checks it.
                model.prependJob = gb.c0_2.v(androidx.lifecycle.k0_2.j(model), null, new MissingItemsInserter(model, liveBrowseQuery, n, offset, l12, state, null), 3);
                return unit;
            }
            case 9: {
                if (model.activeSearch != null) return unit;
                CatalogUiState state = model.currentState();
                LiveBrowseQuery liveBrowseQuery = CatalogViewModel.queryFor(state);
                List list = state.loadedItems;
                if (liveBrowseQuery == null) return unit;
                long l13 = model.generation.get();
                n = state.offset;
                // n2 is the first index past the loaded window: offset 60 with 40 loaded items
                // gives 100. Nothing is requested once n2 reaches total.
                int n2 = list.size() + n;
                int n3 = state.total;
                app.work.PlaybackWorker loadMoreGuard = model.getPlaybackWorker();
                if (n2 < 0 || n2 >= n3) return unit;
                // Only one load-more request per offset
                boolean bl = ((AtomicInteger)loadMoreGuard.value).compareAndSet(-1, n2);
                if (!bl) return unit;
                StringBuilder message = new StringBuilder();
                message.append("PERF08-C3-R1 LOAD_MORE_REQUESTED offset=");
                message.append(n2);
                message.append(" loaded=");
                message.append(list.size());
                message.append(" total=");
                message.append(n3);
                // The log line records the requested offset, the loaded count and the total.
                RedactingLog.log(message.toString());
                gb.c0_2.v(androidx.lifecycle.k0_2.j(model), null, new LoadMoreCoroutine(model, liveBrowseQuery, n2, l13, state, null), 3);
                return unit;
            }
            case 8: {
                Long l14 = model.currentState().previousChannelId;
                if (l14 == null) return unit;
                long l15 = l14;
                // Kind 8 passes currentChannelId to rememberChannel even when it is null.
                model.rememberChannel(model.currentState().currentChannelId);
                model.playChannel(l15);
                return unit;
            }
            case 7: {
                Long l16 = model.currentState().currentChannelId;
                if (l16 == null) return unit;
                Long l17 = model.adjacentChannelId(1, l16);
                if (l17 != null) {
                    long l6 = l17;
                    model.rememberChannel(l16);
                    model.playChannel(l6);
                }
                return unit;
            }
            case 6: {
                Long l18 = model.currentState().currentChannelId;
                if (l18 == null) return unit;
                Long l19 = model.adjacentChannelId(-1, l18);
                if (l19 == null) return unit;
                long l20 = l19;
                model.rememberChannel(l18);
                model.playChannel(l20);
                return unit;
            }
            case 5: {
                // When a refresh is already running, the callback receives false at once and
                // UpdateListsCoroutine is not started.
                x2.z_2 callback = new x2.z_2(8);
                if (model.currentState().refreshing) {
                    callback.a(Boolean.FALSE);
                    return unit;
                }
                gb.c0_2.v(androidx.lifecycle.k0_2.j(model), null, new UpdateListsCoroutine(model, callback, null), 3);
                return unit;
            }
            case 4: {
                CatalogViewModel.reload(model);
                return unit;
            }
            case 3: {
                CatalogViewModel.reload(model);
                return unit;
            }
            case 2: {
                CatalogViewModel.reload(model);
                return unit;
            }
            case 1: {
                CatalogViewModel.reload(model);
                return unit;
            }
        }
    }
}
