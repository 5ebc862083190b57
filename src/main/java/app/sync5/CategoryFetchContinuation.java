/*
 * Holds the working values of CatalogRepository.runCatalogSync in public fields (context, category
 * maps, limit, endpoints, and the list, maps, queue, seen set, references, counter and start time
 * built along the way), and r hands this object back to runCatalogSync.
 */
package app.sync5;

import app.sources.ApiEndpoints;
import app.sources.SourceAdapterContext;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class CategoryFetchContinuation extends qa.c_2 {
    public SourceAdapterContext context;
    public Map categories;
    public Integer limit;
    public ApiEndpoints endpoints;
    public Map previous;
    public ArrayList list;
    public HashMap countMap;
    public HashMap displayMap;
    public ConcurrentLinkedQueue queue;
    public HashMap signatureMap;
    public HashSet seen;
    public ya.q_2 objectRef;
    public ya.r_2 valueRef;
    public int count;
    public long startTime;
    public Object result;
    public int label;
    public final CatalogRepository repository;

    public CategoryFetchContinuation(CatalogRepository catalogRepository, qa.c_2 completion) {
        super(completion);
        this.repository = catalogRepository;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the low bits intact, so label 3 becomes 0x80000003. The call
        // below passes null for every other argument, so this object is runCatalogSync's only
        // source of input on this path.
        this.label |= Integer.MIN_VALUE;
        return this.repository.runCatalogSync(null, null, null, null, this);
    }
}
