/*
 * Builds and fills SQLite UPDATE statements for seven entity tables: channels, sources,
 * source_media_meta, playback_progress, movies, series and episodes. The entityKind fixed at
 * construction picks the table in both createQuery and bind. createQuery supplies SQL with one
 * placeholder per column plus a final WHERE placeholder for the key. bind casts the entity to the
 * matching class and writes each field into the statement by position, ending with the key again
 * for the WHERE clause. The column order in each query string and the bind indices in the matching
 * case must stay in step.
 */
package app.db;

import app.db2.RangeUtils;
import app.runtime.RuntimeChecks;
import app.sqlite.DbStatement;

/**
 * One instance serves exactly one table. Adding or reordering a column means editing the query
 * string in createQuery and the indices in the matching bind case together, or values land in the
 * wrong columns.
 */
public class EntityUpdateAdapter extends RangeUtils {

    /**
     * 0 selects channels, 1 sources, 2 source_media_meta, 3 playback_progress, 4 movies and 5
     * series. Any other value, including negatives, falls to the episodes branch in both methods.
     */
    public final int entityKind;

    public EntityUpdateAdapter(int entityKind) {
        this.entityKind = entityKind;
    }

    @Override
    public final void bind(DbStatement statement, Object entity) {
        // Each case casts entity to the class for its kind, so passing an object of a different
        // entity class throws ClassCastException before anything is bound.
        switch (entityKind) {
            case 0: {
                ChannelEntity channelEntity = (ChannelEntity)entity;
                RuntimeChecks.checkNotNullParameter("statement", statement);
                // internalId is read once and bound twice. Index 1 sets the column and index 19
                // fills the WHERE clause, so the row is found and its key rewritten to itself;
                // e.g. internalId 42 yields SET internalId = 42 ... WHERE internalId = 42.
                long internalId = channelEntity.internalId;
                statement.bindLong(1, internalId);
                // bindString is called with the value first and the index second, while bindLong
                // and bindNull take the index first, so the argument order differs by type when
                // adding a column.
                statement.bindString(channelEntity.sourceId, 2);
                statement.bindString(channelEntity.stableChannelKey, 3);
                String tvgId = channelEntity.tvgId;
                // Nullable columns go through bindNull when the field is null; string fields
                // without this check are bound directly.
                if (tvgId == null) statement.bindNull(4); else statement.bindString(tvgId, 4);
                statement.bindString(channelEntity.name, 5);
                statement.bindString(channelEntity.normalizedName, 6);
                statement.bindString(channelEntity.urlFingerprint, 7);
                statement.bindString(channelEntity.contentFingerprint, 8);
                statement.bindString(channelEntity.streamSecretRef, 9);
                String logoUrl = channelEntity.logoUrl;
                if (logoUrl == null) statement.bindNull(10); else statement.bindString(logoUrl, 10);
                String groupTitle = channelEntity.groupTitle;
                if (groupTitle == null) statement.bindNull(11); else statement.bindString(groupTitle, 11);
                // sortOrder is written through bindLong, so an int value is widened to long.
                statement.bindLong(12, channelEntity.sortOrder);
                statement.bindString(channelEntity.searchNameNorm, 13);
                statement.bindString(channelEntity.contentKind, 14);
                statement.bindString(channelEntity.nativeStreamId, 15);
                statement.bindString(channelEntity.nativeCategoryId, 16);
                statement.bindString(channelEntity.containerExtension, 17);
                statement.bindString(channelEntity.catalogAuthority, 18);
                // Index 19 is the WHERE placeholder and must stay the last bind: 18 SET columns
                // plus the key make 19 placeholders in the channels query.
                statement.bindLong(19, internalId);
                return;
            }
            case 1: {
                SourceEntity sourceEntity = (SourceEntity)entity;
                RuntimeChecks.checkNotNullParameter("statement", statement);
                // sources rows are keyed by the string sourceId rather than a numeric id; it is
                // bound at index 1 for SET and again at index 21 for WHERE.
                String sourceId = sourceEntity.sourceId;
                statement.bindString(sourceId, 1);
                statement.bindString(sourceEntity.displayName, 2);
                statement.bindString(sourceEntity.sourceType, 3);
                statement.bindString(sourceEntity.sourceReferenceHash, 4);
                statement.bindString(sourceEntity.originKind, 5);
                String originHint = sourceEntity.originHint;
                if (originHint == null) statement.bindNull(6); else statement.bindString(originHint, 6);
                String secretRef = sourceEntity.secretRef;
                if (secretRef == null) statement.bindNull(7); else statement.bindString(secretRef, 7);
                // Booleans are stored as integers, with true bound as 1 and false as 0.
                statement.bindLong(8, sourceEntity.protectedFlag ? 1L : 0L);
                statement.bindString(sourceEntity.credentialsStatus, 9);
                statement.bindLong(10, sourceEntity.importedAt);
                statement.bindLong(11, sourceEntity.updatedAt);
                statement.bindLong(12, sourceEntity.channelCount);
                statement.bindString(sourceEntity.importStatus, 13);
                statement.bindLong(14, sourceEntity.activeGeneration);
                String lastError = sourceEntity.lastError;
                if (lastError == null) statement.bindNull(15); else statement.bindString(lastError, 15);
                Long lastImportMs = sourceEntity.lastImportMs;
                // The boxed Long is unboxed for bindLong only after the null check, so a null
                // lastImportMs becomes SQL NULL instead of throwing on unboxing.
                if (lastImportMs == null) statement.bindNull(16); else statement.bindLong(16, lastImportMs);
                String lastDiffSummary = sourceEntity.lastDiffSummary;
                if (lastDiffSummary == null) statement.bindNull(17); else statement.bindString(lastDiffSummary, 17);
                String catalogInputFingerprint = sourceEntity.catalogInputFingerprint;
                if (catalogInputFingerprint == null) statement.bindNull(18); else statement.bindString(catalogInputFingerprint, 18);
                statement.bindLong(19, sourceEntity.catalogEntryCount);
                statement.bindString(sourceEntity.uiAudience, 20);
                // Index 21 feeds WHERE sourceId; the 20 SET columns plus this key make 21
                // placeholders.
                statement.bindString(sourceId, 21);
                return;
            }
            case 2: {
                SourceMediaMetaEntity sourceMediaMetaEntity = (SourceMediaMetaEntity)entity;
                RuntimeChecks.checkNotNullParameter("statement", statement);
                // source_media_meta is also keyed by sourceId, bound at index 1 and again at index
                // 36 for the WHERE clause.
                String sourceId = sourceMediaMetaEntity.sourceId;
                statement.bindString(sourceId, 1);
                statement.bindString(sourceMediaMetaEntity.adapterKind, 2);
                statement.bindLong(3, sourceMediaMetaEntity.capabilitiesMask);
                String epgSecretRef = sourceMediaMetaEntity.epgSecretRef;
                if (epgSecretRef == null) statement.bindNull(4); else statement.bindString(epgSecretRef, 4);
                String epgOriginHint = sourceMediaMetaEntity.epgOriginHint;
                if (epgOriginHint == null) statement.bindNull(5); else statement.bindString(epgOriginHint, 5);
                statement.bindLong(6, sourceMediaMetaEntity.epgGeneration);
                Long lastEpgRefreshAt = sourceMediaMetaEntity.lastEpgRefreshAt;
                // Optional timestamps such as lastEpgRefreshAt, noveltyBaselineAt and
                // lastNativeProbeAt follow the same null-then-unbox pattern.
                if (lastEpgRefreshAt == null) statement.bindNull(7); else statement.bindLong(7, lastEpgRefreshAt);
                String lastEpgError = sourceMediaMetaEntity.lastEpgError;
                if (lastEpgError == null) statement.bindNull(8); else statement.bindString(lastEpgError, 8);
                statement.bindLong(9, sourceMediaMetaEntity.movieCount);
                statement.bindLong(10, sourceMediaMetaEntity.seriesCount);
                statement.bindLong(11, sourceMediaMetaEntity.episodeCount);
                statement.bindLong(12, sourceMediaMetaEntity.epgChannelCount);
                statement.bindLong(13, sourceMediaMetaEntity.epgProgramCount);
                statement.bindLong(14, sourceMediaMetaEntity.updatedAt);
                Long noveltyBaselineAt = sourceMediaMetaEntity.noveltyBaselineAt;
                if (noveltyBaselineAt == null) statement.bindNull(15); else statement.bindLong(15, noveltyBaselineAt);
                statement.bindString(sourceMediaMetaEntity.liveMembershipFp, 16);
                statement.bindString(sourceMediaMetaEntity.movieMembershipFp, 17);
                statement.bindString(sourceMediaMetaEntity.seriesMembershipFp, 18);
                statement.bindString(sourceMediaMetaEntity.catalogAuthority, 19);
                Long lastNativeProbeAt = sourceMediaMetaEntity.lastNativeProbeAt;
                if (lastNativeProbeAt == null) statement.bindNull(20); else statement.bindLong(20, lastNativeProbeAt);
                statement.bindString(sourceMediaMetaEntity.authorityType, 21);
                statement.bindString(sourceMediaMetaEntity.authorityProtocol, 22);
                // nativeApiAvailable, the three authority flags and the three section-ready flags
                // all become 1 or 0 at indices 23 to 26 and 33 to 35.
                statement.bindLong(23, sourceMediaMetaEntity.nativeApiAvailable ? 1L : 0L);
                statement.bindLong(24, sourceMediaMetaEntity.authorityLive ? 1L : 0L);
                statement.bindLong(25, sourceMediaMetaEntity.authorityMovies ? 1L : 0L);
                statement.bindLong(26, sourceMediaMetaEntity.authoritySeries ? 1L : 0L);
                statement.bindLong(27, sourceMediaMetaEntity.authorityDecidedAt);
                statement.bindString(sourceMediaMetaEntity.authorityReasonCode, 28);
                statement.bindString(sourceMediaMetaEntity.authorityConfidence, 29);
                statement.bindString(sourceMediaMetaEntity.catalogPublishState, 30);
                statement.bindLong(31, sourceMediaMetaEntity.activeCatalogGeneration);
                statement.bindLong(32, sourceMediaMetaEntity.buildingCatalogGeneration);
                statement.bindLong(33, sourceMediaMetaEntity.liveSectionReady ? 1L : 0L);
                statement.bindLong(34, sourceMediaMetaEntity.moviesSectionReady ? 1L : 0L);
                statement.bindLong(35, sourceMediaMetaEntity.seriesSectionReady ? 1L : 0L);
                // 35 SET columns plus this key give the 36 placeholders of the source_media_meta
                // query.
                statement.bindString(sourceId, 36);
                return;
            }
            case 3: {
                PlaybackProgressEntity playbackProgressEntity = (PlaybackProgressEntity)entity;
                RuntimeChecks.checkNotNullParameter("statement", statement);
                // progressId is the key, bound at index 1 and again at index 13 for WHERE.
                long progressId = playbackProgressEntity.progressId;
                statement.bindLong(1, progressId);
                statement.bindString(playbackProgressEntity.mediaStableId, 2);
                statement.bindString(playbackProgressEntity.sourceId, 3);
                statement.bindString(playbackProgressEntity.mediaKind, 4);
                statement.bindLong(5, playbackProgressEntity.positionMs);
                statement.bindLong(6, playbackProgressEntity.durationMs);
                // completed is written as 1 or 0.
                statement.bindLong(7, playbackProgressEntity.completed ? 1L : 0L);
                statement.bindLong(8, playbackProgressEntity.updatedAt);
                statement.bindString(playbackProgressEntity.title, 9);
                String subtitle = playbackProgressEntity.subtitle;
                if (subtitle == null) statement.bindNull(10); else statement.bindString(subtitle, 10);
                String posterUrl = playbackProgressEntity.posterUrl;
                if (posterUrl == null) statement.bindNull(11); else statement.bindString(posterUrl, 11);
                String seriesStableId = playbackProgressEntity.seriesStableId;
                if (seriesStableId == null) statement.bindNull(12); else statement.bindString(seriesStableId, 12);
                // 12 SET columns plus this key make 13 placeholders.
                statement.bindLong(13, progressId);
                return;
            }
            case 4: {
                MovieEntity movieEntity = (MovieEntity)entity;
                RuntimeChecks.checkNotNullParameter("statement", statement);
                // movieRowId is the key, bound at index 1 and again at index 20 for WHERE.
                long movieRowId = movieEntity.movieRowId;
                statement.bindLong(1, movieRowId);
                statement.bindString(movieEntity.sourceId, 2);
                statement.bindString(movieEntity.stableId, 3);
                statement.bindString(movieEntity.externalSourceId, 4);
                statement.bindString(movieEntity.title, 5);
                statement.bindString(movieEntity.normalizedTitle, 6);
                String posterUrl = movieEntity.posterUrl;
                if (posterUrl == null) statement.bindNull(7); else statement.bindString(posterUrl, 7);
                String backdropUrl = movieEntity.backdropUrl;
                if (backdropUrl == null) statement.bindNull(8); else statement.bindString(backdropUrl, 8);
                String description = movieEntity.description;
                if (description == null) statement.bindNull(9); else statement.bindString(description, 9);
                Integer year = movieEntity.year;
                // Integer fields such as year and durationSec are widened to long by bindLong
                // after the null check; e.g. year 1999 binds 1999 at index 10, and a null year
                // binds SQL NULL.
                if (year == null) statement.bindNull(10); else statement.bindLong(10, year);
                Integer durationSec = movieEntity.durationSec;
                if (durationSec == null) statement.bindNull(11); else statement.bindLong(11, durationSec);
                String category = movieEntity.category;
                if (category == null) statement.bindNull(12); else statement.bindString(category, 12);
                statement.bindString(movieEntity.streamSecretRef, 13);
                statement.bindString(movieEntity.contentFingerprint, 14);
                statement.bindLong(15, movieEntity.sortOrder);
                statement.bindLong(16, movieEntity.generation);
                statement.bindLong(17, movieEntity.firstSeenAt);
                Long removedAt = movieEntity.removedAt;
                // removedAt stays NULL while unset and is bound as a long once present.
                if (removedAt == null) statement.bindNull(18); else statement.bindLong(18, removedAt);
                statement.bindString(movieEntity.searchTitleNorm, 19);
                // 19 SET columns plus this key make 20 placeholders.
                statement.bindLong(20, movieRowId);
                return;
            }
            case 5: {
                SeriesEntity seriesEntity = (SeriesEntity)entity;
                RuntimeChecks.checkNotNullParameter("statement", statement);
                // seriesRowId is the key, bound at index 1 and again at index 17 for WHERE. Unlike
                // movies, series has no year, duration or streamSecretRef, so its indices shift
                // earlier from category onward.
                long seriesRowId = seriesEntity.seriesRowId;
                statement.bindLong(1, seriesRowId);
                statement.bindString(seriesEntity.sourceId, 2);
                statement.bindString(seriesEntity.stableId, 3);
                statement.bindString(seriesEntity.externalSourceId, 4);
                statement.bindString(seriesEntity.title, 5);
                statement.bindString(seriesEntity.normalizedTitle, 6);
                String posterUrl = seriesEntity.posterUrl;
                if (posterUrl == null) statement.bindNull(7); else statement.bindString(posterUrl, 7);
                String backdropUrl = seriesEntity.backdropUrl;
                if (backdropUrl == null) statement.bindNull(8); else statement.bindString(backdropUrl, 8);
                String description = seriesEntity.description;
                if (description == null) statement.bindNull(9); else statement.bindString(description, 9);
                String category = seriesEntity.category;
                if (category == null) statement.bindNull(10); else statement.bindString(category, 10);
                statement.bindString(seriesEntity.contentFingerprint, 11);
                statement.bindLong(12, seriesEntity.sortOrder);
                statement.bindLong(13, seriesEntity.generation);
                statement.bindLong(14, seriesEntity.firstSeenAt);
                Long removedAt = seriesEntity.removedAt;
                if (removedAt == null) statement.bindNull(15); else statement.bindLong(15, removedAt);
                statement.bindString(seriesEntity.searchTitleNorm, 16);
                // 16 SET columns plus this key make 17 placeholders.
                statement.bindLong(17, seriesRowId);
                return;
            }
            // Handles entityKind 6 and every other value not listed above as an episode, so an
            // unexpected kind is cast to EpisodeEntity.
            default: {
                EpisodeEntity episodeEntity = (EpisodeEntity)entity;
                RuntimeChecks.checkNotNullParameter("statement", statement);
                // episodeRowId is the key, bound at index 1 and again at index 19.
                long episodeRowId = episodeEntity.episodeRowId;
                statement.bindLong(1, episodeRowId);
                statement.bindString(episodeEntity.sourceId, 2);
                statement.bindLong(3, episodeEntity.seasonRowId);
                statement.bindString(episodeEntity.seriesStableId, 4);
                statement.bindLong(5, episodeEntity.seasonNumber);
                statement.bindLong(6, episodeEntity.episodeNumber);
                statement.bindString(episodeEntity.stableId, 7);
                statement.bindString(episodeEntity.externalSourceId, 8);
                statement.bindString(episodeEntity.title, 9);
                String description = episodeEntity.description;
                if (description == null) statement.bindNull(10); else statement.bindString(description, 10);
                Integer durationSec = episodeEntity.durationSec;
                if (durationSec == null) statement.bindNull(11); else statement.bindLong(11, durationSec);
                String imageUrl = episodeEntity.imageUrl;
                if (imageUrl == null) statement.bindNull(12); else statement.bindString(imageUrl, 12);
                statement.bindString(episodeEntity.streamSecretRef, 13);
                statement.bindString(episodeEntity.contentFingerprint, 14);
                statement.bindLong(15, episodeEntity.sortOrder);
                statement.bindLong(16, episodeEntity.generation);
                statement.bindLong(17, episodeEntity.firstSeenAt);
                Long removedAt = episodeEntity.removedAt;
                if (removedAt == null) statement.bindNull(18); else statement.bindLong(18, removedAt);
                // Index 19 closes the WHERE clause of the episodes query: 18 SET columns plus the
                // key. No return is needed because this is the last case.
                statement.bindLong(19, episodeRowId);
            }
        }
    }

