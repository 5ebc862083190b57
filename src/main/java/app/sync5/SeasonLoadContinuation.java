/*
 * Carries syncSeriesCatalog's working values between suspensions, laid out like the live and VOD
 * continuations: context, progress, refresher, funnel, endpoints, category, item and membership
 * maps, a counter, a count and a start time. r stores the resume value, flags the state and calls
 * syncSeriesCatalog again with nulls and this object.
 */
package app.sync5;

import app.catalog2.CategoryRefresher;
import app.sources.ApiEndpoints;
import app.sources.SourceAdapterContext;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

// Saved state of a suspended CatalogRepository.syncSeriesCatalog call.
public final class SeasonLoadContinuation extends qa.c_2 {
    public SourceAdapterContext context;
    public xa.e_2 progress;
    public CategoryRefresher refresher;
    public IngestFunnel funnel;
    public ApiEndpoints endpoints;
    public Map categoryMap;
    public LinkedHashMap itemMap;
    public LinkedHashMap membershipMap;
    public AtomicInteger counter;
    public int count;
    public long startedAt;
    public Object result;
    public int continuationState;
    /**
     * The CatalogRepository whose syncSeriesCatalog r calls again.
     */
    public final CatalogRepository this$0;

    public SeasonLoadContinuation(CatalogRepository catalogRepository, qa.c_2 continuation) {
        super(continuation);
        this.this$0 = catalogRepository;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // Sets only the sign bit: a continuationState of 1 becomes 0x80000001, and a second OR
        // leaves it unchanged.
        this.continuationState |= Integer.MIN_VALUE;
        return this.this$0.syncSeriesCatalog(null, null, null, this);
    }
}
