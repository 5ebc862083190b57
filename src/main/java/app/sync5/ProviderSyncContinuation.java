/*
 * Holds a context, content kind, session and start time. r stores the resumed value, sets label's
 * sign bit, and re-enters CatalogRepository.fetchCategoryMap, passing null for all five other
 * arguments.
 */
package app.sync5;

import app.sources.SourceAdapterContext;

public final class ProviderSyncContinuation extends qa.c_2 {
    public SourceAdapterContext context;
    public ContentKind kind;
    public SyncSession session;
    public long startTime;
    public Object result;
    public int label;
    public final CatalogRepository repository;

    public ProviderSyncContinuation(CatalogRepository catalogRepository, qa.c_2 completion) {
        super(completion);
        this.repository = catalogRepository;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchCategoryMap(null, null, null, null, null, this);
    }
}
