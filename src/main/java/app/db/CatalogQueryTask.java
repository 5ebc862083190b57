/*
 * Turns one Object into one result according to the kind number fixed when the object is built, so
 * each instance does a single job through the shared method a. Kinds 0 to 6, 8 and 9 take a
 * connection and run a fixed SQL string on it; the reads build one row object per loop pass into
 * an ArrayList, and kinds 13 and 14 take a statement that is already open. The remaining kinds
 * format or convert a value, call registered observers under a lock, or update fields on a
 * passed-in state object. Each statement opened here is closed in a finally block, and anything
 * thrown leaves unchanged through rethrowUnchecked.
 */
package app.db;

import model.License;
import app.log.RedactingLog;
import app.util.ValueHolder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Holds no state other than kind, so two instances with the same kind behave the same; only kind
 * 18 takes a lock, on k1.o_2.c.
 */
public class CatalogQueryTask implements xa.c_2 {
    /**
     * Chooses the switch branch in a. It is public and final, so callers can read it but it never
     * changes after construction. Values 0 to 28 each have their own case, and any other value,
     * negative ones included, reaches the default conversion.
     */
    public final int kind;

    /**
     * Accepts any int without checking it; the value only matters once a runs.
     */
    public CatalogQueryTask(int kind) {
        this.kind = kind;
    }

    public CatalogQueryTask(i7.u_2 database) {
        this(12);
    }

