/*
 * Mutable counters and timings for one catalog ingest pass. They cover category and item counts at
 * each stage, membership counts, fetch, parse and database durations, fallback category tallies,
 * peak batch size, raw response bytes and a reject tally per NormalizationIssue. Each of the live,
 * VOD and series sync continuations holds one funnel across suspensions. Every count starts at
 * zero and both result fields start at FAILED, so an untouched funnel reads as failed. describe
 * and toString render the same data in short and long labels.
 */
package app.sync5;

import java.util.LinkedHashMap;
import java.util.Map;

public final class IngestFunnel {
    /**
     * toString labels catsOk as categoriesAccepted and catsRaw as categoriesRaw.
     */
    public int catsOk;
    public int catsRaw;
    public int dbItems;
    public long dbMs;
    public long itemsFetchMs;
    public int membershipInline;
    public int memberships;
    public int normalized;
    public long parseMs;
    public int parsed;
    /**
     * toString reports raw, parsed, rejected, normalized and dbItems as itemsRaw, itemsParsed,
     * itemsRejected, itemsNormalized and itemsDb.
     */
    public int raw;
    public int rejected;
    /**
     * The reference is final but the map is mutable. It is built as a LinkedHashMap, so reasons
     * print in the order they were first recorded.
     */
    public final Map<NormalizationIssue, Integer> rejectReasons;
    public BulkResult bulkResult;
    public IngestOutcome ingestOutcome;
    public long categoriesFetchMs;
    public int fallbackCategoriesAttempted;
    public int fallbackCategoriesOk;
    public int fallbackCategoriesFailed;
    public int peakBatchItems;
    public long rawResponseBytes;

    public IngestFunnel() {
        LinkedHashMap<NormalizationIssue, Integer> map = new LinkedHashMap<>();
        this.catsRaw = 0;
        this.catsOk = 0;
        this.raw = 0;
        this.parsed = 0;
        this.rejected = 0;
        this.normalized = 0;
        this.dbItems = 0;
        this.memberships = 0;
        this.membershipInline = 0;
        this.categoriesFetchMs = 0L;
        this.itemsFetchMs = 0L;
        this.parseMs = 0L;
        this.dbMs = 0L;
        // Both result fields start at FAILED, not a success value, so a pass has to set them
        // explicitly to report anything else.
        this.bulkResult = BulkResult.FAILED;
        this.ingestOutcome = IngestOutcome.FAILED;
        this.fallbackCategoriesAttempted = 0;
        this.fallbackCategoriesOk = 0;
        this.fallbackCategoriesFailed = 0;
        this.peakBatchItems = 0;
        this.rawResponseBytes = 0L;
        this.rejectReasons = map;
    }

    /**
     * Increments the total rejected count and the MISSING_ID entry together. An absent entry
     * counts as 0, so the first call stores 1 and the third stores 3, while rejected rises by one
     * each time.
     */
    public final void recordMissingId() {
        this.rejected++;
        Map<NormalizationIssue, Integer> map = this.rejectReasons;
        Integer num = map.get(NormalizationIssue.MISSING_ID);
        map.put(NormalizationIssue.MISSING_ID, Integer.valueOf((num != null ? num.intValue() : 0) + 1));
    }

