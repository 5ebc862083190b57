/*
 * Keeps the context, id set and endpoints used by CatalogRepository.syncProfile, and r re-enters
 * syncProfile with this object after setting label's sign bit. The LinkedHashSet keeps ids in
 * insertion order and holds no duplicates.
 */
package app.sync5;

import app.sources.ApiEndpoints;
import app.sources.SourceAdapterContext;
import java.util.LinkedHashSet;

public final class ProfileSyncContinuation extends qa.c_2 {
    public SourceAdapterContext context;
    public LinkedHashSet ids;
    public ApiEndpoints endpoints;
    public Object result;
    public int label;
    public final CatalogRepository repository;

    public ProfileSyncContinuation(CatalogRepository catalogRepository, qa.c_2 completion) {
        super(completion);
        this.repository = catalogRepository;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.syncProfile(null, this);
    }
}
