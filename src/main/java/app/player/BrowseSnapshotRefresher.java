/*
 * Applies a prepared live-browse result to the catalog view model as one state swap, but only
 * while the request it was built for is still current. The constructor captures the request
 * counter, the ui state seen at launch, and the computed categories, channels and metrics. h
 * clones these through n with a new continuation and runs the clone's r. r writes one copied
 * CatalogUiState plus lastQuery, logs a summary, and returns TRUE, or returns FALSE untouched when
 * stale.
 */
package app.player;

import android.os.Handler;

import app.sync4.ImportMetrics;
import app.util.MiscUtils;
import app.ui.resources.m_2;
import app.ui.resources.r_2;
import la.n_2;
import oa.c_2;
import playback.PlaybackLog;
import xa.e_2;
import ya.j_2;
import ya.s_2;

import java.util.List;

public final class BrowseSnapshotRefresher extends qa.j_2 implements e_2 {
    /**
     * Value of the view model's sourceCounter when this work was requested; r compares it with the
     * live counter to detect a newer request.
     */
    public final long $counter;
    public final List $categories;
    public final CatalogViewModel $viewModel;

    /**
     * Ui state seen at request time, the second input of the staleness check in r.
     */
    public final CatalogUiState $snapshot;
    public final int $browseGeneration;
    public final s_2 $channels;
    public final List $categoryQueryHash;
    public final String $channelCount;
    public final int $categoryCount;
    public final String $catalogGeneration;
    public final long $databaseHashOrGeneration;
    public final int $matchIndex;

    public BrowseSnapshotRefresher(long counter, CatalogViewModel viewModel, CatalogUiState snapshot, List categories, String catalogGeneration, s_2 channels, int matchIndex, long databaseHashOrGeneration, List categoryQueryHash, int browseGeneration, int categoryCount, String channelCount, c_2 continuation) {
        super(2, continuation);
        this.$counter = counter;
        this.$viewModel = viewModel;
        this.$snapshot = snapshot;
        this.$categories = categories;
        this.$catalogGeneration = catalogGeneration;
        this.$channels = channels;
        this.$matchIndex = matchIndex;
        this.$databaseHashOrGeneration = databaseHashOrGeneration;
        this.$categoryQueryHash = categoryQueryHash;
        this.$browseGeneration = browseGeneration;
        this.$categoryCount = categoryCount;
        this.$channelCount = channelCount;
    }

    @Override
    public final Object r(Object o) {
        m_2.c0(o);
        final CatalogViewModel $viewModel = this.$viewModel;
        final long counter = $viewModel.sourceCounter.get();
        final CatalogUiState $snapshot$delegate = this.$snapshot;
        final CatalogUiState access$getUiState = $viewModel.getUiState();
        // When the counter or state has moved on since capture, nothing is written, so an outdated
        // result cannot overwrite a newer one.
        if (!LivePagingKt.isSameRequest(this.$counter, counter, $snapshot$delegate, access$getUiState)) {
            return Boolean.FALSE;
        }
        // The ui state is read again after the check so the copy starts from the latest values.
        final CatalogUiState catalogUiState = $viewModel.getUiState();
        final List categories = this.$categories;
        final List list = n_2.b1(categories);
        final String catalogGeneration = this.$catalogGeneration;
        final s_2 channels = this.$channels;
        // The stored match index is kept only when the j_2.a check of $catalogGeneration against
        // channels.L passes; otherwise the selection restarts at index 0.
        final int n2 = j_2.a(catalogGeneration, channels.L) ? this.$matchIndex : 0;
        // id keeps the raw selected key, special keys included, while id2 gets only a real
        // category id; both go into the copy.
        final String id = (String) channels.L;
        // the special lists have no concrete category id
        final String id2 = id != null && !id.equals("__all__") && !id.equals("__favorites__") && !id.equals("__recent__")
                ? (String) channels.L : null;
        final ImportMetrics lastMetrics = $viewModel.getUiState().lastMetrics;
        ImportMetrics withQueryFirstPageMs;
        if (lastMetrics != null) {
            withQueryFirstPageMs = ImportMetrics.withQueryFirstPageMs(lastMetrics, this.$databaseHashOrGeneration);
        }
        else {
            withQueryFirstPageMs = null;
        }
        // All fields change in this one setUiState call, so observers never see categories from
        // one request mixed with channels from another.
        $viewModel.setUiState(CatalogUiState.copy$default(catalogUiState, null, null, this.$categoryQueryHash, list, id2, id, null, this.$browseGeneration, false, null, this.$categoryCount, n2, null, withQueryFirstPageMs, null, null, 0, null, null, 0, null, false, null, null, null, null, null, null, null, null, null, null, false, null, false, false, null, 0, 0, -11709, 511));
        $viewModel.lastQuery = this.$channelCount;
        Handler handler = PlaybackLog.handler;
        final int size = categories.size();
        final int size2 = this.$categoryQueryHash.size();
        // Example: for id "__favorites__", id2 is null, yet the logged hash is that of
        // "__favorites__"; a null id logs 0.
        final int hashCode = id != null ? id.hashCode() : 0;
        PlaybackLog.log("T8_LIVE_BROWSE_SNAPSHOT_ATOMIC", MiscUtils.builderWithInts(size, size2, "categories=", " channels=", " categoryHash=").append(hashCode).toString());
        return Boolean.TRUE;
    }

    @Override
    public final c_2 n(Object packageState, c_2 packageState2) {
        return new BrowseSnapshotRefresher(this.$counter, this.$viewModel, this.$snapshot, this.$categories, this.$catalogGeneration, this.$channels, this.$matchIndex, this.$databaseHashOrGeneration, this.$categoryQueryHash, this.$browseGeneration, this.$categoryCount, this.$channelCount, packageState2);
    }

    @Override
    public final Object h(Object scrollState, Object categories3) {
        return ((BrowseSnapshotRefresher) n(scrollState, (c_2) categories3)).r(r_2.a);
    }
}
