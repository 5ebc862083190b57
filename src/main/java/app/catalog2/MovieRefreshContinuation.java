/*
 * Carries the working state of CatalogImporter.importMovies between calls. This includes the
 * source, parser, writer, funnel, category reference, item index, parsed items, counters, batch
 * index, flags and timestamps. r puts the value it receives in lastResult, sets the sign bit of
 * resumeState and calls importMovies again. It passes this object last and null or 0L for every
 * other argument. The constructor sets only the inherited completion, so every field starts at
 * null, 0 or false until importMovies fills it.
 */
package app.catalog2;

import app.authority.RefreshPlan;

import app.db.SourceEntity;

import app.sources.SourceAdapterContext;

import app.sync3.ChannelSyncRepository;

import app.sync5.IngestFunnel;
import app.sync5.XtreamCatalogSync;
import app.sync5.XtreamCompatibilityProfile;

import java.util.ArrayList;
import java.util.HashMap;

public final class MovieRefreshContinuation extends qa.c_2 {
    public long lastSyncTime;
    public long startTime;
    public int unchangedCount;
    public int writtenCount;
    public Object lastResult;
    public IngestFunnel funnel;
    public int removedCount;
    public int failedCount;
    public String categoryId;
    public ya.q_2 skippedCount;
    public ya.r_2 seriesInput;
    public boolean hasMore;
    public HashMap itemIndex;
    public Object pendingResult;
    public ArrayList parsedItems;
    public int retryCount;
    public ya.q_2 seriesChanges;
    public gb.z_2 moviesInput;
    public ya.s_2 bytesRead;
    public int batchIndex;
    public ChannelSyncRepository repo;
    public SourceAdapterContext providerClient;
    public XtreamCatalogSync categoryRef;
    public ya.q_2 parsedCount;
    public Object pendingOutput;
    public int resumeState;
    public Object pendingInput;
    public boolean forceRefresh;
    public RefreshPlan parser;
    public SourceEntity source;
    public int processedCount;
    public XtreamCompatibilityProfile writer;
    public boolean strictMode;
    public ya.q_2 movieChanges;

    public MovieRefreshContinuation(oa.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object r(Object obj) {
        this.lastResult = obj;
        // The sign bit is set and the low bits are kept: a state of 5 becomes Integer.MIN_VALUE +
        // 5.
        this.resumeState |= Integer.MIN_VALUE;
        return CatalogImporter.importMovies(null, null, null, null, null, null, null, null, null, null, null, 0L, 0L, null, null, this);
    }
}