    /**
     * The argument type a expects depends on kind: a connection, a statement, a String, a Byte, a
     * Map, a StackTraceElement and so on. An argument of the wrong type fails at the cast with
     * ClassCastException, and the catch at the end passes that on unchanged.
     */
    @Override
    public final Object a(Object obj) {
        // The try wraps the whole switch, so errors from the SQL, the casts and the statement
        // closes all leave through the single catch at the bottom.
        try {
            switch (this.kind) {
                case 0: {
                    // The SQL is passed as one text block, and its leading newlines and spaces are
                    // part of the text sent.
                    s7.a_2 connection = (s7.a_2) obj;
                    ya.j_2.e("_connection", connection);
                    s7.c_2 statement = connection.h0("\n        SELECT internalId, name FROM channels\n        WHERE searchNameNorm = ''\n        LIMIT ?\n        ");
                    try {
                        // Position 1 and the value 400 are supplied before any row is read. The
                        // SQL's only ? is its LIMIT, so each call returns at most 400 channels
                        // with an empty searchNameNorm.
                        statement.d(1, 400L);
                        ArrayList rows = new ArrayList();
                        while (statement.V()) {
                            // Columns are taken by position, 0 for internalId and 1 for name, in
                            // SELECT list order; reordering the SELECT would swap them.
                            rows.add(new ChannelNameRow(statement.getLong(0), statement.p(1)));
                        }
                        // When no channel matches, the result is an empty list, not null.
                        return rows;
                    } finally {
                        // Runs on a normal return and on an exception alike, so the statement
                        // never outlives this call.
                        statement.close();
                    }
                }
                case 1: {
                    s7.a_2 connection = (s7.a_2) obj;
                    ya.j_2.e("_connection", connection);
                    // Rows whose uiAudience is CATALOG_CACHE are left out and the rest come newest
                    // updatedAt first. There is no LIMIT, so every other source row is read.
                    s7.c_2 statement = connection.h0("SELECT * FROM sources WHERE uiAudience != 'CATALOG_CACHE' ORDER BY updatedAt DESC");
                    try {
                        // All twenty per-name values are computed once before the loop and reused
                        // for every row, not recomputed per row.
                        int sourceIdIndex = ka.f_2.u(statement, "sourceId");
                        int displayNameIndex = ka.f_2.u(statement, "displayName");
                        int sourceTypeIndex = ka.f_2.u(statement, "sourceType");
                        int referenceHashIndex = ka.f_2.u(statement, "sourceReferenceHash");
                        int originKindIndex = ka.f_2.u(statement, "originKind");
                        int originHintIndex = ka.f_2.u(statement, "originHint");
                        int secretRefIndex = ka.f_2.u(statement, "secretRef");
                        int protectedFlagIndex = ka.f_2.u(statement, "protectedFlag");
                        int credentialsStatusIndex = ka.f_2.u(statement, "credentialsStatus");
                        int importedAtIndex = ka.f_2.u(statement, "importedAt");
                        int updatedAtIndex = ka.f_2.u(statement, "updatedAt");
                        int channelCountIndex = ka.f_2.u(statement, "channelCount");
                        int importStatusIndex = ka.f_2.u(statement, "importStatus");
                        int activeGenerationIndex = ka.f_2.u(statement, "activeGeneration");
                        int lastErrorIndex = ka.f_2.u(statement, "lastError");
                        int lastImportMsIndex = ka.f_2.u(statement, "lastImportMs");
                        int lastDiffSummaryIndex = ka.f_2.u(statement, "lastDiffSummary");
                        int fingerprintIndex = ka.f_2.u(statement, "catalogInputFingerprint");
                        int entryCountIndex = ka.f_2.u(statement, "catalogEntryCount");
                        int uiAudienceIndex = ka.f_2.u(statement, "uiAudience");
                        ArrayList rows = new ArrayList();
                        while (statement.V()) {
                            String sourceId = statement.p(sourceIdIndex);
                            String displayName = statement.p(displayNameIndex);
                            String sourceType = statement.p(sourceTypeIndex);
                            String referenceHash = statement.p(referenceHashIndex);
                            String originKind = statement.p(originKindIndex);
                            // Nullable columns are tested first and give Java null instead of a
                            // value; columns without such a test are read straight.
                            String originHint = statement.isNull(originHintIndex) ? null : statement.p(originHintIndex);
                            String secretRef = statement.isNull(secretRefIndex) ? null : statement.p(secretRefIndex);
                            // Any nonzero stored number means true, so 1 or 2 give true and 0
                            // gives false. Only the low 32 bits count after the int cast.
                            boolean protectedFlag = ((int) statement.getLong(protectedFlagIndex)) != 0;
                            String credentialsStatus = statement.p(credentialsStatusIndex);
                            long importedAt = statement.getLong(importedAtIndex);
                            long updatedAt = statement.getLong(updatedAtIndex);
                            // Narrowed from long to int, so a stored 4294967297 comes out as 1.
                            // Values inside the int range pass through unchanged.
                            int channelCount = (int) statement.getLong(channelCountIndex);
                            String importStatus = statement.p(importStatusIndex);
                            long activeGeneration = statement.getLong(activeGenerationIndex);
                            String lastError = statement.isNull(lastErrorIndex) ? null : statement.p(lastErrorIndex);
                            // Boxed as Long so a missing lastImportMs stays null and is never
                            // confused with 0.
                            Long lastImportMs = statement.isNull(lastImportMsIndex) ? null : Long.valueOf(statement.getLong(lastImportMsIndex));
                            String lastDiffSummary = statement.isNull(lastDiffSummaryIndex) ? null : statement.p(lastDiffSummaryIndex);
                            String fingerprint = statement.isNull(fingerprintIndex) ? null : statement.p(fingerprintIndex);
                            int entryCount = (int) statement.getLong(entryCountIndex);
                            String uiAudience = statement.p(uiAudienceIndex);
                            // Arguments follow SourceEntity's parameter order. Several neighbours
                            // are Strings or longs, so swapping two of them still compiles and
                            // shows up only as wrong data.
                            rows.add(new SourceEntity(sourceId, displayName, sourceType, referenceHash, originKind, originHint, secretRef, protectedFlag, credentialsStatus, importedAt, updatedAt, channelCount, importStatus, activeGeneration, lastError, lastImportMs, lastDiffSummary, fingerprint, entryCount, uiAudience));
                        }
                        // The list is empty when the table has no rows or every source is a
                        // catalog cache.
                        return rows;
                    } finally {
                        statement.close();
                    }
                }
                case 2: {
                    s7.a_2 connection = (s7.a_2) obj;
                    ya.j_2.e("_connection", connection);
                    // Kind 2 runs the same SQL and the same mapping as kind 1, so an edit to one
                    // copy does not reach the other.
                    s7.c_2 statement = connection.h0("SELECT * FROM sources WHERE uiAudience != 'CATALOG_CACHE' ORDER BY updatedAt DESC");
                    try {
                        int sourceIdIndex = ka.f_2.u(statement, "sourceId");
                        int displayNameIndex = ka.f_2.u(statement, "displayName");
                        int sourceTypeIndex = ka.f_2.u(statement, "sourceType");
                        int referenceHashIndex = ka.f_2.u(statement, "sourceReferenceHash");
                        int originKindIndex = ka.f_2.u(statement, "originKind");
                        int originHintIndex = ka.f_2.u(statement, "originHint");
                        int secretRefIndex = ka.f_2.u(statement, "secretRef");
                        int protectedFlagIndex = ka.f_2.u(statement, "protectedFlag");
                        int credentialsStatusIndex = ka.f_2.u(statement, "credentialsStatus");
                        int importedAtIndex = ka.f_2.u(statement, "importedAt");
                        int updatedAtIndex = ka.f_2.u(statement, "updatedAt");
                        int channelCountIndex = ka.f_2.u(statement, "channelCount");
                        int importStatusIndex = ka.f_2.u(statement, "importStatus");
                        int activeGenerationIndex = ka.f_2.u(statement, "activeGeneration");
                        int lastErrorIndex = ka.f_2.u(statement, "lastError");
                        int lastImportMsIndex = ka.f_2.u(statement, "lastImportMs");
                        int lastDiffSummaryIndex = ka.f_2.u(statement, "lastDiffSummary");
                        int fingerprintIndex = ka.f_2.u(statement, "catalogInputFingerprint");
                        int entryCountIndex = ka.f_2.u(statement, "catalogEntryCount");
                        int uiAudienceIndex = ka.f_2.u(statement, "uiAudience");
                        ArrayList rows = new ArrayList();
                        while (statement.V()) {
                            String sourceId = statement.p(sourceIdIndex);
                            String displayName = statement.p(displayNameIndex);
                            String sourceType = statement.p(sourceTypeIndex);
                            String referenceHash = statement.p(referenceHashIndex);
                            String originKind = statement.p(originKindIndex);
                            String originHint = statement.isNull(originHintIndex) ? null : statement.p(originHintIndex);
                            String secretRef = statement.isNull(secretRefIndex) ? null : statement.p(secretRefIndex);
                            boolean protectedFlag = ((int) statement.getLong(protectedFlagIndex)) != 0;
                            String credentialsStatus = statement.p(credentialsStatusIndex);
                            long importedAt = statement.getLong(importedAtIndex);
                            long updatedAt = statement.getLong(updatedAtIndex);
                            int channelCount = (int) statement.getLong(channelCountIndex);
                            String importStatus = statement.p(importStatusIndex);
                            long activeGeneration = statement.getLong(activeGenerationIndex);
                            String lastError = statement.isNull(lastErrorIndex) ? null : statement.p(lastErrorIndex);
                            Long lastImportMs = statement.isNull(lastImportMsIndex) ? null : Long.valueOf(statement.getLong(lastImportMsIndex));
                            String lastDiffSummary = statement.isNull(lastDiffSummaryIndex) ? null : statement.p(lastDiffSummaryIndex);
                            String fingerprint = statement.isNull(fingerprintIndex) ? null : statement.p(fingerprintIndex);
                            int entryCount = (int) statement.getLong(entryCountIndex);
                            String uiAudience = statement.p(uiAudienceIndex);
                            rows.add(new SourceEntity(sourceId, displayName, sourceType, referenceHash, originKind, originHint, secretRef, protectedFlag, credentialsStatus, importedAt, updatedAt, channelCount, importStatus, activeGeneration, lastError, lastImportMs, lastDiffSummary, fingerprint, entryCount, uiAudience));
                        }
                        return rows;
                    } finally {
                        statement.close();
                    }
                }
                case 3: {
                    s7.a_2 connection = (s7.a_2) obj;
                    ya.j_2.e("_connection", connection);
                    // The reverse filter of kinds 1 and 2: only CATALOG_CACHE rows, still newest
                    // updatedAt first, mapped into SourceEntity with the same twenty columns.
                    s7.c_2 statement = connection.h0("SELECT * FROM sources WHERE uiAudience = 'CATALOG_CACHE' ORDER BY updatedAt DESC");
                    try {
                        int sourceIdIndex = ka.f_2.u(statement, "sourceId");
                        int displayNameIndex = ka.f_2.u(statement, "displayName");
                        int sourceTypeIndex = ka.f_2.u(statement, "sourceType");
                        int referenceHashIndex = ka.f_2.u(statement, "sourceReferenceHash");
                        int originKindIndex = ka.f_2.u(statement, "originKind");
                        int originHintIndex = ka.f_2.u(statement, "originHint");
                        int secretRefIndex = ka.f_2.u(statement, "secretRef");
                        int protectedFlagIndex = ka.f_2.u(statement, "protectedFlag");
                        int credentialsStatusIndex = ka.f_2.u(statement, "credentialsStatus");
                        int importedAtIndex = ka.f_2.u(statement, "importedAt");
                        int updatedAtIndex = ka.f_2.u(statement, "updatedAt");
                        int channelCountIndex = ka.f_2.u(statement, "channelCount");
                        int importStatusIndex = ka.f_2.u(statement, "importStatus");
                        int activeGenerationIndex = ka.f_2.u(statement, "activeGeneration");
                        int lastErrorIndex = ka.f_2.u(statement, "lastError");
                        int lastImportMsIndex = ka.f_2.u(statement, "lastImportMs");
                        int lastDiffSummaryIndex = ka.f_2.u(statement, "lastDiffSummary");
                        int fingerprintIndex = ka.f_2.u(statement, "catalogInputFingerprint");
                        int entryCountIndex = ka.f_2.u(statement, "catalogEntryCount");
                        int uiAudienceIndex = ka.f_2.u(statement, "uiAudience");
                        ArrayList rows = new ArrayList();
                        while (statement.V()) {
                            String sourceId = statement.p(sourceIdIndex);
                            String displayName = statement.p(displayNameIndex);
                            String sourceType = statement.p(sourceTypeIndex);
                            String referenceHash = statement.p(referenceHashIndex);
                            String originKind = statement.p(originKindIndex);
                            String originHint = statement.isNull(originHintIndex) ? null : statement.p(originHintIndex);
                            String secretRef = statement.isNull(secretRefIndex) ? null : statement.p(secretRefIndex);
                            boolean protectedFlag = ((int) statement.getLong(protectedFlagIndex)) != 0;
                            String credentialsStatus = statement.p(credentialsStatusIndex);
                            long importedAt = statement.getLong(importedAtIndex);
                            long updatedAt = statement.getLong(updatedAtIndex);
                            int channelCount = (int) statement.getLong(channelCountIndex);
                            String importStatus = statement.p(importStatusIndex);
                            long activeGeneration = statement.getLong(activeGenerationIndex);
                            String lastError = statement.isNull(lastErrorIndex) ? null : statement.p(lastErrorIndex);
                            Long lastImportMs = statement.isNull(lastImportMsIndex) ? null : Long.valueOf(statement.getLong(lastImportMsIndex));
                            String lastDiffSummary = statement.isNull(lastDiffSummaryIndex) ? null : statement.p(lastDiffSummaryIndex);
                            String fingerprint = statement.isNull(fingerprintIndex) ? null : statement.p(fingerprintIndex);
                            int entryCount = (int) statement.getLong(entryCountIndex);
                            String uiAudience = statement.p(uiAudienceIndex);
                            rows.add(new SourceEntity(sourceId, displayName, sourceType, referenceHash, originKind, originHint, secretRef, protectedFlag, credentialsStatus, importedAt, updatedAt, channelCount, importStatus, activeGeneration, lastError, lastImportMs, lastDiffSummary, fingerprint, entryCount, uiAudience));
                        }
                        return rows;
                    } finally {
                        statement.close();
                    }
                }
                case 4: {
                    s7.a_2 connection = (s7.a_2) obj;
                    ya.j_2.e("_connection", connection);
                    // The SQL has no WHERE and no ORDER BY, so every source_media_meta row is
                    // returned in whatever order the database yields.
                    s7.c_2 statement = connection.h0("SELECT * FROM source_media_meta");
                    try {
                        // Thirty-five per-name values are computed up front, one for each
                        // SourceMediaMetaEntity constructor argument, and reused on every row.
                        int sourceIdIndex = ka.f_2.u(statement, "sourceId");
                        int adapterKindIndex = ka.f_2.u(statement, "adapterKind");
                        int capabilitiesMaskIndex = ka.f_2.u(statement, "capabilitiesMask");
                        int epgSecretRefIndex = ka.f_2.u(statement, "epgSecretRef");
                        int epgOriginHintIndex = ka.f_2.u(statement, "epgOriginHint");
                        int epgGenerationIndex = ka.f_2.u(statement, "epgGeneration");
                        int lastEpgRefreshAtIndex = ka.f_2.u(statement, "lastEpgRefreshAt");
                        int lastEpgErrorIndex = ka.f_2.u(statement, "lastEpgError");
                        int movieCountIndex = ka.f_2.u(statement, "movieCount");
                        int seriesCountIndex = ka.f_2.u(statement, "seriesCount");
                        int episodeCountIndex = ka.f_2.u(statement, "episodeCount");
                        int epgChannelCountIndex = ka.f_2.u(statement, "epgChannelCount");
                        int epgProgramCountIndex = ka.f_2.u(statement, "epgProgramCount");
                        int updatedAtIndex = ka.f_2.u(statement, "updatedAt");
                        int noveltyBaselineAtIndex = ka.f_2.u(statement, "noveltyBaselineAt");
                        int liveMembershipFpIndex = ka.f_2.u(statement, "liveMembershipFp");
                        int movieMembershipFpIndex = ka.f_2.u(statement, "movieMembershipFp");
                        int seriesMembershipFpIndex = ka.f_2.u(statement, "seriesMembershipFp");
                        int catalogAuthorityIndex = ka.f_2.u(statement, "catalogAuthority");
                        int lastNativeProbeAtIndex = ka.f_2.u(statement, "lastNativeProbeAt");
                        int authorityTypeIndex = ka.f_2.u(statement, "authorityType");
                        int authorityProtocolIndex = ka.f_2.u(statement, "authorityProtocol");
                        int nativeApiAvailableIndex = ka.f_2.u(statement, "nativeApiAvailable");
                        int authorityLiveIndex = ka.f_2.u(statement, "authorityLive");
                        int authorityMoviesIndex = ka.f_2.u(statement, "authorityMovies");
                        int authoritySeriesIndex = ka.f_2.u(statement, "authoritySeries");
                        int authorityDecidedAtIndex = ka.f_2.u(statement, "authorityDecidedAt");
                        int authorityReasonCodeIndex = ka.f_2.u(statement, "authorityReasonCode");
                        int authorityConfidenceIndex = ka.f_2.u(statement, "authorityConfidence");
                        int catalogPublishStateIndex = ka.f_2.u(statement, "catalogPublishState");
                        int activeCatalogGenerationIndex = ka.f_2.u(statement, "activeCatalogGeneration");
                        int buildingCatalogGenerationIndex = ka.f_2.u(statement, "buildingCatalogGeneration");
                        int liveSectionReadyIndex = ka.f_2.u(statement, "liveSectionReady");
                        int moviesSectionReadyIndex = ka.f_2.u(statement, "moviesSectionReady");
                        int seriesSectionReadyIndex = ka.f_2.u(statement, "seriesSectionReady");
                        ArrayList rows = new ArrayList();
                        while (statement.V()) {
                            String sourceId = statement.p(sourceIdIndex);
                            String adapterKind = statement.p(adapterKindIndex);
                            // capabilitiesMask is kept as an int, so only its low 32 bits survive
                            // the narrowing.
                            int capabilitiesMask = (int) statement.getLong(capabilitiesMaskIndex);
                            String epgSecretRef = statement.isNull(epgSecretRefIndex) ? null : statement.p(epgSecretRefIndex);
                            String epgOriginHint = statement.isNull(epgOriginHintIndex) ? null : statement.p(epgOriginHintIndex);
                            long epgGeneration = statement.getLong(epgGenerationIndex);
                            // The three optional timestamps, lastEpgRefreshAt, noveltyBaselineAt
                            // and lastNativeProbeAt, are boxed Longs so a missing value stays
                            // null. epgGeneration, updatedAt and the two catalog generations are
                            // plain longs.
                            Long lastEpgRefreshAt = statement.isNull(lastEpgRefreshAtIndex) ? null : Long.valueOf(statement.getLong(lastEpgRefreshAtIndex));
                            String lastEpgError = statement.isNull(lastEpgErrorIndex) ? null : statement.p(lastEpgErrorIndex);
                            int movieCount = (int) statement.getLong(movieCountIndex);
                            int seriesCount = (int) statement.getLong(seriesCountIndex);
                            int episodeCount = (int) statement.getLong(episodeCountIndex);
                            int epgChannelCount = (int) statement.getLong(epgChannelCountIndex);
                            int epgProgramCount = (int) statement.getLong(epgProgramCountIndex);
                            long updatedAt = statement.getLong(updatedAtIndex);
                            Long noveltyBaselineAt = statement.isNull(noveltyBaselineAtIndex) ? null : Long.valueOf(statement.getLong(noveltyBaselineAtIndex));
                            String liveMembershipFp = statement.p(liveMembershipFpIndex);
                            String movieMembershipFp = statement.p(movieMembershipFpIndex);
                            String seriesMembershipFp = statement.p(seriesMembershipFpIndex);
                            String catalogAuthority = statement.p(catalogAuthorityIndex);
                            Long lastNativeProbeAt = statement.isNull(lastNativeProbeAtIndex) ? null : Long.valueOf(statement.getLong(lastNativeProbeAtIndex));
                            String authorityType = statement.p(authorityTypeIndex);
                            String authorityProtocol = statement.p(authorityProtocolIndex);
                            // The four authority booleans and the three section-ready flags follow
                            // the same rule: any nonzero stored number is true.
                            boolean nativeApiAvailable = ((int) statement.getLong(nativeApiAvailableIndex)) != 0;
                            boolean authorityLive = ((int) statement.getLong(authorityLiveIndex)) != 0;
                            boolean authorityMovies = ((int) statement.getLong(authorityMoviesIndex)) != 0;
                            boolean authoritySeries = ((int) statement.getLong(authoritySeriesIndex)) != 0;
                            long authorityDecidedAt = statement.getLong(authorityDecidedAtIndex);
                            String authorityReasonCode = statement.p(authorityReasonCodeIndex);
                            String authorityConfidence = statement.p(authorityConfidenceIndex);
                            String catalogPublishState = statement.p(catalogPublishStateIndex);
                            long activeCatalogGeneration = statement.getLong(activeCatalogGenerationIndex);
                            long buildingCatalogGeneration = statement.getLong(buildingCatalogGenerationIndex);
                            boolean liveSectionReady = ((int) statement.getLong(liveSectionReadyIndex)) != 0;
                            boolean moviesSectionReady = ((int) statement.getLong(moviesSectionReadyIndex)) != 0;
                            boolean seriesSectionReady = ((int) statement.getLong(seriesSectionReadyIndex)) != 0;
                            // The thirty-five arguments must stay in SourceMediaMetaEntity's
                            // parameter order. Many neighbours share a type, so a swap compiles
                            // and only shows up as wrong data.
                            rows.add(new SourceMediaMetaEntity(sourceId, adapterKind, capabilitiesMask, epgSecretRef, epgOriginHint, epgGeneration, lastEpgRefreshAt, lastEpgError, movieCount, seriesCount, episodeCount, epgChannelCount, epgProgramCount, updatedAt, noveltyBaselineAt, liveMembershipFp, movieMembershipFp, seriesMembershipFp, catalogAuthority, lastNativeProbeAt, authorityType, authorityProtocol, nativeApiAvailable, authorityLive, authorityMovies, authoritySeries, authorityDecidedAt, authorityReasonCode, authorityConfidence, catalogPublishState, activeCatalogGeneration, buildingCatalogGeneration, liveSectionReady, moviesSectionReady, seriesSectionReady));
                        }
                        return rows;
                    } finally {
                        statement.close();
                    }
                }
                case 5: {
                    s7.a_2 connection = (s7.a_2) obj;
                    ya.j_2.e("_connection", connection);
                    // Reads only completed EPISODE progress rows, skips any whose sourceId belongs
                    // to a CATALOG_CACHE source, and orders the rest newest updatedAt first.
                    s7.c_2 statement = connection.h0("\n        SELECT * FROM playback_progress\n        WHERE completed = 1 AND mediaKind = 'EPISODE'\n          AND sourceId NOT IN (SELECT sourceId FROM sources WHERE uiAudience = 'CATALOG_CACHE')\n        ORDER BY updatedAt DESC\n        LIMIT ?\n        ");
                    try {
                        // The value 40 goes with position 1 before the per-name values below are
                        // computed, so each call returns at most 40 rows.
                        statement.d(1, 40L);
                        int progressIdIndex = ka.f_2.u(statement, "progressId");
                        int mediaStableIdIndex = ka.f_2.u(statement, "mediaStableId");
                        int sourceIdIndex = ka.f_2.u(statement, "sourceId");
                        int mediaKindIndex = ka.f_2.u(statement, "mediaKind");
                        int positionMsIndex = ka.f_2.u(statement, "positionMs");
                        int durationMsIndex = ka.f_2.u(statement, "durationMs");
                        int completedIndex = ka.f_2.u(statement, "completed");
                        int updatedAtIndex = ka.f_2.u(statement, "updatedAt");
                        int titleIndex = ka.f_2.u(statement, "title");
                        int subtitleIndex = ka.f_2.u(statement, "subtitle");
                        int posterUrlIndex = ka.f_2.u(statement, "posterUrl");
                        int seriesStableIdIndex = ka.f_2.u(statement, "seriesStableId");
                        ArrayList rows = new ArrayList();
                        while (statement.V()) {
                            long progressId = statement.getLong(progressIdIndex);
                            String mediaStableId = statement.p(mediaStableIdIndex);
                            String sourceId = statement.p(sourceIdIndex);
                            String mediaKind = statement.p(mediaKindIndex);
                            long positionMs = statement.getLong(positionMsIndex);
                            long durationMs = statement.getLong(durationMsIndex);
                            // Always true for rows from this query, because the WHERE keeps only
                            // completed = 1.
                            boolean completed = ((int) statement.getLong(completedIndex)) != 0;
                            long updatedAt = statement.getLong(updatedAtIndex);
                            String title = statement.p(titleIndex);
                            // subtitle, posterUrl and seriesStableId may be null, while title is
                            // read without a null test.
                            String subtitle = statement.isNull(subtitleIndex) ? null : statement.p(subtitleIndex);
                            String posterUrl = statement.isNull(posterUrlIndex) ? null : statement.p(posterUrlIndex);
                            String seriesStableId = statement.isNull(seriesStableIdIndex) ? null : statement.p(seriesStableIdIndex);
                            rows.add(new PlaybackProgressEntity(progressId, mediaStableId, sourceId, mediaKind, positionMs, durationMs, completed, updatedAt, title, subtitle, posterUrl, seriesStableId));
                        }
                        return rows;
                    } finally {
                        statement.close();
                    }
                }
                case 6: {
                    s7.a_2 connection = (s7.a_2) obj;
                    ya.j_2.e("_connection", connection);
                    // Removes progress rows whose mediaStableId is found in neither movies nor
                    // episodes. UNION merges the two stableId lists for the NOT IN test, so a row
                    // that points at a movie no longer in movies, and not in episodes either, is
                    // deleted.
                    s7.c_2 statement = connection.h0("\n        DELETE FROM playback_progress\n        WHERE mediaStableId NOT IN (\n          SELECT stableId FROM movies\n          UNION\n          SELECT stableId FROM episodes\n        )\n        ");
                    try {
                        // Called once and its result ignored; unlike the SELECT cases there is no
                        // loop here.
                        statement.V();
                        // Returns the same shared object as the other cases that give back no
                        // data, such as kinds 18 and 24.
                        return ka.r_2.a;
                    } finally {
                        statement.close();
                    }
                }
                case 7:
                    ya.j_2.e("it", (String) obj);
                    // Wraps the text in single quotes, so abc becomes 'abc'.
                    return "'" + ((String) obj) + "'";
                case 8: {
                    s7.a_2 connection = (s7.a_2) obj;
                    ya.j_2.e("_connection", connection);
                    // Series with an empty searchTitleNorm that have not been removed. seriesRowId
                    // is aliased to rowId, and each call returns at most 400 rows.
                    s7.c_2 statement = connection.h0("\n        SELECT seriesRowId AS rowId, title FROM series\n        WHERE searchTitleNorm = '' AND removedAt IS NULL\n        LIMIT ?\n        ");
                    try {
                        statement.d(1, 400L);
                        ArrayList rows = new ArrayList();
                        while (statement.V()) {
                            // Columns by position, 0 for the row id and 1 for title, in SELECT
                            // order.
                            rows.add(new VodTitleKeyRow(statement.getLong(0), statement.p(1)));
                        }
                        return rows;
                    } finally {
                        statement.close();
                    }
                }
                case 9: {
                    s7.a_2 connection = (s7.a_2) obj;
                    ya.j_2.e("_connection", connection);
                    // Same shape as kind 8 but reads movies and produces VodTitleRow rather than
                    // VodTitleKeyRow.
                    s7.c_2 statement = connection.h0("\n        SELECT movieRowId, title FROM movies\n        WHERE searchTitleNorm = '' AND removedAt IS NULL\n        LIMIT ?\n        ");
                    try {
                        statement.d(1, 400L);
                        ArrayList rows = new ArrayList();
                        while (statement.V()) {
                            rows.add(new VodTitleRow(statement.getLong(0), statement.p(1)));
                        }
                        return rows;
                    } finally {
                        statement.close();
                    }
                }
                case 10: {
                    ya.j_2.e("match", (eb.g_2) obj);
                    List list = RedactingLog.sensitiveKeys;
                    // The whole matched text from group() is passed on, and whatever
                    // RedactingLog.redactUrl gives back is returned as it is.
                    String group = ((eb.g_2) obj).a.group();
                    ya.j_2.d("group(...)", group);
                    return RedactingLog.redactUrl(group);
                }
                case 11:
                    // The concatenation uses the element's toString, so an element that prints as
                    // app.Main.run(Main.java:12) gives at app.Main.run(Main.java:12).
                    return "at " + ((StackTraceElement) obj);
                case 12:
                    ya.j_2.e("config", (i7.a_2) obj);
                    throw new kotlin.NotImplementedError();
                case 13:
                    ya.j_2.e("it", (s7.c_2) obj);
                    // The boolean from the statement call is boxed into a Boolean to fit the
                    // Object return type. The statement is not closed here, so the caller keeps
                    // ownership of it.
                    return Boolean.valueOf(((s7.c_2) obj).V());
                case 14: {
                    // The statement comes in already open and is not closed here; closing it stays
                    // with the caller.
                    s7.c_2 statement = (s7.c_2) obj;
                    ya.j_2.e("statement", statement);
                    java.util.Set builder = kotlin.collections.SetsKt.createSetBuilder();
                    while (statement.V()) {
                        // Column 0 of each row is narrowed to int and added. Because the target is
                        // a set, repeats collapse, so the values 3, 3, 7 give two entries, 3 and
                        // 7.
                        builder.add((int) statement.getLong(0));
                    }
                    return ka.m_2.k(builder);
                }
                case 15:
                    // Wraps the incoming Map in a new j1.c_2 on every call; anything that is not a
                    // Map fails at the cast.
                    return new j1.c_2((Map) obj);
                case 16:
                    // Identity: the argument itself is returned, null included.
                    return obj;
                case 17:
                    ya.j_2.e("it", (License) obj);
                    // Returns whatever License's name() gives for the value passed in.
                    return ((License) obj).name();
                case 18: {
                    // Hands the value to every registered observer while holding the shared lock.
                    synchronized (k1.o_2.c) {
                        // The observer list is read inside the lock and cast to Collection for its
                        // size and to List for indexed access.
                        Object observers = k1.o_2.i;
                        // The size is read once, so the loop runs to the count seen at the start.
                        // Java monitors are reentrant, so an observer on this thread can take
                        // k1.o_2.c again without blocking.
                        int size = ((Collection) observers).size();
                        for (int index = 0; index < size; index++) {
                            ((xa.c_2) ((List) observers).get(index)).a(obj);
                        }
                    }
                    return ka.r_2.a;
                }
                case 19: {
                    k1.m_2 snapshot = (k1.m_2) obj;
                    Object sharedLambda = k1.o_2.a;
                    // Only the cast of the argument has an effect here, and it fails with
                    // ClassCastException for any other type; the shared no-data object is
                    // returned.
                    return ka.r_2.a;
                }
                case 20:
                    // Masking with 255 turns the signed byte into 0 to 255 before formatting, and
                    // %02X pads to two upper-case hex digits, so byte -1 gives FF and byte 10
                    // gives 0A. Arrays.copyOf on the one-element array keeps that single argument.
                    return String.format("%02X", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
                case 21: {
                    // As with kind 19, the argument is only cast and the shared no-data object is
                    // returned; kinds 22 and 23 below do the same with their own types.
                    List items = (List) obj;
                    return ka.r_2.a;
                }
                case 22: {
                    ValueHolder valueHolder = (ValueHolder) obj;
                    return ka.r_2.a;
                }
                case 23: {
                    r.h_2 scope = (r.h_2) obj;
                    return ka.r_2.a;
                }
                case 24: {
                    r.v0_2 state = (r.v0_2) obj;
                    // R is saved before the observer call so that a change made by that call can
                    // be detected afterwards.
                    long previousDuration = state.R;
                    k1.y_2 observer = state.T;
                    if (observer != null) {
                        observer.d(state, r.c_2.j, state.S);
                    }
                    long currentDuration = state.R;
                    if (previousDuration != currentDuration) {
                        r.o0_2 animation = state.a0;
                        if (animation != null) {
                            // When the animation's a exceeds the new value, F is called. Otherwise
                            // g takes the new value and h is recomputed from it, but only when b
                            // is null.
                            if (animation.a > currentDuration) {
                                state.F();
                            } else {
                                animation.g = currentDuration;
                                if (animation.b == null) {
                                    // Worked example: if e.a(0) gives 0.25 and R is 1000, h0
                                    // receives (1.0 - 0.25) * 1000 = 750.0.
                                    animation.h = ab.a_2.h0((1.0d - animation.e.a(0)) * state.R);
                                }
                            }
                        } else if (currentDuration != 0) {
                            state.I();
                        }
                    }
                    return ka.r_2.a;
                }
                case 25:
                    // Kinds 25 to 28 and the default convert between r.k_2 and other types: 25
                    // from a Float, 26 from an Integer, 27 back to an Integer, 28 from a j3.f_2,
                    // and the default back to a j3.f_2.
                    return new r.k_2(((Float) obj).floatValue());
                case 26:
                    return new r.k_2(((Integer) obj).intValue());
                case 27:
                    // The int cast drops any fraction toward zero, so 2.9 becomes 2 and -2.9
                    // becomes -2 when a holds such a value.
                    return Integer.valueOf((int) ((r.k_2) obj).a);
                case 28:
                    return new r.k_2(((j3.f_2) obj).L);
                default:
                    // Reached by every kind outside 0 to 28; the argument must be an r.k_2.
                    return new j3.f_2(((r.k_2) obj).a);
            }
        } catch (Throwable thrown) {
            // The throw keyword is there for the compiler's flow check, because the helper itself
            // always throws. Checked exceptions therefore leave a with their original type and are
            // not wrapped in anything.
            throw rethrowUnchecked(thrown);
        }
    }

    // Lets checked exceptions from closing statements pass through without wrapping.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased at run time.
        // The original Throwable, checked or not, is thrown as it is, with its own type and stack
        // trace.
        throw (T) thrown;
    }
}
