/*
 * Holds the working values of CatalogRepository.syncCategory (context, content kind, map, key,
 * session, endpoints, queue and two flags), and r re-enters syncCategory with this object.
 */
package app.sync5;

import app.sources.ApiEndpoints;
import app.sources.SourceAdapterContext;
import java.util.HashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class CategorySyncContinuation extends qa.c_2 {
    public SourceAdapterContext context;
    public ContentKind kind;
    public HashMap map;
    public String key;
    public SyncSession session;
    public ApiEndpoints endpoints;
    public ConcurrentLinkedQueue queue;
    public boolean flag;
    public boolean secondFlag;
    public Object result;
    public int label;
    public final CatalogRepository repository;

    public CategorySyncContinuation(CatalogRepository catalogRepository, qa.c_2 completion) {
        super(completion);
        this.repository = catalogRepository;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // The sign bit is set and the low bits are kept, so label 1 becomes 0x80000001. The three
        // null arguments leave this object as syncCategory's only input here.
        this.label |= Integer.MIN_VALUE;
        return this.repository.syncCategory(null, null, null, this);
    }
}
