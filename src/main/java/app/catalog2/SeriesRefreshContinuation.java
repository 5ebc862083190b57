/*
 * Carries the working values of CatalogImporter.importSeries across calls, including change
 * holders, the item index, long counters and timestamps. r saves the value in lastResult, sets the
 * sign bit of resumeState and calls importSeries again. It passes this object last and null, 0L or
 * false for every other argument.
 */
package app.catalog2;

import app.sources.SourceAdapterContext;

import app.sync3.ChannelSyncRepository;

import app.sync5.XtreamCatalogSync;

import java.util.HashMap;

public final class SeriesRefreshContinuation extends qa.c_2 {
    public long lastSyncTime;
    public long processedCount;
    public long startTime;
    public Object lastResult;
    public HashMap itemIndex;
    public XtreamCatalogSync categoryRef;
    public ya.q_2 seasonChanges;
    public ya.q_2 episodeChanges;
    public ChannelSyncRepository repo;
    public SourceAdapterContext providerClient;
    public boolean forceRefresh;
    public int resumeState;
    public ya.q_2 seriesInput;
    public ya.q_2 skippedCount;
    public long writtenCount;
    public ya.q_2 episodesInput;

    public SeriesRefreshContinuation(oa.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object r(Object obj) {
        this.lastResult = obj;
        // The sign bit is set and the low bits are kept: a resumeState of 2 becomes
        // Integer.MIN_VALUE + 2 in the object that importSeries receives.
        this.resumeState |= Integer.MIN_VALUE;
        return CatalogImporter.importSeries(null, null, null, null, null, null, null, null, null, 0L, false, null, 0L, null, null, this);
    }
}
