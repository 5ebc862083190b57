package app.db;

import com.gartatix.player.data.GartatixDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/** Room open delegate for schema version 19: creates, drops and validates the tables. */
public final class GartatixDatabaseOpenDelegate extends g4.g_2 {
    public final GartatixDatabase_Impl database;

    /**
     * Passes the number 19 and two fixed strings to the superclass constructor, then keeps the
     * database reference for later use by s.
     */
    public GartatixDatabaseOpenDelegate(GartatixDatabase_Impl database) {
        // The first string is character for character the identity_hash literal that a writes into
        // room_master_table, so the two literals have to be changed together; the second string is
        // used nowhere else in this class.
        super(19, "9d0a1ac847f06b04577f543a669c5f71", "16a0c0825729577bc70ee2784feffd04");
        this.database = database;
    }

    /**
     * Sends the whole schema as fixed SQL text, one statement per ka.f_2.n call: each table
     * followed by its indices, then room_master_table and its one row. Every statement uses IF NOT
     * EXISTS, so a table or index already present under that name is kept as it is, even if its
     * columns differ, and only absent objects are added. Running the method a second time
     * therefore adds no table or index. Each table that holds a REFERENCES clause comes after the
     * table it points to in this sequence.
     */
    @Override
    public final void a(s7.a_2 connection) {
        // Root table keyed by the text sourceId; ten other tables carry a sourceId column with
        // REFERENCES sources ON DELETE CASCADE, so deleting one source row also deletes their rows
        // for that source on a connection where foreign keys are enforced. catalogEntryCount and
        // uiAudience are NOT NULL with DEFAULT 0 and 'USER', so an INSERT that leaves them out
        // stores those values rather than failing the NOT NULL rule.
        ka.f_2.n(connection, "CREATE TABLE IF NOT EXISTS `sources` (`sourceId` TEXT NOT NULL, `displayName` TEXT NOT NULL, `sourceType` TEXT NOT NULL, `sourceReferenceHash` TEXT NOT NULL, `originKind` TEXT NOT NULL, `originHint` TEXT, `secretRef` TEXT, `protectedFlag` INTEGER NOT NULL, `credentialsStatus` TEXT NOT NULL, `importedAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `channelCount` INTEGER NOT NULL, `importStatus` TEXT NOT NULL, `activeGeneration` INTEGER NOT NULL, `lastError` TEXT, `lastImportMs` INTEGER, `lastDiffSummary` TEXT, `catalogInputFingerprint` TEXT, `catalogEntryCount` INTEGER NOT NULL DEFAULT 0, `uiAudience` TEXT NOT NULL DEFAULT 'USER', PRIMARY KEY(`sourceId`))");
        // internalId is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite picks the id itself and does
        // not hand out again the id of a deleted row; favorites, recent_channels and
        // channel_category_memberships point at this id. Only tvgId, logoUrl and groupTitle may be
        // NULL. The six DEFAULT columns store '' or 'LIVE' when an INSERT leaves them out.
        ka.f_2.n(connection, "CREATE TABLE IF NOT EXISTS `channels` (`internalId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sourceId` TEXT NOT NULL, `stableChannelKey` TEXT NOT NULL, `tvgId` TEXT, `name` TEXT NOT NULL, `normalizedName` TEXT NOT NULL, `urlFingerprint` TEXT NOT NULL, `contentFingerprint` TEXT NOT NULL, `streamSecretRef` TEXT NOT NULL, `logoUrl` TEXT, `groupTitle` TEXT, `sortOrder` INTEGER NOT NULL, `searchNameNorm` TEXT NOT NULL DEFAULT '', `contentKind` TEXT NOT NULL DEFAULT 'LIVE', `nativeStreamId` TEXT NOT NULL DEFAULT '', `nativeCategoryId` TEXT NOT NULL DEFAULT '', `containerExtension` TEXT NOT NULL DEFAULT '', `catalogAuthority` TEXT NOT NULL DEFAULT '', FOREIGN KEY(`sourceId`) REFERENCES `sources`(`sourceId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_channels_sourceId` ON `channels` (`sourceId`)");
        // UNIQUE on (sourceId, stableChannelKey): a second row with key K under source S is
        // rejected, while the same K under another source is accepted.
        ka.f_2.n(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_channels_sourceId_stableChannelKey` ON `channels` (`sourceId`, `stableChannelKey`)");
        // Each of the non-unique channels indices from here on pairs sourceId with one other
        // column, so a query that filters on a source plus that column, such as sourceId = S AND
        // tvgId = T, can be served from the index instead of a full scan.
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_channels_sourceId_groupTitle` ON `channels` (`sourceId`, `groupTitle`)");
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_channels_sourceId_tvgId` ON `channels` (`sourceId`, `tvgId`)");
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_channels_sourceId_normalizedName` ON `channels` (`sourceId`, `normalizedName`)");
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_channels_sourceId_sortOrder` ON `channels` (`sourceId`, `sortOrder`)");
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_channels_sourceId_contentFingerprint` ON `channels` (`sourceId`, `contentFingerprint`)");
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_channels_sourceId_searchNameNorm` ON `channels` (`sourceId`, `searchNameNorm`)");
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_channels_sourceId_contentKind` ON `channels` (`sourceId`, `contentKind`)");
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_channels_sourceId_nativeStreamId` ON `channels` (`sourceId`, `nativeStreamId`)");
        // Composite primary key (sourceId, membershipKey) declared as a table constraint. Two
        // cascading foreign keys mean a row is removed when either its source row or its channel
        // row is deleted, whichever happens first.
        ka.f_2.n(connection, "CREATE TABLE IF NOT EXISTS `channel_category_memberships` (`sourceId` TEXT NOT NULL, `membershipKey` TEXT NOT NULL, `channelInternalId` INTEGER NOT NULL, `nativeStreamId` TEXT NOT NULL, `nativeCategoryId` TEXT NOT NULL, `groupTitle` TEXT NOT NULL, `providerItemOrder` INTEGER NOT NULL, `occurrence` INTEGER NOT NULL, `catalogAuthority` TEXT NOT NULL, PRIMARY KEY(`sourceId`, `membershipKey`), FOREIGN KEY(`sourceId`) REFERENCES `sources`(`sourceId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`channelInternalId`) REFERENCES `channels`(`internalId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // This index and the next both end with providerItemOrder, so rows of one group title, or
        // one native category, within a source can be read back already sorted by that order.
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_channel_category_memberships_sourceId_groupTitle_providerItemOrder` ON `channel_category_memberships` (`sourceId`, `groupTitle`, `providerItemOrder`)");
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_channel_category_memberships_sourceId_nativeCategoryId_providerItemOrder` ON `channel_category_memberships` (`sourceId`, `nativeCategoryId`, `providerItemOrder`)");
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_channel_category_memberships_sourceId_nativeStreamId` ON `channel_category_memberships` (`sourceId`, `nativeStreamId`)");
        // Single-column index on the foreign-key column, so a cascade from a deleted channel can
        // find the matching rows here without scanning the table.
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_channel_category_memberships_channelInternalId` ON `channel_category_memberships` (`channelInternalId`)");
        // UNIQUE on four columns: the same stream and category under one source may be stored
        // several times only with different occurrence values; occurrence 0 and 1 are both
        // accepted, a second 0 is rejected.
        ka.f_2.n(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_channel_category_memberships_sourceId_nativeStreamId_nativeCategoryId_occurrence` ON `channel_category_memberships` (`sourceId`, `nativeStreamId`, `nativeCategoryId`, `occurrence`)");
        // Same shape as the channel membership table but for mediaKind plus stableId instead of a
        // channel id. Its only foreign key goes to sources, so deleting a movie or series row does
        // not remove memberships here through SQL.
        ka.f_2.n(connection, "CREATE TABLE IF NOT EXISTS `vod_category_memberships` (`sourceId` TEXT NOT NULL, `membershipKey` TEXT NOT NULL, `mediaKind` TEXT NOT NULL, `stableId` TEXT NOT NULL, `externalSourceId` TEXT NOT NULL, `nativeCategoryId` TEXT NOT NULL, `groupTitle` TEXT NOT NULL, `providerItemOrder` INTEGER NOT NULL, `occurrence` INTEGER NOT NULL, `catalogAuthority` TEXT NOT NULL, PRIMARY KEY(`sourceId`, `membershipKey`), FOREIGN KEY(`sourceId`) REFERENCES `sources`(`sourceId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_vod_category_memberships_sourceId_mediaKind_groupTitle_providerItemOrder` ON `vod_category_memberships` (`sourceId`, `mediaKind`, `groupTitle`, `providerItemOrder`)");
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_vod_category_memberships_sourceId_mediaKind_stableId` ON `vod_category_memberships` (`sourceId`, `mediaKind`, `stableId`)");
        // Uniqueness puts mediaKind ahead of stableId, so the same stableId text under two
        // mediaKind values is stored as two separate memberships.
        ka.f_2.n(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_vod_category_memberships_sourceId_mediaKind_stableId_nativeCategoryId_occurrence` ON `vod_category_memberships` (`sourceId`, `mediaKind`, `stableId`, `nativeCategoryId`, `occurrence`)");
        // Keyed by secretRef with a BLOB envelope and no foreign key. The secretRef,
        // streamSecretRef and epgSecretRef columns in other tables are plain TEXT with no
        // REFERENCES clause, so deleting a source, channel, movie or episode does not delete a row
        // here through SQL.
        ka.f_2.n(connection, "CREATE TABLE IF NOT EXISTS `secret_blobs` (`secretRef` TEXT NOT NULL, `envelope` BLOB NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`secretRef`))");
        // The only foreign key goes to channels.internalId, not to sources; a favorite still goes
        // with its source because deleting the source cascades to channels and from there to this
        // table. sourceId and stableChannelKey are stored here as well as the channel id.
        ka.f_2.n(connection, "CREATE TABLE IF NOT EXISTS `favorites` (`favoriteId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sourceId` TEXT NOT NULL, `stableChannelKey` TEXT NOT NULL, `channelInternalId` INTEGER NOT NULL, `favoritedAt` INTEGER NOT NULL, FOREIGN KEY(`channelInternalId`) REFERENCES `channels`(`internalId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // At most one favorite per (sourceId, stableChannelKey); a plain INSERT of a second one
        // for the same pair violates this index.
        ka.f_2.n(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_favorites_sourceId_stableChannelKey` ON `favorites` (`sourceId`, `stableChannelKey`)");
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_favorites_channelInternalId` ON `favorites` (`channelInternalId`)");
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_favorites_favoritedAt` ON `favorites` (`favoritedAt`)");
        // Same layout as favorites, with lastPlayedAt in place of favoritedAt, and the same single
        // cascading link to channels.internalId.
        ka.f_2.n(connection, "CREATE TABLE IF NOT EXISTS `recent_channels` (`recentId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sourceId` TEXT NOT NULL, `stableChannelKey` TEXT NOT NULL, `channelInternalId` INTEGER NOT NULL, `lastPlayedAt` INTEGER NOT NULL, FOREIGN KEY(`channelInternalId`) REFERENCES `channels`(`internalId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // At most one row per source and channel key, so a repeated play of the same channel has
        // to change the existing row; a plain INSERT would violate this index.
        ka.f_2.n(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_recent_channels_sourceId_stableChannelKey` ON `recent_channels` (`sourceId`, `stableChannelKey`)");
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_recent_channels_lastPlayedAt` ON `recent_channels` (`lastPlayedAt`)");
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_recent_channels_channelInternalId` ON `recent_channels` (`channelInternalId`)");
        // epg_channels cascades from sources like the catalog tables. displayName and iconUrl are
        // the only nullable columns here.
        ka.f_2.n(connection, "CREATE TABLE IF NOT EXISTS `epg_channels` (`epgChannelRowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sourceId` TEXT NOT NULL, `xmltvChannelId` TEXT NOT NULL, `normalizedId` TEXT NOT NULL, `displayName` TEXT, `iconUrl` TEXT, `generation` INTEGER NOT NULL, FOREIGN KEY(`sourceId`) REFERENCES `sources`(`sourceId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // generation is part of the unique key, so one XMLTV channel id can exist once per
        // generation; rows for generation 4 and generation 5 of the same id may be stored side by
        // side.
        ka.f_2.n(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_epg_channels_sourceId_xmltvChannelId_generation` ON `epg_channels` (`sourceId`, `xmltvChannelId`, `generation`)");
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_epg_channels_sourceId_generation` ON `epg_channels` (`sourceId`, `generation`)");
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_epg_channels_sourceId_normalizedId` ON `epg_channels` (`sourceId`, `normalizedId`)");
        // Programme rows keep startMs and endMs as NOT NULL integers and a generation column, and
        // cascade from sources.
        ka.f_2.n(connection, "CREATE TABLE IF NOT EXISTS `epg_programs` (`programRowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sourceId` TEXT NOT NULL, `xmltvChannelId` TEXT NOT NULL, `stableProgramKey` TEXT NOT NULL, `startMs` INTEGER NOT NULL, `endMs` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `category` TEXT, `episodeNum` TEXT, `generation` INTEGER NOT NULL, FOREIGN KEY(`sourceId`) REFERENCES `sources`(`sourceId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indices on (sourceId, xmltvChannelId, startMs[, endMs]) let a time-window query for one
        // channel of one source walk the rows in start order.
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_epg_programs_sourceId_xmltvChannelId_startMs_endMs` ON `epg_programs` (`sourceId`, `xmltvChannelId`, `startMs`, `endMs`)");
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_epg_programs_sourceId_generation` ON `epg_programs` (`sourceId`, `generation`)");
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_epg_programs_sourceId_xmltvChannelId_startMs` ON `epg_programs` (`sourceId`, `xmltvChannelId`, `startMs`)");
        // This unique key has no sourceId, so one stableProgramKey may appear only once per
        // generation across all sources together.
        ka.f_2.n(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_epg_programs_stableProgramKey_generation` ON `epg_programs` (`stableProgramKey`, `generation`)");
        // xmltvChannelId may be NULL while confidence may not; generation is NOT NULL with DEFAULT
        // 0, so a row inserted without a generation belongs to generation 0.
        ka.f_2.n(connection, "CREATE TABLE IF NOT EXISTS `epg_channel_match` (`matchId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sourceId` TEXT NOT NULL, `stableChannelKey` TEXT NOT NULL, `xmltvChannelId` TEXT, `confidence` TEXT NOT NULL, `generation` INTEGER NOT NULL DEFAULT 0, FOREIGN KEY(`sourceId`) REFERENCES `sources`(`sourceId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The unique key does not include the nullable xmltvChannelId, so a row with a NULL id
        // still counts against it: one row per source, channel key and generation, whatever the
        // XMLTV id.
        ka.f_2.n(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_epg_channel_match_sourceId_stableChannelKey_generation` ON `epg_channel_match` (`sourceId`, `stableChannelKey`, `generation`)");
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_epg_channel_match_sourceId_xmltvChannelId` ON `epg_channel_match` (`sourceId`, `xmltvChannelId`)");
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_epg_channel_match_sourceId_confidence` ON `epg_channel_match` (`sourceId`, `confidence`)");
        // sourceId is both the primary key and a cascading foreign key to sources, so each source
        // has at most one row here and it goes when the source row is deleted. Most columns added
        // after updatedAt are NOT NULL with defaults: authorityLive, authorityMovies and
        // authoritySeries default to 1, nativeApiAvailable and the three section-ready columns to
        // 0, catalogPublishState to 'ACTIVE', and catalogAuthority to 'M3U', whereas
        // channels.catalogAuthority defaults to ''.
        ka.f_2.n(connection, "CREATE TABLE IF NOT EXISTS `source_media_meta` (`sourceId` TEXT NOT NULL, `adapterKind` TEXT NOT NULL, `capabilitiesMask` INTEGER NOT NULL, `epgSecretRef` TEXT, `epgOriginHint` TEXT, `epgGeneration` INTEGER NOT NULL, `lastEpgRefreshAt` INTEGER, `lastEpgError` TEXT, `movieCount` INTEGER NOT NULL, `seriesCount` INTEGER NOT NULL, `episodeCount` INTEGER NOT NULL, `epgChannelCount` INTEGER NOT NULL, `epgProgramCount` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `noveltyBaselineAt` INTEGER, `liveMembershipFp` TEXT NOT NULL DEFAULT '', `movieMembershipFp` TEXT NOT NULL DEFAULT '', `seriesMembershipFp` TEXT NOT NULL DEFAULT '', `catalogAuthority` TEXT NOT NULL DEFAULT 'M3U', `lastNativeProbeAt` INTEGER, `authorityType` TEXT NOT NULL DEFAULT '', `authorityProtocol` TEXT NOT NULL DEFAULT '', `nativeApiAvailable` INTEGER NOT NULL DEFAULT 0, `authorityLive` INTEGER NOT NULL DEFAULT 1, `authorityMovies` INTEGER NOT NULL DEFAULT 1, `authoritySeries` INTEGER NOT NULL DEFAULT 1, `authorityDecidedAt` INTEGER NOT NULL DEFAULT 0, `authorityReasonCode` TEXT NOT NULL DEFAULT '', `authorityConfidence` TEXT NOT NULL DEFAULT '', `catalogPublishState` TEXT NOT NULL DEFAULT 'ACTIVE', `activeCatalogGeneration` INTEGER NOT NULL DEFAULT 0, `buildingCatalogGeneration` INTEGER NOT NULL DEFAULT 0, `liveSectionReady` INTEGER NOT NULL DEFAULT 0, `moviesSectionReady` INTEGER NOT NULL DEFAULT 0, `seriesSectionReady` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`sourceId`), FOREIGN KEY(`sourceId`) REFERENCES `sources`(`sourceId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Each movie has an AUTOINCREMENT movieRowId and a stableId that is unique within its
        // source; removedAt is nullable, while firstSeenAt and searchTitleNorm default to 0 and
        // ''.
        ka.f_2.n(connection, "CREATE TABLE IF NOT EXISTS `movies` (`movieRowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sourceId` TEXT NOT NULL, `stableId` TEXT NOT NULL, `externalSourceId` TEXT NOT NULL, `title` TEXT NOT NULL, `normalizedTitle` TEXT NOT NULL, `posterUrl` TEXT, `backdropUrl` TEXT, `description` TEXT, `year` INTEGER, `durationSec` INTEGER, `category` TEXT, `streamSecretRef` TEXT NOT NULL, `contentFingerprint` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `generation` INTEGER NOT NULL, `firstSeenAt` INTEGER NOT NULL DEFAULT 0, `removedAt` INTEGER, `searchTitleNorm` TEXT NOT NULL DEFAULT '', FOREIGN KEY(`sourceId`) REFERENCES `sources`(`sourceId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // UNIQUE on (sourceId, stableId): the same stableId may be stored for two sources but only
        // once per source.
        ka.f_2.n(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_movies_sourceId_stableId` ON `movies` (`sourceId`, `stableId`)");
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_movies_sourceId_normalizedTitle` ON `movies` (`sourceId`, `normalizedTitle`)");
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_movies_sourceId_category` ON `movies` (`sourceId`, `category`)");
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_movies_sourceId_sortOrder` ON `movies` (`sourceId`, `sortOrder`)");
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_movies_sourceId_contentFingerprint` ON `movies` (`sourceId`, `contentFingerprint`)");
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_movies_sourceId_searchTitleNorm` ON `movies` (`sourceId`, `searchTitleNorm`)");
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_movies_sourceId_firstSeenAt` ON `movies` (`sourceId`, `firstSeenAt`)");
        // SQLite keeps NULL values in an index, so rows whose removedAt is NULL are found through
        // this index as well as rows with a set time.
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_movies_sourceId_removedAt` ON `movies` (`sourceId`, `removedAt`)");
        // Same layout as movies without year, durationSec or streamSecretRef, and unlike movies it
        // gets no contentFingerprint index below.
        ka.f_2.n(connection, "CREATE TABLE IF NOT EXISTS `series` (`seriesRowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sourceId` TEXT NOT NULL, `stableId` TEXT NOT NULL, `externalSourceId` TEXT NOT NULL, `title` TEXT NOT NULL, `normalizedTitle` TEXT NOT NULL, `posterUrl` TEXT, `backdropUrl` TEXT, `description` TEXT, `category` TEXT, `contentFingerprint` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `generation` INTEGER NOT NULL, `firstSeenAt` INTEGER NOT NULL DEFAULT 0, `removedAt` INTEGER, `searchTitleNorm` TEXT NOT NULL DEFAULT '', FOREIGN KEY(`sourceId`) REFERENCES `sources`(`sourceId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        ka.f_2.n(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_series_sourceId_stableId` ON `series` (`sourceId`, `stableId`)");
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_series_sourceId_normalizedTitle` ON `series` (`sourceId`, `normalizedTitle`)");
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_series_sourceId_category` ON `series` (`sourceId`, `category`)");
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_series_sourceId_sortOrder` ON `series` (`sourceId`, `sortOrder`)");
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_series_sourceId_searchTitleNorm` ON `series` (`sourceId`, `searchTitleNorm`)");
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_series_sourceId_firstSeenAt` ON `series` (`sourceId`, `firstSeenAt`)");
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_series_sourceId_removedAt` ON `series` (`sourceId`, `removedAt`)");
        // The only foreign key goes to series.seriesRowId, not to sources; sourceId and
        // seriesStableId are stored as plain columns.
        ka.f_2.n(connection, "CREATE TABLE IF NOT EXISTS `seasons` (`seasonRowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sourceId` TEXT NOT NULL, `seriesRowId` INTEGER NOT NULL, `seriesStableId` TEXT NOT NULL, `stableId` TEXT NOT NULL, `seasonNumber` INTEGER NOT NULL, `name` TEXT, `contentFingerprint` TEXT NOT NULL, `generation` INTEGER NOT NULL, FOREIGN KEY(`seriesRowId`) REFERENCES `series`(`seriesRowId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // stableId alone is unique here, across all sources and series, whereas movies, series and
        // episodes make stableId unique only per source.
        ka.f_2.n(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_seasons_stableId` ON `seasons` (`stableId`)");
        // At most one season with a given number per series row; a second season 2 for seriesRowId
        // 10 is rejected, while season 2 of seriesRowId 11 is accepted.
        ka.f_2.n(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_seasons_seriesRowId_seasonNumber` ON `seasons` (`seriesRowId`, `seasonNumber`)");
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_seasons_sourceId` ON `seasons` (`sourceId`)");
        // Cascades from seasons only. A source deletion reaches episodes in three steps: sources
        // to series by sourceId, series to seasons by seriesRowId, seasons to episodes by
        // seasonRowId, with foreign keys enforced on the connection.
        ka.f_2.n(connection, "CREATE TABLE IF NOT EXISTS `episodes` (`episodeRowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sourceId` TEXT NOT NULL, `seasonRowId` INTEGER NOT NULL, `seriesStableId` TEXT NOT NULL, `seasonNumber` INTEGER NOT NULL, `episodeNumber` INTEGER NOT NULL, `stableId` TEXT NOT NULL, `externalSourceId` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `durationSec` INTEGER, `imageUrl` TEXT, `streamSecretRef` TEXT NOT NULL, `contentFingerprint` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `generation` INTEGER NOT NULL, `firstSeenAt` INTEGER NOT NULL DEFAULT 0, `removedAt` INTEGER, FOREIGN KEY(`seasonRowId`) REFERENCES `seasons`(`seasonRowId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        ka.f_2.n(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_episodes_sourceId_stableId` ON `episodes` (`sourceId`, `stableId`)");
        // Episode numbers are unique within one season row, so episode 3 can exist once in each
        // season.
        ka.f_2.n(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_episodes_seasonRowId_episodeNumber` ON `episodes` (`seasonRowId`, `episodeNumber`)");
        // Non-unique index on copies of the series id and season number, so episodes can be looked
        // up by series, season and episode without joining seasons.
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_episodes_seriesStableId_seasonNumber_episodeNumber` ON `episodes` (`seriesStableId`, `seasonNumber`, `episodeNumber`)");
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_episodes_sourceId_contentFingerprint` ON `episodes` (`sourceId`, `contentFingerprint`)");
        // No foreign key at all, so these rows stay when a source, movie or episode row is
        // deleted; completed is stored as an INTEGER and seriesStableId may be NULL.
        ka.f_2.n(connection, "CREATE TABLE IF NOT EXISTS `playback_progress` (`progressId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mediaStableId` TEXT NOT NULL, `sourceId` TEXT NOT NULL, `mediaKind` TEXT NOT NULL, `positionMs` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT, `posterUrl` TEXT, `seriesStableId` TEXT)");
        // mediaStableId alone is unique, so there is one progress row per media id no matter which
        // source or mediaKind it belongs to.
        ka.f_2.n(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_playback_progress_mediaStableId` ON `playback_progress` (`mediaStableId`)");
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_playback_progress_sourceId_mediaKind` ON `playback_progress` (`sourceId`, `mediaKind`)");
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_playback_progress_updatedAt` ON `playback_progress` (`updatedAt`)");
        // Index on (completed, updatedAt) so rows with one completed value can be read in
        // updatedAt order.
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_playback_progress_completed_updatedAt` ON `playback_progress` (`completed`, `updatedAt`)");
        // VOD favorites have no foreign key and so are not removed by cascades from sources,
        // movies or series.
        ka.f_2.n(connection, "CREATE TABLE IF NOT EXISTS `vod_favorites` (`favoriteId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sourceId` TEXT NOT NULL, `mediaKind` TEXT NOT NULL, `mediaStableId` TEXT NOT NULL, `favoritedAt` INTEGER NOT NULL)");
        // One favorite per source, mediaKind and mediaStableId; a second INSERT for the same three
        // values violates this index.
        ka.f_2.n(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_vod_favorites_sourceId_mediaKind_mediaStableId` ON `vod_favorites` (`sourceId`, `mediaKind`, `mediaStableId`)");
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_vod_favorites_sourceId_mediaKind_favoritedAt` ON `vod_favorites` (`sourceId`, `mediaKind`, `favoritedAt`)");
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_vod_favorites_mediaStableId` ON `vod_favorites` (`mediaStableId`)");
        // Primary key (sourceId, rawTitle) means one row per raw category title within a source;
        // the three native order columns and providerCategoryId may be NULL.
        ka.f_2.n(connection, "CREATE TABLE IF NOT EXISTS `provider_categories` (`sourceId` TEXT NOT NULL, `rawTitle` TEXT NOT NULL, `providerGroupOrdinal` INTEGER NOT NULL, `firstSeenSortOrder` INTEGER NOT NULL, `providerCategoryId` TEXT, `liveNativeOrder` INTEGER, `movieNativeOrder` INTEGER, `seriesNativeOrder` INTEGER, `orderAuthority` TEXT NOT NULL, PRIMARY KEY(`sourceId`, `rawTitle`), FOREIGN KEY(`sourceId`) REFERENCES `sources`(`sourceId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_provider_categories_sourceId_providerGroupOrdinal` ON `provider_categories` (`sourceId`, `providerGroupOrdinal`)");
        // The native-order indices each start with sourceId, so categories of one source can be
        // read in live, movie or series order; rows whose order is NULL are also kept in these
        // indices.
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_provider_categories_sourceId_liveNativeOrder` ON `provider_categories` (`sourceId`, `liveNativeOrder`)");
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_provider_categories_sourceId_movieNativeOrder` ON `provider_categories` (`sourceId`, `movieNativeOrder`)");
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_provider_categories_sourceId_seriesNativeOrder` ON `provider_categories` (`sourceId`, `seriesNativeOrder`)");
        // Three-column primary key (sourceId, mediaKind, providerContentId) and no foreign key;
        // ratingOutOf10 is the only REAL column in the schema and every column but the key columns
        // and fetchedAt may be NULL.
        ka.f_2.n(connection, "CREATE TABLE IF NOT EXISTS `vod_metadata_cache` (`sourceId` TEXT NOT NULL, `mediaKind` TEXT NOT NULL, `providerContentId` TEXT NOT NULL, `mediaStableId` TEXT, `title` TEXT, `description` TEXT, `posterUrl` TEXT, `backdropUrl` TEXT, `genre` TEXT, `year` INTEGER, `durationSec` INTEGER, `ratingOutOf10` REAL, `trailerUrl` TEXT, `seasonCount` INTEGER, `castNames` TEXT, `director` TEXT, `country` TEXT, `fetchedAt` INTEGER NOT NULL, PRIMARY KEY(`sourceId`, `mediaKind`, `providerContentId`))");
        // Non-unique lookup by the nullable mediaStableId within a source and media kind.
        ka.f_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_vod_metadata_cache_stable` ON `vod_metadata_cache` (`sourceId`, `mediaKind`, `mediaStableId`)");
        // room_master_table is the only table written without backquotes; it is not in the drop
        // list of c and not among the tables v checks.
        ka.f_2.n(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE means a second run replaces the row with id 42 instead of failing on
        // its primary key, so the table keeps one row with this identity_hash.
        ka.f_2.n(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9d0a1ac847f06b04577f543a669c5f71')");
    }

    /**
     * Issues DROP TABLE IF EXISTS for each of the 19 application tables in the order a created
     * them; room_master_table is not in the list and stays. SQLite drops a table's indices
     * together with the table, so no DROP INDEX is needed, and IF EXISTS lets the sequence run
     * against a database where some tables were never created.
     */
    @Override
    public final void c(s7.a_2 connection) {
        ka.f_2.n(connection, "DROP TABLE IF EXISTS `sources`");
        ka.f_2.n(connection, "DROP TABLE IF EXISTS `channels`");
        ka.f_2.n(connection, "DROP TABLE IF EXISTS `channel_category_memberships`");
        ka.f_2.n(connection, "DROP TABLE IF EXISTS `vod_category_memberships`");
        ka.f_2.n(connection, "DROP TABLE IF EXISTS `secret_blobs`");
        ka.f_2.n(connection, "DROP TABLE IF EXISTS `favorites`");
        ka.f_2.n(connection, "DROP TABLE IF EXISTS `recent_channels`");
        ka.f_2.n(connection, "DROP TABLE IF EXISTS `epg_channels`");
        ka.f_2.n(connection, "DROP TABLE IF EXISTS `epg_programs`");
        ka.f_2.n(connection, "DROP TABLE IF EXISTS `epg_channel_match`");
        ka.f_2.n(connection, "DROP TABLE IF EXISTS `source_media_meta`");
        ka.f_2.n(connection, "DROP TABLE IF EXISTS `movies`");
        ka.f_2.n(connection, "DROP TABLE IF EXISTS `series`");
        ka.f_2.n(connection, "DROP TABLE IF EXISTS `seasons`");
        ka.f_2.n(connection, "DROP TABLE IF EXISTS `episodes`");
        ka.f_2.n(connection, "DROP TABLE IF EXISTS `playback_progress`");
        ka.f_2.n(connection, "DROP TABLE IF EXISTS `vod_favorites`");
        ka.f_2.n(connection, "DROP TABLE IF EXISTS `provider_categories`");
        ka.f_2.n(connection, "DROP TABLE IF EXISTS `vod_metadata_cache`");
    }

    /**
     * Takes no action on the connection it receives.
     */
    @Override
    public final void r(s7.a_2 connection) {
    }

    @Override
    public final void s(s7.a_2 connection) {
        ka.f_2.n(connection, "PRAGMA foreign_keys = ON");
        this.database.initInvalidationTracker(connection);
    }

    /**
     * Does nothing with the connection it receives.
     */
    @Override
    public final void t(s7.a_2 connection) {
    }

    /**
     * Reads every trigger name first and finishes with the query, then issues DROP TRIGGER IF
     * EXISTS for the names that pass the test against room_fts_content_sync_. Names that fail the
     * test are left alone; a database with no triggers leads to no DROP statement at all.
     */
    @Override
    public final void u(s7.a_2 connection) {
        // The list returned by ka.c_2.r() is filled by the loop below and then iterated; it holds
        // names only, no trigger SQL.
        java.util.List triggerNames = ka.c_2.r();
        // The query selects only the name column of sqlite_master rows whose type is 'trigger', so
        // column 0 of each result row is a trigger name.
        s7.c_2 statement = connection.h0("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        while (true) {
            try {
                // The loop ends when statement.V() returns false; while it returns true, the value
                // in column 0 is taken for the current row.
                if (!statement.V()) {
                    break;
                } else {
                    triggerNames.add(statement.p(0));
                }
            } catch (Throwable th) {
                // Any Throwable raised while reading reaches the finally, which passes the
                // statement and that throwable to ka.f_2.g before the throwable propagates
                // unchanged; the call after the loop is then skipped, so g is called once on
                // either path.
                try {
                    throw th;
                } finally {
                    ka.f_2.g(statement, th);
                }
            }
        }
        // Normal exit passes null as the second argument, in contrast to the failing path, which
        // passes the caught throwable.
        ka.f_2.g(statement, null);
        // Iteration runs over ka.c_2.i(triggerNames) from index 0, not over the list itself; all
        // names have been read and the statement handed to ka.f_2.g before any DROP TRIGGER is
        // issued.
        ListIterator triggerIterator = ka.c_2.i(triggerNames).listIterator(0);
        // drops leftover FTS content sync triggers
        while (true) {
            // iteratorAdapter is only another reference to the same iterator, so advancing it
            // advances triggerIterator too.
            ListIterator iteratorAdapter = triggerIterator;
            if (!iteratorAdapter.hasNext()) {
                // With an empty list, or once the last name has been handled, the method returns
                // without issuing anything more.
                return;
            }
            String str = (String) iteratorAdapter.next();
            // Only names for which eb.q_2.x0 returns true against room_fts_content_sync_, with
            // false as the third argument, lead to a DROP; every other trigger stays.
            if (eb.q_2.x0(str, "room_fts_content_sync_", false)) {
                // The name is appended as it stands: for
                // room_fts_content_sync_movies_BEFORE_UPDATE the text sent is DROP TRIGGER IF
                // EXISTS room_fts_content_sync_movies_BEFORE_UPDATE.
                ka.f_2.n(connection, "DROP TRIGGER IF EXISTS ".concat(str));
            }
        }
    }

    /**
     * Checks the 19 application tables in the same order a creates them. For each, it builds the
     * expected columns, foreign keys and indices, gets the found description from k9.d_2.J for
     * that table name and compares the two with equals. The first mismatch returns an i7.y_2 with
     * a message and false, and later tables are never looked up: if only epg_programs differs,
     * sources through epg_channels pass, the epg_programs block returns, and the nine tables after
     * it go unchecked. Only when all 19 compare equal does the last line return null with true.
     */
    @Override
    public final i7.y_2 v(s7.a_2 connection) {
        // Each o7.f_2 entry mirrors one column of the CREATE statement: the first number is the
        // column's position in the primary key (0 when not part of it), the second is 1 in every
        // entry here, then the name, the declared type, the DEFAULT text or null, and true exactly
        // where the SQL says NOT NULL. LinkedHashMap keeps the columns in insertion order, which
        // here follows the CREATE column order.
        Map columns = new LinkedHashMap();
        // 1 in the first position because sourceId is the only PRIMARY KEY column of sources;
        // composite keys further down number their columns 1, 2, 3 in key order.
        columns.put("sourceId", new o7.f_2(1, 1, "sourceId", "TEXT", null, true));
        columns.put("displayName", new o7.f_2(0, 1, "displayName", "TEXT", null, true));
        columns.put("sourceType", new o7.f_2(0, 1, "sourceType", "TEXT", null, true));
        columns.put("sourceReferenceHash", new o7.f_2(0, 1, "sourceReferenceHash", "TEXT", null, true));
        columns.put("originKind", new o7.f_2(0, 1, "originKind", "TEXT", null, true));
        // originHint is nullable in the CREATE statement, so its last argument is false; every NOT
        // NULL column in this map has true.
        columns.put("originHint", new o7.f_2(0, 1, "originHint", "TEXT", null, false));
        columns.put("secretRef", new o7.f_2(0, 1, "secretRef", "TEXT", null, false));
        columns.put("protectedFlag", new o7.f_2(0, 1, "protectedFlag", "INTEGER", null, true));
        columns.put("credentialsStatus", new o7.f_2(0, 1, "credentialsStatus", "TEXT", null, true));
        columns.put("importedAt", new o7.f_2(0, 1, "importedAt", "INTEGER", null, true));
        columns.put("updatedAt", new o7.f_2(0, 1, "updatedAt", "INTEGER", null, true));
        columns.put("channelCount", new o7.f_2(0, 1, "channelCount", "INTEGER", null, true));
        columns.put("importStatus", new o7.f_2(0, 1, "importStatus", "TEXT", null, true));
        columns.put("activeGeneration", new o7.f_2(0, 1, "activeGeneration", "INTEGER", null, true));
        columns.put("lastError", new o7.f_2(0, 1, "lastError", "TEXT", null, false));
        columns.put("lastImportMs", new o7.f_2(0, 1, "lastImportMs", "INTEGER", null, false));
        columns.put("lastDiffSummary", new o7.f_2(0, 1, "lastDiffSummary", "TEXT", null, false));
        columns.put("catalogInputFingerprint", new o7.f_2(0, 1, "catalogInputFingerprint", "TEXT", null, false));
        // The default is written as the SQL text after DEFAULT, so numbers appear as "0" and
        // strings keep their quotes, as in "'USER'" on the next line; a default changed in a has
        // to be changed here with the same quoting.
        columns.put("catalogEntryCount", new o7.f_2(0, 1, "catalogEntryCount", "INTEGER", "0", true));
        columns.put("uiAudience", new o7.f_2(0, 1, "uiAudience", "TEXT", "'USER'", true));
        // sources declares no foreign key and no index besides its primary key, so both sets
        // passed in are empty.
        o7.i tableInfo = new o7.i("sources", columns, new LinkedHashSet(), new LinkedHashSet());
        // The found description is fetched with the same table name string as the expected one,
        // after the expected one is fully built.
        o7.i foundTableInfo = k9.d_2.J(connection, "sources");
        if (!tableInfo.equals(foundTableInfo)) {
            // The message names the table, then in parentheses an entity class, then the expected
            // and the found descriptions on separate lines; Java string concatenation renders a
            // null reference as null, so the message can be built whatever J returned.
            return new i7.y_2("sources(com.gartatix.player.data.SourceEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + foundTableInfo, false);
        }
        // channels carries the largest set of checks: twelve columns without a default, six with
        // one, one foreign key and ten indices.
        Map columns2 = new LinkedHashMap();
        // internalId is the single primary-key column, so it gets 1 while every other channels
        // column gets 0.
        columns2.put("internalId", new o7.f_2(1, 1, "internalId", "INTEGER", null, true));
        columns2.put("sourceId", new o7.f_2(0, 1, "sourceId", "TEXT", null, true));
        columns2.put("stableChannelKey", new o7.f_2(0, 1, "stableChannelKey", "TEXT", null, true));
        columns2.put("tvgId", new o7.f_2(0, 1, "tvgId", "TEXT", null, false));
        columns2.put("name", new o7.f_2(0, 1, "name", "TEXT", null, true));
        columns2.put("normalizedName", new o7.f_2(0, 1, "normalizedName", "TEXT", null, true));
        columns2.put("urlFingerprint", new o7.f_2(0, 1, "urlFingerprint", "TEXT", null, true));
        columns2.put("contentFingerprint", new o7.f_2(0, 1, "contentFingerprint", "TEXT", null, true));
        columns2.put("streamSecretRef", new o7.f_2(0, 1, "streamSecretRef", "TEXT", null, true));
        columns2.put("logoUrl", new o7.f_2(0, 1, "logoUrl", "TEXT", null, false));
        columns2.put("groupTitle", new o7.f_2(0, 1, "groupTitle", "TEXT", null, false));
        columns2.put("sortOrder", new o7.f_2(0, 1, "sortOrder", "INTEGER", null, true));
        // Empty-string defaults are written as two single quotes, matching DEFAULT '' in the
        // CREATE statement.
        columns2.put("searchNameNorm", new o7.f_2(0, 1, "searchNameNorm", "TEXT", "''", true));
        columns2.put("contentKind", new o7.f_2(0, 1, "contentKind", "TEXT", "'LIVE'", true));
        columns2.put("nativeStreamId", new o7.f_2(0, 1, "nativeStreamId", "TEXT", "''", true));
        columns2.put("nativeCategoryId", new o7.f_2(0, 1, "nativeCategoryId", "TEXT", "''", true));
        columns2.put("containerExtension", new o7.f_2(0, 1, "containerExtension", "TEXT", "''", true));
        columns2.put("catalogAuthority", new o7.f_2(0, 1, "catalogAuthority", "TEXT", "''", true));
        // Holds the foreign keys expected for channels; tables declared without REFERENCES pass an
        // empty set instead.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        // Foreign-key entries list the referenced table, the ON DELETE action, the ON UPDATE
        // action, the local columns and the referenced columns, matching REFERENCES
        // sources(sourceId) ON UPDATE NO ACTION ON DELETE CASCADE.
        linkedHashSet.add(new o7.g_2("sources", "CASCADE", "NO ACTION", ka.c_2.N("sourceId"), ka.c_2.N("sourceId")));
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        // Index entries give the index name, whether it is UNIQUE, the column names and one "ASC"
        // per column; single-column lists go through ka.c_2.N and multi-column lists through
        // ka.c_2.O over an array.
        linkedHashSet2.add(new o7.h_2("index_channels_sourceId", false, ka.c_2.N("sourceId"), ka.c_2.N("ASC")));
        // true here because this is the one channels index created with CREATE UNIQUE INDEX; the
        // other nine are false.
        linkedHashSet2.add(new o7.h_2("index_channels_sourceId_stableChannelKey", true, ka.c_2.O(new String[]{"sourceId", "stableChannelKey"}), ka.c_2.O(new String[]{"ASC", "ASC"})));
        linkedHashSet2.add(new o7.h_2("index_channels_sourceId_groupTitle", false, ka.c_2.O(new String[]{"sourceId", "groupTitle"}), ka.c_2.O(new String[]{"ASC", "ASC"})));
        linkedHashSet2.add(new o7.h_2("index_channels_sourceId_tvgId", false, ka.c_2.O(new String[]{"sourceId", "tvgId"}), ka.c_2.O(new String[]{"ASC", "ASC"})));
        linkedHashSet2.add(new o7.h_2("index_channels_sourceId_normalizedName", false, ka.c_2.O(new String[]{"sourceId", "normalizedName"}), ka.c_2.O(new String[]{"ASC", "ASC"})));
        linkedHashSet2.add(new o7.h_2("index_channels_sourceId_sortOrder", false, ka.c_2.O(new String[]{"sourceId", "sortOrder"}), ka.c_2.O(new String[]{"ASC", "ASC"})));
        linkedHashSet2.add(new o7.h_2("index_channels_sourceId_contentFingerprint", false, ka.c_2.O(new String[]{"sourceId", "contentFingerprint"}), ka.c_2.O(new String[]{"ASC", "ASC"})));
        linkedHashSet2.add(new o7.h_2("index_channels_sourceId_searchNameNorm", false, ka.c_2.O(new String[]{"sourceId", "searchNameNorm"}), ka.c_2.O(new String[]{"ASC", "ASC"})));
        linkedHashSet2.add(new o7.h_2("index_channels_sourceId_contentKind", false, ka.c_2.O(new String[]{"sourceId", "contentKind"}), ka.c_2.O(new String[]{"ASC", "ASC"})));
        linkedHashSet2.add(new o7.h_2("index_channels_sourceId_nativeStreamId", false, ka.c_2.O(new String[]{"sourceId", "nativeStreamId"}), ka.c_2.O(new String[]{"ASC", "ASC"})));
        // The expected description combines the table name, the column map, the foreign-key set
        // and the index set, in that order.
        o7.i tableInfo2 = new o7.i("channels", columns2, linkedHashSet, linkedHashSet2);
        o7.i foundTableInfo2 = k9.d_2.J(connection, "channels");
        if (!tableInfo2.equals(foundTableInfo2)) {
            return new i7.y_2("channels(com.gartatix.player.data.ChannelEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + foundTableInfo2, false);
        }
        // membershipKey gets 2 and sourceId 1, following PRIMARY KEY(sourceId, membershipKey).
        Map columns3 = new LinkedHashMap();
        columns3.put("sourceId", new o7.f_2(1, 1, "sourceId", "TEXT", null, true));
        columns3.put("membershipKey", new o7.f_2(2, 1, "membershipKey", "TEXT", null, true));
        columns3.put("channelInternalId", new o7.f_2(0, 1, "channelInternalId", "INTEGER", null, true));
        columns3.put("nativeStreamId", new o7.f_2(0, 1, "nativeStreamId", "TEXT", null, true));
        columns3.put("nativeCategoryId", new o7.f_2(0, 1, "nativeCategoryId", "TEXT", null, true));
        columns3.put("groupTitle", new o7.f_2(0, 1, "groupTitle", "TEXT", null, true));
        columns3.put("providerItemOrder", new o7.f_2(0, 1, "providerItemOrder", "INTEGER", null, true));
        columns3.put("occurrence", new o7.f_2(0, 1, "occurrence", "INTEGER", null, true));
        columns3.put("catalogAuthority", new o7.f_2(0, 1, "catalogAuthority", "TEXT", null, true));
        LinkedHashSet linkedHashSet3 = new LinkedHashSet();
        linkedHashSet3.add(new o7.g_2("sources", "CASCADE", "NO ACTION", ka.c_2.N("sourceId"), ka.c_2.N("sourceId")));
        // The second foreign key maps the local channelInternalId to internalId in channels, so
        // local and referenced column names differ here.
        linkedHashSet3.add(new o7.g_2("channels", "CASCADE", "NO ACTION", ka.c_2.N("channelInternalId"), ka.c_2.N("internalId")));
        LinkedHashSet linkedHashSet4 = new LinkedHashSet();
        linkedHashSet4.add(new o7.h_2("index_channel_category_memberships_sourceId_groupTitle_providerItemOrder", false, ka.c_2.O(new String[]{"sourceId", "groupTitle", "providerItemOrder"}), ka.c_2.O(new String[]{"ASC", "ASC", "ASC"})));
        linkedHashSet4.add(new o7.h_2("index_channel_category_memberships_sourceId_nativeCategoryId_providerItemOrder", false, ka.c_2.O(new String[]{"sourceId", "nativeCategoryId", "providerItemOrder"}), ka.c_2.O(new String[]{"ASC", "ASC", "ASC"})));
        linkedHashSet4.add(new o7.h_2("index_channel_category_memberships_sourceId_nativeStreamId", false, ka.c_2.O(new String[]{"sourceId", "nativeStreamId"}), ka.c_2.O(new String[]{"ASC", "ASC"})));
        linkedHashSet4.add(new o7.h_2("index_channel_category_memberships_channelInternalId", false, ka.c_2.N("channelInternalId"), ka.c_2.N("ASC")));
        // The one unique index of this table; its four columns are listed in the same order as in
        // the CREATE UNIQUE INDEX statement.
        linkedHashSet4.add(new o7.h_2("index_channel_category_memberships_sourceId_nativeStreamId_nativeCategoryId_occurrence", true, ka.c_2.O(new String[]{"sourceId", "nativeStreamId", "nativeCategoryId", "occurrence"}), ka.c_2.O(new String[]{"ASC", "ASC", "ASC", "ASC"})));
        o7.i tableInfo3 = new o7.i("channel_category_memberships", columns3, linkedHashSet3, linkedHashSet4);
        o7.i foundTableInfo3 = k9.d_2.J(connection, "channel_category_memberships");
        if (!tableInfo3.equals(foundTableInfo3)) {
            return new i7.y_2("channel_category_memberships(com.gartatix.player.data.ChannelCategoryMembershipEntity).\n Expected:\n" + tableInfo3 + "\n Found:\n" + foundTableInfo3, false);
        }
        // Expected description for vod_category_memberships, whose primary key is the same
        // (sourceId, membershipKey) pair as the channel membership table.
        Map columns4 = new LinkedHashMap();
        columns4.put("sourceId", new o7.f_2(1, 1, "sourceId", "TEXT", null, true));
        columns4.put("membershipKey", new o7.f_2(2, 1, "membershipKey", "TEXT", null, true));
        columns4.put("mediaKind", new o7.f_2(0, 1, "mediaKind", "TEXT", null, true));
        columns4.put("stableId", new o7.f_2(0, 1, "stableId", "TEXT", null, true));
        columns4.put("externalSourceId", new o7.f_2(0, 1, "externalSourceId", "TEXT", null, true));
        columns4.put("nativeCategoryId", new o7.f_2(0, 1, "nativeCategoryId", "TEXT", null, true));
        columns4.put("groupTitle", new o7.f_2(0, 1, "groupTitle", "TEXT", null, true));
        columns4.put("providerItemOrder", new o7.f_2(0, 1, "providerItemOrder", "INTEGER", null, true));
        columns4.put("occurrence", new o7.f_2(0, 1, "occurrence", "INTEGER", null, true));
        columns4.put("catalogAuthority", new o7.f_2(0, 1, "catalogAuthority", "TEXT", null, true));
        // One foreign key only, to sources, matching the single REFERENCES clause in its CREATE
        // statement.
        LinkedHashSet linkedHashSet5 = new LinkedHashSet();
        linkedHashSet5.add(new o7.g_2("sources", "CASCADE", "NO ACTION", ka.c_2.N("sourceId"), ka.c_2.N("sourceId")));
        LinkedHashSet linkedHashSet6 = new LinkedHashSet();
        linkedHashSet6.add(new o7.h_2("index_vod_category_memberships_sourceId_mediaKind_groupTitle_providerItemOrder", false, ka.c_2.O(new String[]{"sourceId", "mediaKind", "groupTitle", "providerItemOrder"}), ka.c_2.O(new String[]{"ASC", "ASC", "ASC", "ASC"})));
        linkedHashSet6.add(new o7.h_2("index_vod_category_memberships_sourceId_mediaKind_stableId", false, ka.c_2.O(new String[]{"sourceId", "mediaKind", "stableId"}), ka.c_2.O(new String[]{"ASC", "ASC", "ASC"})));
        // Unique five-column index, true in the second argument to match CREATE UNIQUE INDEX.
        linkedHashSet6.add(new o7.h_2("index_vod_category_memberships_sourceId_mediaKind_stableId_nativeCategoryId_occurrence", true, ka.c_2.O(new String[]{"sourceId", "mediaKind", "stableId", "nativeCategoryId", "occurrence"}), ka.c_2.O(new String[]{"ASC", "ASC", "ASC", "ASC", "ASC"})));
        o7.i tableInfo4 = new o7.i("vod_category_memberships", columns4, linkedHashSet5, linkedHashSet6);
        o7.i foundTableInfo4 = k9.d_2.J(connection, "vod_category_memberships");
        if (!tableInfo4.equals(foundTableInfo4)) {
            return new i7.y_2("vod_category_memberships(com.gartatix.player.data.VodCategoryMembershipEntity).\n Expected:\n" + tableInfo4 + "\n Found:\n" + foundTableInfo4, false);
        }
        // secret_blobs has three columns; envelope is the only column in the schema described with
        // the type BLOB.
        Map columns5 = new LinkedHashMap();
        columns5.put("secretRef", new o7.f_2(1, 1, "secretRef", "TEXT", null, true));
        columns5.put("envelope", new o7.f_2(0, 1, "envelope", "BLOB", null, true));
        columns5.put("createdAt", new o7.f_2(0, 1, "createdAt", "INTEGER", null, true));
        // No foreign key and no index besides the primary key, so both sets are empty.
        o7.i tableInfo5 = new o7.i("secret_blobs", columns5, new LinkedHashSet(), new LinkedHashSet());
        o7.i foundTableInfo5 = k9.d_2.J(connection, "secret_blobs");
        if (!tableInfo5.equals(foundTableInfo5)) {
            return new i7.y_2("secret_blobs(com.gartatix.player.security.SecretBlobEntity).\n Expected:\n" + tableInfo5 + "\n Found:\n" + foundTableInfo5, false);
        }
        // favorites has an AUTOINCREMENT primary key and all five columns NOT NULL.
        Map columns6 = new LinkedHashMap();
        columns6.put("favoriteId", new o7.f_2(1, 1, "favoriteId", "INTEGER", null, true));
        columns6.put("sourceId", new o7.f_2(0, 1, "sourceId", "TEXT", null, true));
        columns6.put("stableChannelKey", new o7.f_2(0, 1, "stableChannelKey", "TEXT", null, true));
        columns6.put("channelInternalId", new o7.f_2(0, 1, "channelInternalId", "INTEGER", null, true));
        columns6.put("favoritedAt", new o7.f_2(0, 1, "favoritedAt", "INTEGER", null, true));
        LinkedHashSet linkedHashSet7 = new LinkedHashSet();
        // Its single foreign key points to channels, not sources, with the same CASCADE and NO
        // ACTION pair as the others.
        linkedHashSet7.add(new o7.g_2("channels", "CASCADE", "NO ACTION", ka.c_2.N("channelInternalId"), ka.c_2.N("internalId")));
        LinkedHashSet linkedHashSet8 = new LinkedHashSet();
        // Unique pair (sourceId, stableChannelKey); the other two favorites indices are
        // single-column and non-unique.
        linkedHashSet8.add(new o7.h_2("index_favorites_sourceId_stableChannelKey", true, ka.c_2.O(new String[]{"sourceId", "stableChannelKey"}), ka.c_2.O(new String[]{"ASC", "ASC"})));
        linkedHashSet8.add(new o7.h_2("index_favorites_channelInternalId", false, ka.c_2.N("channelInternalId"), ka.c_2.N("ASC")));
        linkedHashSet8.add(new o7.h_2("index_favorites_favoritedAt", false, ka.c_2.N("favoritedAt"), ka.c_2.N("ASC")));
        o7.i tableInfo6 = new o7.i("favorites", columns6, linkedHashSet7, linkedHashSet8);
        o7.i foundTableInfo6 = k9.d_2.J(connection, "favorites");
        if (!tableInfo6.equals(foundTableInfo6)) {
            return new i7.y_2("favorites(com.gartatix.player.data.FavoriteEntity).\n Expected:\n" + tableInfo6 + "\n Found:\n" + foundTableInfo6, false);
        }
        // recent_channels uses the same layout and foreign key as favorites, with lastPlayedAt in
        // place of favoritedAt.
        Map columns7 = new LinkedHashMap();
        columns7.put("recentId", new o7.f_2(1, 1, "recentId", "INTEGER", null, true));
        columns7.put("sourceId", new o7.f_2(0, 1, "sourceId", "TEXT", null, true));
        columns7.put("stableChannelKey", new o7.f_2(0, 1, "stableChannelKey", "TEXT", null, true));
        columns7.put("channelInternalId", new o7.f_2(0, 1, "channelInternalId", "INTEGER", null, true));
        columns7.put("lastPlayedAt", new o7.f_2(0, 1, "lastPlayedAt", "INTEGER", null, true));
        LinkedHashSet linkedHashSet9 = new LinkedHashSet();
        linkedHashSet9.add(new o7.g_2("channels", "CASCADE", "NO ACTION", ka.c_2.N("channelInternalId"), ka.c_2.N("internalId")));
        LinkedHashSet linkedHashSet10 = new LinkedHashSet();
        linkedHashSet10.add(new o7.h_2("index_recent_channels_sourceId_stableChannelKey", true, ka.c_2.O(new String[]{"sourceId", "stableChannelKey"}), ka.c_2.O(new String[]{"ASC", "ASC"})));
        linkedHashSet10.add(new o7.h_2("index_recent_channels_lastPlayedAt", false, ka.c_2.N("lastPlayedAt"), ka.c_2.N("ASC")));
        linkedHashSet10.add(new o7.h_2("index_recent_channels_channelInternalId", false, ka.c_2.N("channelInternalId"), ka.c_2.N("ASC")));
        o7.i tableInfo7 = new o7.i("recent_channels", columns7, linkedHashSet9, linkedHashSet10);
        o7.i foundTableInfo7 = k9.d_2.J(connection, "recent_channels");
        if (!tableInfo7.equals(foundTableInfo7)) {
            return new i7.y_2("recent_channels(com.gartatix.player.data.RecentChannelEntity).\n Expected:\n" + tableInfo7 + "\n Found:\n" + foundTableInfo7, false);
        }
        // epg_channels has seven columns, two of them nullable.
        Map columns8 = new LinkedHashMap();
        columns8.put("epgChannelRowId", new o7.f_2(1, 1, "epgChannelRowId", "INTEGER", null, true));
        columns8.put("sourceId", new o7.f_2(0, 1, "sourceId", "TEXT", null, true));
        columns8.put("xmltvChannelId", new o7.f_2(0, 1, "xmltvChannelId", "TEXT", null, true));
        columns8.put("normalizedId", new o7.f_2(0, 1, "normalizedId", "TEXT", null, true));
        columns8.put("displayName", new o7.f_2(0, 1, "displayName", "TEXT", null, false));
        columns8.put("iconUrl", new o7.f_2(0, 1, "iconUrl", "TEXT", null, false));
        columns8.put("generation", new o7.f_2(0, 1, "generation", "INTEGER", null, true));
        LinkedHashSet linkedHashSet11 = new LinkedHashSet();
        linkedHashSet11.add(new o7.g_2("sources", "CASCADE", "NO ACTION", ka.c_2.N("sourceId"), ka.c_2.N("sourceId")));
        LinkedHashSet linkedHashSet12 = new LinkedHashSet();
        // The unique index includes generation, matching the CREATE UNIQUE INDEX on three columns.
        linkedHashSet12.add(new o7.h_2("index_epg_channels_sourceId_xmltvChannelId_generation", true, ka.c_2.O(new String[]{"sourceId", "xmltvChannelId", "generation"}), ka.c_2.O(new String[]{"ASC", "ASC", "ASC"})));
        linkedHashSet12.add(new o7.h_2("index_epg_channels_sourceId_generation", false, ka.c_2.O(new String[]{"sourceId", "generation"}), ka.c_2.O(new String[]{"ASC", "ASC"})));
        linkedHashSet12.add(new o7.h_2("index_epg_channels_sourceId_normalizedId", false, ka.c_2.O(new String[]{"sourceId", "normalizedId"}), ka.c_2.O(new String[]{"ASC", "ASC"})));
        o7.i tableInfo8 = new o7.i("epg_channels", columns8, linkedHashSet11, linkedHashSet12);
        o7.i foundTableInfo8 = k9.d_2.J(connection, "epg_channels");
        if (!tableInfo8.equals(foundTableInfo8)) {
            return new i7.y_2("epg_channels(com.gartatix.player.data.EpgChannelEntity).\n Expected:\n" + tableInfo8 + "\n Found:\n" + foundTableInfo8, false);
        }
        // epg_programs has eleven columns; description, category and episodeNum are the nullable
        // ones.
        Map columns9 = new LinkedHashMap();
        columns9.put("programRowId", new o7.f_2(1, 1, "programRowId", "INTEGER", null, true));
        columns9.put("sourceId", new o7.f_2(0, 1, "sourceId", "TEXT", null, true));
        columns9.put("xmltvChannelId", new o7.f_2(0, 1, "xmltvChannelId", "TEXT", null, true));
        columns9.put("stableProgramKey", new o7.f_2(0, 1, "stableProgramKey", "TEXT", null, true));
        columns9.put("startMs", new o7.f_2(0, 1, "startMs", "INTEGER", null, true));
        columns9.put("endMs", new o7.f_2(0, 1, "endMs", "INTEGER", null, true));
        columns9.put("title", new o7.f_2(0, 1, "title", "TEXT", null, true));
        columns9.put("description", new o7.f_2(0, 1, "description", "TEXT", null, false));
        columns9.put("category", new o7.f_2(0, 1, "category", "TEXT", null, false));
        columns9.put("episodeNum", new o7.f_2(0, 1, "episodeNum", "TEXT", null, false));
        columns9.put("generation", new o7.f_2(0, 1, "generation", "INTEGER", null, true));
        LinkedHashSet linkedHashSet13 = new LinkedHashSet();
        linkedHashSet13.add(new o7.g_2("sources", "CASCADE", "NO ACTION", ka.c_2.N("sourceId"), ka.c_2.N("sourceId")));
        LinkedHashSet linkedHashSet14 = new LinkedHashSet();
        linkedHashSet14.add(new o7.h_2("index_epg_programs_sourceId_xmltvChannelId_startMs_endMs", false, ka.c_2.O(new String[]{"sourceId", "xmltvChannelId", "startMs", "endMs"}), ka.c_2.O(new String[]{"ASC", "ASC", "ASC", "ASC"})));
        linkedHashSet14.add(new o7.h_2("index_epg_programs_sourceId_generation", false, ka.c_2.O(new String[]{"sourceId", "generation"}), ka.c_2.O(new String[]{"ASC", "ASC"})));
        linkedHashSet14.add(new o7.h_2("index_epg_programs_sourceId_xmltvChannelId_startMs", false, ka.c_2.O(new String[]{"sourceId", "xmltvChannelId", "startMs"}), ka.c_2.O(new String[]{"ASC", "ASC", "ASC"})));
        // The unique index has stableProgramKey and generation only, with no sourceId, as in the
        // CREATE statement.
        linkedHashSet14.add(new o7.h_2("index_epg_programs_stableProgramKey_generation", true, ka.c_2.O(new String[]{"stableProgramKey", "generation"}), ka.c_2.O(new String[]{"ASC", "ASC"})));
        o7.i tableInfo9 = new o7.i("epg_programs", columns9, linkedHashSet13, linkedHashSet14);
        o7.i foundTableInfo9 = k9.d_2.J(connection, "epg_programs");
        if (!tableInfo9.equals(foundTableInfo9)) {
            return new i7.y_2("epg_programs(com.gartatix.player.data.EpgProgramEntity).\n Expected:\n" + tableInfo9 + "\n Found:\n" + foundTableInfo9, false);
        }
        // epg_channel_match has six columns, and xmltvChannelId is its only nullable one.
        Map columns10 = new LinkedHashMap();
        columns10.put("matchId", new o7.f_2(1, 1, "matchId", "INTEGER", null, true));
        columns10.put("sourceId", new o7.f_2(0, 1, "sourceId", "TEXT", null, true));
        columns10.put("stableChannelKey", new o7.f_2(0, 1, "stableChannelKey", "TEXT", null, true));
        columns10.put("xmltvChannelId", new o7.f_2(0, 1, "xmltvChannelId", "TEXT", null, false));
        columns10.put("confidence", new o7.f_2(0, 1, "confidence", "TEXT", null, true));
        // generation has default "0" here because its CREATE column reads DEFAULT 0, unlike
        // generation in epg_channels and epg_programs, which has none.
        columns10.put("generation", new o7.f_2(0, 1, "generation", "INTEGER", "0", true));
        LinkedHashSet linkedHashSet15 = new LinkedHashSet();
        linkedHashSet15.add(new o7.g_2("sources", "CASCADE", "NO ACTION", ka.c_2.N("sourceId"), ka.c_2.N("sourceId")));
        LinkedHashSet linkedHashSet16 = new LinkedHashSet();
        linkedHashSet16.add(new o7.h_2("index_epg_channel_match_sourceId_stableChannelKey_generation", true, ka.c_2.O(new String[]{"sourceId", "stableChannelKey", "generation"}), ka.c_2.O(new String[]{"ASC", "ASC", "ASC"})));
        linkedHashSet16.add(new o7.h_2("index_epg_channel_match_sourceId_xmltvChannelId", false, ka.c_2.O(new String[]{"sourceId", "xmltvChannelId"}), ka.c_2.O(new String[]{"ASC", "ASC"})));
        linkedHashSet16.add(new o7.h_2("index_epg_channel_match_sourceId_confidence", false, ka.c_2.O(new String[]{"sourceId", "confidence"}), ka.c_2.O(new String[]{"ASC", "ASC"})));
        o7.i tableInfo10 = new o7.i("epg_channel_match", columns10, linkedHashSet15, linkedHashSet16);
        o7.i foundTableInfo10 = k9.d_2.J(connection, "epg_channel_match");
        if (!tableInfo10.equals(foundTableInfo10)) {
            return new i7.y_2("epg_channel_match(com.gartatix.player.data.EpgChannelMatchEntity).\n Expected:\n" + tableInfo10 + "\n Found:\n" + foundTableInfo10, false);
        }
        // source_media_meta has the widest column list; sourceId is both its primary-key column
        // and its foreign-key column.
        Map columns11 = new LinkedHashMap();
        columns11.put("sourceId", new o7.f_2(1, 1, "sourceId", "TEXT", null, true));
        columns11.put("adapterKind", new o7.f_2(0, 1, "adapterKind", "TEXT", null, true));
        columns11.put("capabilitiesMask", new o7.f_2(0, 1, "capabilitiesMask", "INTEGER", null, true));
        columns11.put("epgSecretRef", new o7.f_2(0, 1, "epgSecretRef", "TEXT", null, false));
        columns11.put("epgOriginHint", new o7.f_2(0, 1, "epgOriginHint", "TEXT", null, false));
        columns11.put("epgGeneration", new o7.f_2(0, 1, "epgGeneration", "INTEGER", null, true));
        columns11.put("lastEpgRefreshAt", new o7.f_2(0, 1, "lastEpgRefreshAt", "INTEGER", null, false));
        columns11.put("lastEpgError", new o7.f_2(0, 1, "lastEpgError", "TEXT", null, false));
        columns11.put("movieCount", new o7.f_2(0, 1, "movieCount", "INTEGER", null, true));
        columns11.put("seriesCount", new o7.f_2(0, 1, "seriesCount", "INTEGER", null, true));
        columns11.put("episodeCount", new o7.f_2(0, 1, "episodeCount", "INTEGER", null, true));
        columns11.put("epgChannelCount", new o7.f_2(0, 1, "epgChannelCount", "INTEGER", null, true));
        columns11.put("epgProgramCount", new o7.f_2(0, 1, "epgProgramCount", "INTEGER", null, true));
        columns11.put("updatedAt", new o7.f_2(0, 1, "updatedAt", "INTEGER", null, true));
        columns11.put("noveltyBaselineAt", new o7.f_2(0, 1, "noveltyBaselineAt", "INTEGER", null, false));
        // The three membership fingerprint columns default to '' and the catalog authority column
        // below to 'M3U', each written with its quotes as in the SQL.
        columns11.put("liveMembershipFp", new o7.f_2(0, 1, "liveMembershipFp", "TEXT", "''", true));
        columns11.put("movieMembershipFp", new o7.f_2(0, 1, "movieMembershipFp", "TEXT", "''", true));
        columns11.put("seriesMembershipFp", new o7.f_2(0, 1, "seriesMembershipFp", "TEXT", "''", true));
        columns11.put("catalogAuthority", new o7.f_2(0, 1, "catalogAuthority", "TEXT", "'M3U'", true));
        columns11.put("lastNativeProbeAt", new o7.f_2(0, 1, "lastNativeProbeAt", "INTEGER", null, false));
        columns11.put("authorityType", new o7.f_2(0, 1, "authorityType", "TEXT", "''", true));
        columns11.put("authorityProtocol", new o7.f_2(0, 1, "authorityProtocol", "TEXT", "''", true));
        columns11.put("nativeApiAvailable", new o7.f_2(0, 1, "nativeApiAvailable", "INTEGER", "0", true));
        // The three authority columns default to "1" while nativeApiAvailable above and the three
        // section-ready columns below default to "0"; the text must match the DEFAULT value in a
        // exactly.
        columns11.put("authorityLive", new o7.f_2(0, 1, "authorityLive", "INTEGER", "1", true));
        columns11.put("authorityMovies", new o7.f_2(0, 1, "authorityMovies", "INTEGER", "1", true));
        columns11.put("authoritySeries", new o7.f_2(0, 1, "authoritySeries", "INTEGER", "1", true));
        columns11.put("authorityDecidedAt", new o7.f_2(0, 1, "authorityDecidedAt", "INTEGER", "0", true));
        columns11.put("authorityReasonCode", new o7.f_2(0, 1, "authorityReasonCode", "TEXT", "''", true));
        columns11.put("authorityConfidence", new o7.f_2(0, 1, "authorityConfidence", "TEXT", "''", true));
        columns11.put("catalogPublishState", new o7.f_2(0, 1, "catalogPublishState", "TEXT", "'ACTIVE'", true));
        columns11.put("activeCatalogGeneration", new o7.f_2(0, 1, "activeCatalogGeneration", "INTEGER", "0", true));
        columns11.put("buildingCatalogGeneration", new o7.f_2(0, 1, "buildingCatalogGeneration", "INTEGER", "0", true));
        columns11.put("liveSectionReady", new o7.f_2(0, 1, "liveSectionReady", "INTEGER", "0", true));
        columns11.put("moviesSectionReady", new o7.f_2(0, 1, "moviesSectionReady", "INTEGER", "0", true));
        columns11.put("seriesSectionReady", new o7.f_2(0, 1, "seriesSectionReady", "INTEGER", "0", true));
        LinkedHashSet linkedHashSet17 = new LinkedHashSet();
        linkedHashSet17.add(new o7.g_2("sources", "CASCADE", "NO ACTION", ka.c_2.N("sourceId"), ka.c_2.N("sourceId")));
        // A fresh empty set stands for the index set, since no CREATE INDEX statement targets
        // source_media_meta.
        o7.i tableInfo11 = new o7.i("source_media_meta", columns11, linkedHashSet17, new LinkedHashSet());
        o7.i foundTableInfo11 = k9.d_2.J(connection, "source_media_meta");
        if (!tableInfo11.equals(foundTableInfo11)) {
            return new i7.y_2("source_media_meta(com.gartatix.player.data.SourceMediaMetaEntity).\n Expected:\n" + tableInfo11 + "\n Found:\n" + foundTableInfo11, false);
        }
        // movies has nineteen columns; firstSeenAt and searchTitleNorm carry defaults, removedAt
        // is nullable.
        Map columns12 = new LinkedHashMap();
        columns12.put("movieRowId", new o7.f_2(1, 1, "movieRowId", "INTEGER", null, true));
        columns12.put("sourceId", new o7.f_2(0, 1, "sourceId", "TEXT", null, true));
        columns12.put("stableId", new o7.f_2(0, 1, "stableId", "TEXT", null, true));
        columns12.put("externalSourceId", new o7.f_2(0, 1, "externalSourceId", "TEXT", null, true));
        columns12.put("title", new o7.f_2(0, 1, "title", "TEXT", null, true));
        columns12.put("normalizedTitle", new o7.f_2(0, 1, "normalizedTitle", "TEXT", null, true));
        columns12.put("posterUrl", new o7.f_2(0, 1, "posterUrl", "TEXT", null, false));
        columns12.put("backdropUrl", new o7.f_2(0, 1, "backdropUrl", "TEXT", null, false));
        columns12.put("description", new o7.f_2(0, 1, "description", "TEXT", null, false));
        columns12.put("year", new o7.f_2(0, 1, "year", "INTEGER", null, false));
        columns12.put("durationSec", new o7.f_2(0, 1, "durationSec", "INTEGER", null, false));
        columns12.put("category", new o7.f_2(0, 1, "category", "TEXT", null, false));
        columns12.put("streamSecretRef", new o7.f_2(0, 1, "streamSecretRef", "TEXT", null, true));
        columns12.put("contentFingerprint", new o7.f_2(0, 1, "contentFingerprint", "TEXT", null, true));
        columns12.put("sortOrder", new o7.f_2(0, 1, "sortOrder", "INTEGER", null, true));
        columns12.put("generation", new o7.f_2(0, 1, "generation", "INTEGER", null, true));
        columns12.put("firstSeenAt", new o7.f_2(0, 1, "firstSeenAt", "INTEGER", "0", true));
        columns12.put("removedAt", new o7.f_2(0, 1, "removedAt", "INTEGER", null, false));
        columns12.put("searchTitleNorm", new o7.f_2(0, 1, "searchTitleNorm", "TEXT", "''", true));
        LinkedHashSet linkedHashSet18 = new LinkedHashSet();
        linkedHashSet18.add(new o7.g_2("sources", "CASCADE", "NO ACTION", ka.c_2.N("sourceId"), ka.c_2.N("sourceId")));
        LinkedHashSet linkedHashSet19 = new LinkedHashSet();
        // The one unique movies index, on (sourceId, stableId); the remaining seven movies indices
        // are non-unique pairs that start with sourceId.
        linkedHashSet19.add(new o7.h_2("index_movies_sourceId_stableId", true, ka.c_2.O(new String[]{"sourceId", "stableId"}), ka.c_2.O(new String[]{"ASC", "ASC"})));
        linkedHashSet19.add(new o7.h_2("index_movies_sourceId_normalizedTitle", false, ka.c_2.O(new String[]{"sourceId", "normalizedTitle"}), ka.c_2.O(new String[]{"ASC", "ASC"})));
        linkedHashSet19.add(new o7.h_2("index_movies_sourceId_category", false, ka.c_2.O(new String[]{"sourceId", "category"}), ka.c_2.O(new String[]{"ASC", "ASC"})));
        linkedHashSet19.add(new o7.h_2("index_movies_sourceId_sortOrder", false, ka.c_2.O(new String[]{"sourceId", "sortOrder"}), ka.c_2.O(new String[]{"ASC", "ASC"})));
        linkedHashSet19.add(new o7.h_2("index_movies_sourceId_contentFingerprint", false, ka.c_2.O(new String[]{"sourceId", "contentFingerprint"}), ka.c_2.O(new String[]{"ASC", "ASC"})));
        linkedHashSet19.add(new o7.h_2("index_movies_sourceId_searchTitleNorm", false, ka.c_2.O(new String[]{"sourceId", "searchTitleNorm"}), ka.c_2.O(new String[]{"ASC", "ASC"})));
        linkedHashSet19.add(new o7.h_2("index_movies_sourceId_firstSeenAt", false, ka.c_2.O(new String[]{"sourceId", "firstSeenAt"}), ka.c_2.O(new String[]{"ASC", "ASC"})));
        linkedHashSet19.add(new o7.h_2("index_movies_sourceId_removedAt", false, ka.c_2.O(new String[]{"sourceId", "removedAt"}), ka.c_2.O(new String[]{"ASC", "ASC"})));
        o7.i tableInfo12 = new o7.i("movies", columns12, linkedHashSet18, linkedHashSet19);
        o7.i foundTableInfo12 = k9.d_2.J(connection, "movies");
        if (!tableInfo12.equals(foundTableInfo12)) {
            return new i7.y_2("movies(com.gartatix.player.data.MovieEntity).\n Expected:\n" + tableInfo12 + "\n Found:\n" + foundTableInfo12, false);
        }
        // series has sixteen columns and the same default and nullable pattern for firstSeenAt,
        // removedAt and searchTitleNorm as movies.
        Map columns13 = new LinkedHashMap();
        columns13.put("seriesRowId", new o7.f_2(1, 1, "seriesRowId", "INTEGER", null, true));
        columns13.put("sourceId", new o7.f_2(0, 1, "sourceId", "TEXT", null, true));
        columns13.put("stableId", new o7.f_2(0, 1, "stableId", "TEXT", null, true));
        columns13.put("externalSourceId", new o7.f_2(0, 1, "externalSourceId", "TEXT", null, true));
        columns13.put("title", new o7.f_2(0, 1, "title", "TEXT", null, true));
        columns13.put("normalizedTitle", new o7.f_2(0, 1, "normalizedTitle", "TEXT", null, true));
        columns13.put("posterUrl", new o7.f_2(0, 1, "posterUrl", "TEXT", null, false));
        columns13.put("backdropUrl", new o7.f_2(0, 1, "backdropUrl", "TEXT", null, false));
        columns13.put("description", new o7.f_2(0, 1, "description", "TEXT", null, false));
        columns13.put("category", new o7.f_2(0, 1, "category", "TEXT", null, false));
        columns13.put("contentFingerprint", new o7.f_2(0, 1, "contentFingerprint", "TEXT", null, true));
        columns13.put("sortOrder", new o7.f_2(0, 1, "sortOrder", "INTEGER", null, true));
        columns13.put("generation", new o7.f_2(0, 1, "generation", "INTEGER", null, true));
        columns13.put("firstSeenAt", new o7.f_2(0, 1, "firstSeenAt", "INTEGER", "0", true));
        columns13.put("removedAt", new o7.f_2(0, 1, "removedAt", "INTEGER", null, false));
        columns13.put("searchTitleNorm", new o7.f_2(0, 1, "searchTitleNorm", "TEXT", "''", true));
        LinkedHashSet linkedHashSet20 = new LinkedHashSet();
        linkedHashSet20.add(new o7.g_2("sources", "CASCADE", "NO ACTION", ka.c_2.N("sourceId"), ka.c_2.N("sourceId")));
        LinkedHashSet linkedHashSet21 = new LinkedHashSet();
        // Seven series indices, the same as movies minus the contentFingerprint one.
        linkedHashSet21.add(new o7.h_2("index_series_sourceId_stableId", true, ka.c_2.O(new String[]{"sourceId", "stableId"}), ka.c_2.O(new String[]{"ASC", "ASC"})));
        linkedHashSet21.add(new o7.h_2("index_series_sourceId_normalizedTitle", false, ka.c_2.O(new String[]{"sourceId", "normalizedTitle"}), ka.c_2.O(new String[]{"ASC", "ASC"})));
        linkedHashSet21.add(new o7.h_2("index_series_sourceId_category", false, ka.c_2.O(new String[]{"sourceId", "category"}), ka.c_2.O(new String[]{"ASC", "ASC"})));
        linkedHashSet21.add(new o7.h_2("index_series_sourceId_sortOrder", false, ka.c_2.O(new String[]{"sourceId", "sortOrder"}), ka.c_2.O(new String[]{"ASC", "ASC"})));
        linkedHashSet21.add(new o7.h_2("index_series_sourceId_searchTitleNorm", false, ka.c_2.O(new String[]{"sourceId", "searchTitleNorm"}), ka.c_2.O(new String[]{"ASC", "ASC"})));
        linkedHashSet21.add(new o7.h_2("index_series_sourceId_firstSeenAt", false, ka.c_2.O(new String[]{"sourceId", "firstSeenAt"}), ka.c_2.O(new String[]{"ASC", "ASC"})));
        linkedHashSet21.add(new o7.h_2("index_series_sourceId_removedAt", false, ka.c_2.O(new String[]{"sourceId", "removedAt"}), ka.c_2.O(new String[]{"ASC", "ASC"})));
        o7.i tableInfo13 = new o7.i("series", columns13, linkedHashSet20, linkedHashSet21);
        o7.i foundTableInfo13 = k9.d_2.J(connection, "series");
        if (!tableInfo13.equals(foundTableInfo13)) {
            return new i7.y_2("series(com.gartatix.player.data.SeriesEntity).\n Expected:\n" + tableInfo13 + "\n Found:\n" + foundTableInfo13, false);
        }
        // seasons has nine columns; name is the only nullable one.
        Map columns14 = new LinkedHashMap();
        columns14.put("seasonRowId", new o7.f_2(1, 1, "seasonRowId", "INTEGER", null, true));
        columns14.put("sourceId", new o7.f_2(0, 1, "sourceId", "TEXT", null, true));
        columns14.put("seriesRowId", new o7.f_2(0, 1, "seriesRowId", "INTEGER", null, true));
        columns14.put("seriesStableId", new o7.f_2(0, 1, "seriesStableId", "TEXT", null, true));
        columns14.put("stableId", new o7.f_2(0, 1, "stableId", "TEXT", null, true));
        columns14.put("seasonNumber", new o7.f_2(0, 1, "seasonNumber", "INTEGER", null, true));
        columns14.put("name", new o7.f_2(0, 1, "name", "TEXT", null, false));
        columns14.put("contentFingerprint", new o7.f_2(0, 1, "contentFingerprint", "TEXT", null, true));
        columns14.put("generation", new o7.f_2(0, 1, "generation", "INTEGER", null, true));
        LinkedHashSet linkedHashSet22 = new LinkedHashSet();
        // The foreign key maps seriesRowId to seriesRowId in series, the only link seasons has to
        // any other table.
        linkedHashSet22.add(new o7.g_2("series", "CASCADE", "NO ACTION", ka.c_2.N("seriesRowId"), ka.c_2.N("seriesRowId")));
        LinkedHashSet linkedHashSet23 = new LinkedHashSet();
        // Single-column unique index on stableId, built with ka.c_2.N because it has one column.
        linkedHashSet23.add(new o7.h_2("index_seasons_stableId", true, ka.c_2.N("stableId"), ka.c_2.N("ASC")));
        linkedHashSet23.add(new o7.h_2("index_seasons_seriesRowId_seasonNumber", true, ka.c_2.O(new String[]{"seriesRowId", "seasonNumber"}), ka.c_2.O(new String[]{"ASC", "ASC"})));
        linkedHashSet23.add(new o7.h_2("index_seasons_sourceId", false, ka.c_2.N("sourceId"), ka.c_2.N("ASC")));
        o7.i tableInfo14 = new o7.i("seasons", columns14, linkedHashSet22, linkedHashSet23);
        o7.i foundTableInfo14 = k9.d_2.J(connection, "seasons");
        if (!tableInfo14.equals(foundTableInfo14)) {
            return new i7.y_2("seasons(com.gartatix.player.data.SeasonEntity).\n Expected:\n" + tableInfo14 + "\n Found:\n" + foundTableInfo14, false);
        }
        // episodes has eighteen columns; description, durationSec, imageUrl and removedAt may be
        // NULL.
        Map columns15 = new LinkedHashMap();
        columns15.put("episodeRowId", new o7.f_2(1, 1, "episodeRowId", "INTEGER", null, true));
        columns15.put("sourceId", new o7.f_2(0, 1, "sourceId", "TEXT", null, true));
        columns15.put("seasonRowId", new o7.f_2(0, 1, "seasonRowId", "INTEGER", null, true));
        columns15.put("seriesStableId", new o7.f_2(0, 1, "seriesStableId", "TEXT", null, true));
        columns15.put("seasonNumber", new o7.f_2(0, 1, "seasonNumber", "INTEGER", null, true));
        columns15.put("episodeNumber", new o7.f_2(0, 1, "episodeNumber", "INTEGER", null, true));
        columns15.put("stableId", new o7.f_2(0, 1, "stableId", "TEXT", null, true));
        columns15.put("externalSourceId", new o7.f_2(0, 1, "externalSourceId", "TEXT", null, true));
        columns15.put("title", new o7.f_2(0, 1, "title", "TEXT", null, true));
        columns15.put("description", new o7.f_2(0, 1, "description", "TEXT", null, false));
        columns15.put("durationSec", new o7.f_2(0, 1, "durationSec", "INTEGER", null, false));
        columns15.put("imageUrl", new o7.f_2(0, 1, "imageUrl", "TEXT", null, false));
        columns15.put("streamSecretRef", new o7.f_2(0, 1, "streamSecretRef", "TEXT", null, true));
        columns15.put("contentFingerprint", new o7.f_2(0, 1, "contentFingerprint", "TEXT", null, true));
        columns15.put("sortOrder", new o7.f_2(0, 1, "sortOrder", "INTEGER", null, true));
        columns15.put("generation", new o7.f_2(0, 1, "generation", "INTEGER", null, true));
        columns15.put("firstSeenAt", new o7.f_2(0, 1, "firstSeenAt", "INTEGER", "0", true));
        columns15.put("removedAt", new o7.f_2(0, 1, "removedAt", "INTEGER", null, false));
        LinkedHashSet linkedHashSet24 = new LinkedHashSet();
        // The single foreign key maps seasonRowId to seasons, matching the REFERENCES clause in
        // the CREATE statement.
        linkedHashSet24.add(new o7.g_2("seasons", "CASCADE", "NO ACTION", ka.c_2.N("seasonRowId"), ka.c_2.N("seasonRowId")));
        LinkedHashSet linkedHashSet25 = new LinkedHashSet();
        // Two unique indices, (sourceId, stableId) and (seasonRowId, episodeNumber), then two
        // non-unique ones.
        linkedHashSet25.add(new o7.h_2("index_episodes_sourceId_stableId", true, ka.c_2.O(new String[]{"sourceId", "stableId"}), ka.c_2.O(new String[]{"ASC", "ASC"})));
        linkedHashSet25.add(new o7.h_2("index_episodes_seasonRowId_episodeNumber", true, ka.c_2.O(new String[]{"seasonRowId", "episodeNumber"}), ka.c_2.O(new String[]{"ASC", "ASC"})));
        linkedHashSet25.add(new o7.h_2("index_episodes_seriesStableId_seasonNumber_episodeNumber", false, ka.c_2.O(new String[]{"seriesStableId", "seasonNumber", "episodeNumber"}), ka.c_2.O(new String[]{"ASC", "ASC", "ASC"})));
        linkedHashSet25.add(new o7.h_2("index_episodes_sourceId_contentFingerprint", false, ka.c_2.O(new String[]{"sourceId", "contentFingerprint"}), ka.c_2.O(new String[]{"ASC", "ASC"})));
        o7.i tableInfo15 = new o7.i("episodes", columns15, linkedHashSet24, linkedHashSet25);
        o7.i foundTableInfo15 = k9.d_2.J(connection, "episodes");
        if (!tableInfo15.equals(foundTableInfo15)) {
            return new i7.y_2("episodes(com.gartatix.player.data.EpisodeEntity).\n Expected:\n" + tableInfo15 + "\n Found:\n" + foundTableInfo15, false);
        }
        // playback_progress has twelve columns; subtitle, posterUrl and seriesStableId are
        // nullable.
        Map columns16 = new LinkedHashMap();
        columns16.put("progressId", new o7.f_2(1, 1, "progressId", "INTEGER", null, true));
        columns16.put("mediaStableId", new o7.f_2(0, 1, "mediaStableId", "TEXT", null, true));
        columns16.put("sourceId", new o7.f_2(0, 1, "sourceId", "TEXT", null, true));
        columns16.put("mediaKind", new o7.f_2(0, 1, "mediaKind", "TEXT", null, true));
        columns16.put("positionMs", new o7.f_2(0, 1, "positionMs", "INTEGER", null, true));
        columns16.put("durationMs", new o7.f_2(0, 1, "durationMs", "INTEGER", null, true));
        columns16.put("completed", new o7.f_2(0, 1, "completed", "INTEGER", null, true));
        columns16.put("updatedAt", new o7.f_2(0, 1, "updatedAt", "INTEGER", null, true));
        columns16.put("title", new o7.f_2(0, 1, "title", "TEXT", null, true));
        columns16.put("subtitle", new o7.f_2(0, 1, "subtitle", "TEXT", null, false));
        columns16.put("posterUrl", new o7.f_2(0, 1, "posterUrl", "TEXT", null, false));
        columns16.put("seriesStableId", new o7.f_2(0, 1, "seriesStableId", "TEXT", null, false));
        // Empty foreign-key set, since the CREATE statement for playback_progress has no
        // REFERENCES clause.
        LinkedHashSet linkedHashSet26 = new LinkedHashSet();
        LinkedHashSet linkedHashSet27 = new LinkedHashSet();
        // Unique on mediaStableId alone, created as a single-column index.
        linkedHashSet27.add(new o7.h_2("index_playback_progress_mediaStableId", true, ka.c_2.N("mediaStableId"), ka.c_2.N("ASC")));
        linkedHashSet27.add(new o7.h_2("index_playback_progress_sourceId_mediaKind", false, ka.c_2.O(new String[]{"sourceId", "mediaKind"}), ka.c_2.O(new String[]{"ASC", "ASC"})));
        linkedHashSet27.add(new o7.h_2("index_playback_progress_updatedAt", false, ka.c_2.N("updatedAt"), ka.c_2.N("ASC")));
        linkedHashSet27.add(new o7.h_2("index_playback_progress_completed_updatedAt", false, ka.c_2.O(new String[]{"completed", "updatedAt"}), ka.c_2.O(new String[]{"ASC", "ASC"})));
        o7.i tableInfo16 = new o7.i("playback_progress", columns16, linkedHashSet26, linkedHashSet27);
        o7.i foundTableInfo16 = k9.d_2.J(connection, "playback_progress");
        if (!tableInfo16.equals(foundTableInfo16)) {
            return new i7.y_2("playback_progress(com.gartatix.player.data.PlaybackProgressEntity).\n Expected:\n" + tableInfo16 + "\n Found:\n" + foundTableInfo16, false);
        }
        // vod_favorites has five NOT NULL columns and an AUTOINCREMENT primary key.
        Map columns17 = new LinkedHashMap();
        columns17.put("favoriteId", new o7.f_2(1, 1, "favoriteId", "INTEGER", null, true));
        columns17.put("sourceId", new o7.f_2(0, 1, "sourceId", "TEXT", null, true));
        columns17.put("mediaKind", new o7.f_2(0, 1, "mediaKind", "TEXT", null, true));
        columns17.put("mediaStableId", new o7.f_2(0, 1, "mediaStableId", "TEXT", null, true));
        columns17.put("favoritedAt", new o7.f_2(0, 1, "favoritedAt", "INTEGER", null, true));
        // Empty foreign-key set, matching a CREATE statement without REFERENCES.
        LinkedHashSet linkedHashSet28 = new LinkedHashSet();
        LinkedHashSet linkedHashSet29 = new LinkedHashSet();
        linkedHashSet29.add(new o7.h_2("index_vod_favorites_sourceId_mediaKind_mediaStableId", true, ka.c_2.O(new String[]{"sourceId", "mediaKind", "mediaStableId"}), ka.c_2.O(new String[]{"ASC", "ASC", "ASC"})));
        linkedHashSet29.add(new o7.h_2("index_vod_favorites_sourceId_mediaKind_favoritedAt", false, ka.c_2.O(new String[]{"sourceId", "mediaKind", "favoritedAt"}), ka.c_2.O(new String[]{"ASC", "ASC", "ASC"})));
        linkedHashSet29.add(new o7.h_2("index_vod_favorites_mediaStableId", false, ka.c_2.N("mediaStableId"), ka.c_2.N("ASC")));
        o7.i tableInfo17 = new o7.i("vod_favorites", columns17, linkedHashSet28, linkedHashSet29);
        o7.i foundTableInfo17 = k9.d_2.J(connection, "vod_favorites");
        if (!tableInfo17.equals(foundTableInfo17)) {
            return new i7.y_2("vod_favorites(com.gartatix.player.data.VodFavoriteEntity).\n Expected:\n" + tableInfo17 + "\n Found:\n" + foundTableInfo17, false);
        }
        // provider_categories has a two-column primary key, so sourceId gets 1 and rawTitle gets
        // 2.
        Map columns18 = new LinkedHashMap();
        columns18.put("sourceId", new o7.f_2(1, 1, "sourceId", "TEXT", null, true));
        columns18.put("rawTitle", new o7.f_2(2, 1, "rawTitle", "TEXT", null, true));
        columns18.put("providerGroupOrdinal", new o7.f_2(0, 1, "providerGroupOrdinal", "INTEGER", null, true));
        columns18.put("firstSeenSortOrder", new o7.f_2(0, 1, "firstSeenSortOrder", "INTEGER", null, true));
        columns18.put("providerCategoryId", new o7.f_2(0, 1, "providerCategoryId", "TEXT", null, false));
        columns18.put("liveNativeOrder", new o7.f_2(0, 1, "liveNativeOrder", "INTEGER", null, false));
        columns18.put("movieNativeOrder", new o7.f_2(0, 1, "movieNativeOrder", "INTEGER", null, false));
        columns18.put("seriesNativeOrder", new o7.f_2(0, 1, "seriesNativeOrder", "INTEGER", null, false));
        columns18.put("orderAuthority", new o7.f_2(0, 1, "orderAuthority", "TEXT", null, true));
        LinkedHashSet linkedHashSet30 = new LinkedHashSet();
        // Its one foreign key cascades from sources like the other catalog tables.
        linkedHashSet30.add(new o7.g_2("sources", "CASCADE", "NO ACTION", ka.c_2.N("sourceId"), ka.c_2.N("sourceId")));
        LinkedHashSet linkedHashSet31 = new LinkedHashSet();
        linkedHashSet31.add(new o7.h_2("index_provider_categories_sourceId_providerGroupOrdinal", false, ka.c_2.O(new String[]{"sourceId", "providerGroupOrdinal"}), ka.c_2.O(new String[]{"ASC", "ASC"})));
        linkedHashSet31.add(new o7.h_2("index_provider_categories_sourceId_liveNativeOrder", false, ka.c_2.O(new String[]{"sourceId", "liveNativeOrder"}), ka.c_2.O(new String[]{"ASC", "ASC"})));
        linkedHashSet31.add(new o7.h_2("index_provider_categories_sourceId_movieNativeOrder", false, ka.c_2.O(new String[]{"sourceId", "movieNativeOrder"}), ka.c_2.O(new String[]{"ASC", "ASC"})));
        linkedHashSet31.add(new o7.h_2("index_provider_categories_sourceId_seriesNativeOrder", false, ka.c_2.O(new String[]{"sourceId", "seriesNativeOrder"}), ka.c_2.O(new String[]{"ASC", "ASC"})));
        o7.i tableInfo18 = new o7.i("provider_categories", columns18, linkedHashSet30, linkedHashSet31);
        o7.i foundTableInfo18 = k9.d_2.J(connection, "provider_categories");
        if (!tableInfo18.equals(foundTableInfo18)) {
            return new i7.y_2("provider_categories(com.gartatix.player.data.ProviderCategoryEntity).\n Expected:\n" + tableInfo18 + "\n Found:\n" + foundTableInfo18, false);
        }
        // Three-column primary key: sourceId 1, mediaKind 2 and providerContentId 3, in the order
        // of PRIMARY KEY in the CREATE statement.
        Map columns19 = new LinkedHashMap();
        columns19.put("sourceId", new o7.f_2(1, 1, "sourceId", "TEXT", null, true));
        columns19.put("mediaKind", new o7.f_2(2, 1, "mediaKind", "TEXT", null, true));
        columns19.put("providerContentId", new o7.f_2(3, 1, "providerContentId", "TEXT", null, true));
        columns19.put("mediaStableId", new o7.f_2(0, 1, "mediaStableId", "TEXT", null, false));
        columns19.put("title", new o7.f_2(0, 1, "title", "TEXT", null, false));
        columns19.put("description", new o7.f_2(0, 1, "description", "TEXT", null, false));
        columns19.put("posterUrl", new o7.f_2(0, 1, "posterUrl", "TEXT", null, false));
        columns19.put("backdropUrl", new o7.f_2(0, 1, "backdropUrl", "TEXT", null, false));
        columns19.put("genre", new o7.f_2(0, 1, "genre", "TEXT", null, false));
        columns19.put("year", new o7.f_2(0, 1, "year", "INTEGER", null, false));
        columns19.put("durationSec", new o7.f_2(0, 1, "durationSec", "INTEGER", null, false));
        // REAL type string, matching the only REAL column declared in a.
        columns19.put("ratingOutOf10", new o7.f_2(0, 1, "ratingOutOf10", "REAL", null, false));
        columns19.put("trailerUrl", new o7.f_2(0, 1, "trailerUrl", "TEXT", null, false));
        columns19.put("seasonCount", new o7.f_2(0, 1, "seasonCount", "INTEGER", null, false));
        columns19.put("castNames", new o7.f_2(0, 1, "castNames", "TEXT", null, false));
        columns19.put("director", new o7.f_2(0, 1, "director", "TEXT", null, false));
        columns19.put("country", new o7.f_2(0, 1, "country", "TEXT", null, false));
        columns19.put("fetchedAt", new o7.f_2(0, 1, "fetchedAt", "INTEGER", null, true));
        // No REFERENCES clause for vod_metadata_cache, so its foreign-key set stays empty.
        LinkedHashSet linkedHashSet32 = new LinkedHashSet();
        LinkedHashSet linkedHashSet33 = new LinkedHashSet();
        // One non-unique index over three columns, of which mediaStableId may be NULL.
        linkedHashSet33.add(new o7.h_2("index_vod_metadata_cache_stable", false, ka.c_2.O(new String[]{"sourceId", "mediaKind", "mediaStableId"}), ka.c_2.O(new String[]{"ASC", "ASC", "ASC"})));
        o7.i tableInfo19 = new o7.i("vod_metadata_cache", columns19, linkedHashSet32, linkedHashSet33);
        o7.i foundTableInfo19 = k9.d_2.J(connection, "vod_metadata_cache");
        if (!tableInfo19.equals(foundTableInfo19)) {
            return new i7.y_2("vod_metadata_cache(com.gartatix.player.data.VodMetadataCacheEntity).\n Expected:\n" + tableInfo19 + "\n Found:\n" + foundTableInfo19, false);
        }
        // Reached only after every one of the 19 comparisons found equal descriptions; no message,
        // and true.
        return new i7.y_2((String) null, true);
    }
}
