/*
 * Keeps the working values of CatalogRepository.detectLiveMembership (context, map, endpoints,
 * queue, a flag and a count), and r re-enters that method with this object.
 */
package app.sync5;

import app.sources.ApiEndpoints;
import app.sources.SourceAdapterContext;
import java.util.HashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class MembershipSyncContinuation extends qa.c_2 {
    public SourceAdapterContext context;
    public HashMap map;
    public ApiEndpoints endpoints;
    public ConcurrentLinkedQueue queue;
    public boolean flag;
    public int count;
    public Object result;
    public int label;
    public final CatalogRepository repository;

    public MembershipSyncContinuation(CatalogRepository catalogRepository, qa.c_2 completion) {
        super(completion);
        this.repository = catalogRepository;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // The sign bit is set and the low bits are kept, so label 2 becomes 0x80000002. The null
        // and false arguments leave these fields as the method's only real input.
        this.label |= Integer.MIN_VALUE;
        return this.repository.detectLiveMembership(null, null, false, this);
    }
}
