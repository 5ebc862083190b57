/*
 * Carries values for CatalogHelper.ingest between calls: source, type and protocol strings, the
 * profile before and after an update, progress, metrics, a DAO, the BeginResult, two references,
 * timings and item counters. r saves its argument in result, sets label's sign bit and calls
 * ingest again. On that call it passes null or 0L for every argument except this object.
 */
package app.authority;

import app.db.CatalogDao;
import app.sync3.CatalogHelper;

public final class IngestContinuation extends qa.c_2 {
    public String sourceId;
    public String sourceType;
    public String protocol;
    public CatalogAuthorityProfile profile;
    public String reasonCode;
    public xa.c_2 progress;
    public CatalogIngestMetrics metrics;
    public CatalogDao catalogDao;
    public BeginResult beginResult;
    public ya.s_2 resultRef;
    public ia.y_2 collection;
    public ya.s_2 errorRef;
    public CatalogAuthorityProfile updatedProfile;
    public String confidence;
    public long totalStartedAt;
    public long authorityDetectMs;
    public long networkMs;
    public long parseMs;
    public long normalizeMs;
    public int itemsUnchanged;
    public int itemsChanged;
    public int itemsNew;
    public int itemsRemoved;
    public int dbRowsWritten;
    public Object result;
    public int label;
    public final CatalogHelper owner;

    public IngestContinuation(CatalogHelper catalogHelper, qa.c_2 continuation) {
        super(continuation);
        this.owner = catalogHelper;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.ingest(null, null, null, null, null, 0L, null, null, this);
    }
}