    /**
     * Switches on the same entityKind as bind. Every string lists its columns in exactly the order
     * bind fills them, and ends with a single WHERE placeholder on the key column.
     */
    @Override
    public final String createQuery() {
        switch (entityKind) {
            case 0:
                // OR ABORT names SQLite's default conflict action, so these queries act like the
                // plain UPDATE used for sources and playback_progress. A constraint violation
                // stops the statement and undoes its changes.
                return "UPDATE OR ABORT `channels` SET `internalId` = ?,`sourceId` = ?,`stableChannelKey` = ?,`tvgId` = ?,`name` = ?,`normalizedName` = ?,`urlFingerprint` = ?,`contentFingerprint` = ?,`streamSecretRef` = ?,`logoUrl` = ?,`groupTitle` = ?,`sortOrder` = ?,`searchNameNorm` = ?,`contentKind` = ?,`nativeStreamId` = ?,`nativeCategoryId` = ?,`containerExtension` = ?,`catalogAuthority` = ? WHERE `internalId` = ?";
            case 1:
                // A plain UPDATE keyed by sourceId. The first placeholder rewrites sourceId with
                // the value bound at index 1, which bind sets equal to the key.
                return "UPDATE `sources` SET `sourceId` = ?,`displayName` = ?,`sourceType` = ?,`sourceReferenceHash` = ?,`originKind` = ?,`originHint` = ?,`secretRef` = ?,`protectedFlag` = ?,`credentialsStatus` = ?,`importedAt` = ?,`updatedAt` = ?,`channelCount` = ?,`importStatus` = ?,`activeGeneration` = ?,`lastError` = ?,`lastImportMs` = ?,`lastDiffSummary` = ?,`catalogInputFingerprint` = ?,`catalogEntryCount` = ?,`uiAudience` = ? WHERE `sourceId` = ?";
            case 2:
                return "UPDATE `source_media_meta` SET `sourceId` = ?,`adapterKind` = ?,`capabilitiesMask` = ?,`epgSecretRef` = ?,`epgOriginHint` = ?,`epgGeneration` = ?,`lastEpgRefreshAt` = ?,`lastEpgError` = ?,`movieCount` = ?,`seriesCount` = ?,`episodeCount` = ?,`epgChannelCount` = ?,`epgProgramCount` = ?,`updatedAt` = ?,`noveltyBaselineAt` = ?,`liveMembershipFp` = ?,`movieMembershipFp` = ?,`seriesMembershipFp` = ?,`catalogAuthority` = ?,`lastNativeProbeAt` = ?,`authorityType` = ?,`authorityProtocol` = ?,`nativeApiAvailable` = ?,`authorityLive` = ?,`authorityMovies` = ?,`authoritySeries` = ?,`authorityDecidedAt` = ?,`authorityReasonCode` = ?,`authorityConfidence` = ?,`catalogPublishState` = ?,`activeCatalogGeneration` = ?,`buildingCatalogGeneration` = ?,`liveSectionReady` = ?,`moviesSectionReady` = ?,`seriesSectionReady` = ? WHERE `sourceId` = ?";
            case 3:
                // Keyed by the numeric progressId, matching case 3 of bind.
                return "UPDATE `playback_progress` SET `progressId` = ?,`mediaStableId` = ?,`sourceId` = ?,`mediaKind` = ?,`positionMs` = ?,`durationMs` = ?,`completed` = ?,`updatedAt` = ?,`title` = ?,`subtitle` = ?,`posterUrl` = ?,`seriesStableId` = ? WHERE `progressId` = ?";
            case 4:
                return "UPDATE OR ABORT `movies` SET `movieRowId` = ?,`sourceId` = ?,`stableId` = ?,`externalSourceId` = ?,`title` = ?,`normalizedTitle` = ?,`posterUrl` = ?,`backdropUrl` = ?,`description` = ?,`year` = ?,`durationSec` = ?,`category` = ?,`streamSecretRef` = ?,`contentFingerprint` = ?,`sortOrder` = ?,`generation` = ?,`firstSeenAt` = ?,`removedAt` = ?,`searchTitleNorm` = ? WHERE `movieRowId` = ?";
            case 5:
                return "UPDATE OR ABORT `series` SET `seriesRowId` = ?,`sourceId` = ?,`stableId` = ?,`externalSourceId` = ?,`title` = ?,`normalizedTitle` = ?,`posterUrl` = ?,`backdropUrl` = ?,`description` = ?,`category` = ?,`contentFingerprint` = ?,`sortOrder` = ?,`generation` = ?,`firstSeenAt` = ?,`removedAt` = ?,`searchTitleNorm` = ? WHERE `seriesRowId` = ?";
            default:
                // Reached for any entityKind other than 0 to 5, mirroring the default branch of
                // bind.
                return "UPDATE OR ABORT `episodes` SET `episodeRowId` = ?,`sourceId` = ?,`seasonRowId` = ?,`seriesStableId` = ?,`seasonNumber` = ?,`episodeNumber` = ?,`stableId` = ?,`externalSourceId` = ?,`title` = ?,`description` = ?,`durationSec` = ?,`imageUrl` = ?,`streamSecretRef` = ?,`contentFingerprint` = ?,`sortOrder` = ?,`generation` = ?,`firstSeenAt` = ?,`removedAt` = ? WHERE `episodeRowId` = ?";
        }
    }
}