    /**
     * Builds a compact line after the caller's prefix. memUnmatched and tNorm are written as
     * literal zeros, and fallbackCategoriesAttempted and rejectReasons are left out, so funnels
     * that differ only in those print the same.
     */
    public final String describe(String prefix) {
        return prefix + " catsRaw=" + this.catsRaw + " catsOk=" + this.catsOk + " raw=" + this.raw + " parsed=" + this.parsed + " rej=" + this.rejected + " norm=" + this.normalized + " db=" + this.dbItems + " mem=" + this.memberships + " memInline=" + this.membershipInline + " memUnmatched=0 bulk=" + this.bulkResult + " outcome=" + this.ingestOutcome + " fbCatOk=" + this.fallbackCategoriesOk + " fbCatFail=" + this.fallbackCategoriesFailed + " peakBatch=" + this.peakBatchItems + " rawBytes=" + this.rawResponseBytes + " tCat=" + this.categoriesFetchMs + "ms tItems=" + this.itemsFetchMs + "ms tParse=" + this.parseMs + "ms tNorm=0ms tDb=" + this.dbMs + "ms";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IngestFunnel)) {
            return false;
        }
        IngestFunnel ingestFunnel = (IngestFunnel) other;
        // Compares every stored field, with the reject map compared through ya.j_2.a. The
        // zero-valued names that appear only in toString play no part.
        return this.catsRaw == ingestFunnel.catsRaw && this.catsOk == ingestFunnel.catsOk && this.raw == ingestFunnel.raw && this.parsed == ingestFunnel.parsed && this.rejected == ingestFunnel.rejected && this.normalized == ingestFunnel.normalized && this.dbItems == ingestFunnel.dbItems && this.memberships == ingestFunnel.memberships && this.membershipInline == ingestFunnel.membershipInline
                && this.categoriesFetchMs == ingestFunnel.categoriesFetchMs && this.itemsFetchMs == ingestFunnel.itemsFetchMs && this.parseMs == ingestFunnel.parseMs && this.dbMs == ingestFunnel.dbMs
                && this.bulkResult == ingestFunnel.bulkResult && this.ingestOutcome == ingestFunnel.ingestOutcome
                && this.fallbackCategoriesAttempted == ingestFunnel.fallbackCategoriesAttempted && this.fallbackCategoriesOk == ingestFunnel.fallbackCategoriesOk && this.fallbackCategoriesFailed == ingestFunnel.fallbackCategoriesFailed
                && this.peakBatchItems == ingestFunnel.peakBatchItems && this.rawResponseBytes == ingestFunnel.rawResponseBytes
                && ya.j_2.a(this.rejectReasons, ingestFunnel.rejectReasons);
    }

    @Override
    public int hashCode() {
        // Fold with multiplier 31 in the same order toString prints its fields.
        // Integer.hashCode(0) and Long.hashCode(0L) are 0, so each constant slot only adds one
        // more multiply by 31.
        int result = Integer.hashCode(this.catsRaw) * 31;
        result = (result + Integer.hashCode(this.catsOk)) * 31;
        result = (result + Integer.hashCode(this.raw)) * 31;
        result = (result + Integer.hashCode(this.parsed)) * 31;
        result = (result + Integer.hashCode(this.rejected)) * 31;
        result = (result + Integer.hashCode(this.normalized)) * 31;
        result = (result + Integer.hashCode(this.dbItems)) * 31;
        result = (result + Integer.hashCode(this.memberships)) * 31;
        result = (result + Integer.hashCode(this.membershipInline)) * 31;
        // membershipUnmatched and membershipFallbackUsed are always 0
        result = (result + Integer.hashCode(0)) * 31;
        result = (result + Integer.hashCode(0)) * 31;
        result = (result + Long.hashCode(this.categoriesFetchMs)) * 31;
        result = (result + Long.hashCode(this.itemsFetchMs)) * 31;
        result = (result + Long.hashCode(this.parseMs)) * 31;
        // normalizeMs is always 0
        result = (result + Long.hashCode(0L)) * 31;
        result = (result + Long.hashCode(this.dbMs)) * 31;
        result = (result + this.bulkResult.hashCode()) * 31;
        result = (result + this.ingestOutcome.hashCode()) * 31;
        result = (result + Integer.hashCode(this.fallbackCategoriesAttempted)) * 31;
        result = (result + Integer.hashCode(this.fallbackCategoriesOk)) * 31;
        result = (result + Integer.hashCode(this.fallbackCategoriesFailed)) * 31;
        result = (result + Integer.hashCode(this.peakBatchItems)) * 31;
        // peakBatchEstimatedBytes is always 0
        result = (result + Integer.hashCode(0)) * 31;
        result = (result + Long.hashCode(this.rawResponseBytes)) * 31;
        // The reject map's hash is added after the last multiply. Map.hashCode sums the entry
        // hashes, so it does not depend on insertion order even though printing does.
        return this.rejectReasons.hashCode() + result;
    }

    @Override
    public String toString() {
        // Prints under the label XtreamSectionFunnel with full field names, and writes literal
        // zeros for four names that have no field here.
        return "XtreamSectionFunnel(categoriesRaw=" + this.catsRaw + ", categoriesAccepted=" + this.catsOk + ", itemsRaw=" + this.raw + ", itemsParsed=" + this.parsed + ", itemsRejected=" + this.rejected + ", itemsNormalized=" + this.normalized + ", itemsDb=" + this.dbItems + ", memberships=" + this.memberships + ", membershipInlineCreated=" + this.membershipInline + ", membershipUnmatched=0, membershipFallbackUsed=0, categoriesFetchMs=" + this.categoriesFetchMs + ", itemsFetchMs=" + this.itemsFetchMs + ", parseMs=" + this.parseMs + ", normalizeMs=0, dbMs=" + this.dbMs + ", bulkResult=" + this.bulkResult + ", ingestOutcome=" + this.ingestOutcome + ", fallbackCategoriesAttempted=" + this.fallbackCategoriesAttempted + ", fallbackCategoriesSucceeded=" + this.fallbackCategoriesOk + ", fallbackCategoriesFailed=" + this.fallbackCategoriesFailed + ", peakBatchItems=" + this.peakBatchItems + ", peakBatchEstimatedBytes=0, rawResponseBytes=" + this.rawResponseBytes + ", rejectReasons=" + this.rejectReasons + ")";
    }
}
