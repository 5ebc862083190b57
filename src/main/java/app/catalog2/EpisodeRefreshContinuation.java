/*
 * Carries the working values of CatalogImporter.importEpisodes across calls, from item index and
 * change holders to timestamps and the force flag. r stores the value it is given in lastResult,
 * sets the sign bit of resumeState and calls importEpisodes again. It passes this object last and
 * null, 0L or false for every other argument. Only lastResult and resumeState are written by this
 * class.
 */
package app.catalog2;

import app.sources.SourceAdapterContext;

import app.sync3.ChannelSyncRepository;

import app.sync5.XtreamCatalogSync;

import java.util.HashMap;

public final class EpisodeRefreshContinuation extends qa.c_2 {
    public long lastSyncTime;
    public long startTime;
    public Object lastResult;
    public HashMap itemIndex;
    public XtreamCatalogSync categoryRef;
    public ya.q_2 episodeChanges;
    public ya.q_2 seasonChanges;
    public ChannelSyncRepository repo;
    public SourceAdapterContext providerClient;
    public boolean forceRefresh;
    public int resumeState;
    public ya.q_2 seriesInput;
    public ya.q_2 skippedCount;
    public ya.q_2 episodesInput;

    public EpisodeRefreshContinuation(oa.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object r(Object obj) {
        this.lastResult = obj;
        // The sign bit is set and the low bits are kept: a state of 3 becomes Integer.MIN_VALUE +
        // 3 in the object handed to importEpisodes.
        this.resumeState |= Integer.MIN_VALUE;
        return CatalogImporter.importEpisodes(null, null, null, null, null, null, null, null, null, 0L, false, null, 0L, null, null, this);
    }
}
