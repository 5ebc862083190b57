/*
 * Turns one entity object into one row insert for an SQLite-style database, with the entity type
 * and target table chosen by the integer kind given at construction. getTableName returns the
 * complete INSERT text for that kind, and bindStatement fills that text's question-mark
 * placeholders, in the same left-to-right column order, from the entity's fields. Both switches
 * use the same case labels 0 to 17 plus a default, so one kind always pairs one binding branch
 * with one SQL string. The statement handed to bindStatement must come from getTableName's text
 * for the same kind, because every branch binds purely by position.
 */
package app.db;

import app.db2.BaseDao;
import secret.store.SecretBlobEntity;
import sqlite.DbStatement;

/**
 * Supplies the two hooks BaseDao overrides here: the SQL text and the per-entity parameter
 * binding. The only state is the final kind, so an instance behaves the same for every call once
 * constructed.
 */
public class EntityInsertAdapter extends BaseDao {
   // Selects which entity type is bound and which insert statement is used.
   public final int kind;

   /**
    * No range check is made, so any kind other than 0 to 17, including negative values, reaches
    * the default branch in both switches and is treated as a secret blob insert.
    */
   public EntityInsertAdapter(int kind) {
      this.kind = kind;
   }

   /**
    * Each branch first casts entity to the type its kind expects, so passing a different type
    * throws ClassCastException before any value is bound. Parameter indexes are 1-based. Nullable
    * reference fields go through an explicit null test and bindNull. Every other field is passed
    * straight to a bind call.
    */
   @Override
   public final void bindStatement(DbStatement statement, Object entity) {
      // Each case ends with return rather than break, so no branch falls through into the next;
      // the default is last and needs neither.
      switch (this.kind) {
         case 0:
            ChannelEntity channel = (ChannelEntity)entity;
            // Index 1 feeds nullif(?, 0) in the channels SQL, so an internalId of 0 is inserted as
            // NULL instead of the number 0.
            statement.bindLong(1, channel.internalId);
            // In this class bindText is called with the value first and the index second, while
            // bindLong, bindNull, bindDouble and bindBlob take the index first; new columns need
            // to keep each call's own order.
            statement.bindText(channel.sourceId, 2);
            statement.bindText(channel.stableChannelKey, 3);
            // tvgId, logoUrl and groupTitle are the only channel fields given a null test; the
            // other text fields are bound as they are.
            if (channel.tvgId == null) {
               statement.bindNull(4);
            } else {
               statement.bindText(channel.tvgId, 4);
            }

            statement.bindText(channel.name, 5);
            statement.bindText(channel.normalizedName, 6);
            statement.bindText(channel.urlFingerprint, 7);
            statement.bindText(channel.contentFingerprint, 8);
            statement.bindText(channel.streamSecretRef, 9);
            if (channel.logoUrl == null) {
               statement.bindNull(10);
            } else {
               statement.bindText(channel.logoUrl, 10);
            }

            if (channel.groupTitle == null) {
               statement.bindNull(11);
            } else {
               statement.bindText(channel.groupTitle, 11);
            }

            // sortOrder goes in at position 12, between groupTitle and searchNameNorm, matching
            // the column list exactly; inserting a column here shifts every later index.
            statement.bindLong(12, channel.sortOrder);
            statement.bindText(channel.searchNameNorm, 13);
            statement.bindText(channel.contentKind, 14);
            statement.bindText(channel.nativeStreamId, 15);
            statement.bindText(channel.nativeCategoryId, 16);
            statement.bindText(channel.containerExtension, 17);
            // Position 18 is the last of the eighteen placeholders in the channels SQL, so the
            // counts of binds and question marks agree.
            statement.bindText(channel.catalogAuthority, 18);
            return;
         case 1:
            // This table has no id column and no nullif, so all nine values are stored as given;
            // with INSERT OR REPLACE a row that collides on a unique constraint replaces the
            // existing one.
            ChannelCategoryMembershipEntity membership = (ChannelCategoryMembershipEntity)entity;
            statement.bindText(membership.sourceId, 1);
            statement.bindText(membership.membershipKey, 2);
            // channelInternalId is bound as a plain number, so 0 here stays 0 rather than becoming
            // NULL.
            statement.bindLong(3, membership.channelInternalId);
            statement.bindText(membership.nativeStreamId, 4);
            statement.bindText(membership.nativeCategoryId, 5);
            statement.bindText(membership.groupTitle, 6);
            statement.bindLong(7, membership.providerItemOrder);
            statement.bindLong(8, membership.occurrence);
            statement.bindText(membership.catalogAuthority, 9);
            return;
         case 2:
            // Ten placeholders are filled, but the entity supplies only nine of them; position 9
            // is a constant.
            VodCategoryMembershipEntity vodMembership = (VodCategoryMembershipEntity)entity;
            statement.bindText(vodMembership.sourceId, 1);
            statement.bindText(vodMembership.membershipKey, 2);
            statement.bindText(vodMembership.mediaKind, 3);
            statement.bindText(vodMembership.stableId, 4);
            statement.bindText(vodMembership.externalSourceId, 5);
            statement.bindText(vodMembership.nativeCategoryId, 6);
            statement.bindText(vodMembership.groupTitle, 7);
            statement.bindLong(8, vodMembership.providerItemOrder);
            // The occurrence column always receives 0 from this branch, whatever the entity holds,
            // since no field is read for it.
            statement.bindLong(9, 0L);
            statement.bindText(vodMembership.catalogAuthority, 10);
            return;
         case 3:
            // Positions 5 to 8 are the nullable ones in this branch; the other five values are
            // bound without a null test.
            ProviderCategoryEntity category = (ProviderCategoryEntity)entity;
            statement.bindText(category.sourceId, 1);
            statement.bindText(category.rawTitle, 2);
            statement.bindLong(3, category.providerGroupOrdinal);
            statement.bindLong(4, category.firstSeenSortOrder);
            String providerCategoryId = category.providerCategoryId;
            if (providerCategoryId == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(providerCategoryId, 5);
            }

            // The same Integer local is reused for the live, movie and series orders; a null
            // becomes SQL NULL, otherwise the int is widened to long, e.g. 3 becomes 3L.
            Integer nativeOrder = category.liveNativeOrder;
            if (nativeOrder == null) {
               statement.bindNull(6);
            } else {
               statement.bindLong(6, nativeOrder.intValue());
            }

            nativeOrder = category.movieNativeOrder;
            if (nativeOrder == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, nativeOrder.intValue());
            }

            nativeOrder = category.seriesNativeOrder;
            if (nativeOrder == null) {
               statement.bindNull(8);
            } else {
               statement.bindLong(8, nativeOrder.intValue());
            }

            // orderAuthority closes the list at position 9, the last of nine placeholders.
            statement.bindText(category.orderAuthority, 9);
            return;
         case 4:
            // The sources SQL has no conflict clause, so SQLite's default ABORT applies and a key
            // collision fails the statement instead of replacing the row.
            SourceEntity source = (SourceEntity)entity;
            statement.bindText(source.sourceId, 1);
            statement.bindText(source.displayName, 2);
            statement.bindText(source.sourceType, 3);
            statement.bindText(source.sourceReferenceHash, 4);
            statement.bindText(source.originKind, 5);
            if (source.originHint == null) {
               statement.bindNull(6);
            } else {
               statement.bindText(source.originHint, 6);
            }

            if (source.secretRef == null) {
               statement.bindNull(7);
            } else {
               statement.bindText(source.secretRef, 7);
            }

            // Booleans are stored as integers: true binds 1 and false binds 0.
            statement.bindLong(8, (long)(source.protectedFlag ? 1 : 0));
            statement.bindText(source.credentialsStatus, 9);
            statement.bindLong(10, source.importedAt);
            statement.bindLong(11, source.updatedAt);
            statement.bindLong(12, source.channelCount);
            statement.bindText(source.importStatus, 13);
            statement.bindLong(14, source.activeGeneration);
            if (source.lastError == null) {
               statement.bindNull(15);
            } else {
               statement.bindText(source.lastError, 15);
            }

            // lastImportMs is a boxed Long, so null maps to NULL and any other value is unboxed
            // before binding.
            Long lastImportMs = source.lastImportMs;
            if (lastImportMs == null) {
               statement.bindNull(16);
            } else {
               statement.bindLong(16, lastImportMs.longValue());
            }

            if (source.lastDiffSummary == null) {
               statement.bindNull(17);
            } else {
               statement.bindText(source.lastDiffSummary, 17);
            }

            if (source.catalogInputFingerprint == null) {
               statement.bindNull(18);
            } else {
               statement.bindText(source.catalogInputFingerprint, 18);
            }

            // catalogEntryCount and uiAudience fill positions 19 and 20, the last two of the
            // twenty placeholders.
            statement.bindLong(19, source.catalogEntryCount);
            statement.bindText(source.uiAudience, 20);
            return;
         case 5:
            EpgChannelEntity epgChannel = (EpgChannelEntity)entity;
            // The entity's rowId is bound to the epgChannelRowId column; with nullif(?, 0) a rowId
            // of 0 is inserted as NULL.
            statement.bindLong(1, epgChannel.rowId);
            statement.bindText(epgChannel.sourceId, 2);
            statement.bindText(epgChannel.xmltvChannelId, 3);
            statement.bindText(epgChannel.normalizedId, 4);
            if (epgChannel.displayName == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(epgChannel.displayName, 5);
            }

            if (epgChannel.iconUrl == null) {
               statement.bindNull(6);
            } else {
               statement.bindText(epgChannel.iconUrl, 6);
            }

            // generation is the seventh and last placeholder for epg_channels.
            statement.bindLong(7, epgChannel.generation);
            return;
         case 6:
            EpgProgramEntity program = (EpgProgramEntity)entity;
            // programRowId of 0 goes in as NULL through nullif, and startMs and endMs follow as
            // plain longs at positions 5 and 6.
            statement.bindLong(1, program.programRowId);
            statement.bindText(program.sourceId, 2);
            statement.bindText(program.xmltvChannelId, 3);
            statement.bindText(program.stableProgramKey, 4);
            statement.bindLong(5, program.startMs);
            statement.bindLong(6, program.endMs);
            statement.bindText(program.title, 7);
            if (program.description == null) {
               statement.bindNull(8);
            } else {
               statement.bindText(program.description, 8);
            }

            if (program.category == null) {
               statement.bindNull(9);
            } else {
               statement.bindText(program.category, 9);
            }

            // description, category and episodeNum are the nullable program fields; title is bound
            // without a test.
            if (program.episodeNum == null) {
               statement.bindNull(10);
            } else {
               statement.bindText(program.episodeNum, 10);
            }

            statement.bindLong(11, program.generation);
            return;
         case 7:
            EpgChannelMatchEntity match = (EpgChannelMatchEntity)entity;
            // matchId of 0 becomes NULL through nullif(?, 0) in the epg_channel_match SQL.
            statement.bindLong(1, match.matchId);
            statement.bindText(match.sourceId, 2);
            statement.bindText(match.stableChannelKey, 3);
            // xmltvChannelId may be null and is then stored as NULL; confidence and generation are
            // bound without a test.
            if (match.xmltvChannelId == null) {
               statement.bindNull(4);
            } else {
               statement.bindText(match.xmltvChannelId, 4);
            }

            statement.bindText(match.confidence, 5);
            statement.bindLong(6, match.generation);
            return;
         case 8:
            SourceMediaMetaEntity meta = (SourceMediaMetaEntity)entity;
            // This branch fills all thirty-five placeholders of the source_media_meta SQL; a plain
            // INSERT means a duplicate key aborts the statement.
            statement.bindText(meta.sourceId, 1);
            statement.bindText(meta.adapterKind, 2);
            statement.bindLong(3, meta.capabilitiesMask);
            if (meta.epgSecretRef == null) {
               statement.bindNull(4);
            } else {
               statement.bindText(meta.epgSecretRef, 4);
            }

            if (meta.epgOriginHint == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(meta.epgOriginHint, 5);
            }

            statement.bindLong(6, meta.epgGeneration);
            // One Long local is reused for lastEpgRefreshAt, noveltyBaselineAt and
            // lastNativeProbeAt, each turned into NULL when absent.
            Long timestamp = meta.lastEpgRefreshAt;
            if (timestamp == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, timestamp.longValue());
            }

            if (meta.lastEpgError == null) {
               statement.bindNull(8);
            } else {
               statement.bindText(meta.lastEpgError, 8);
            }

            // The five count fields at positions 9 to 13 are bound as plain longs with no null
            // test.
            statement.bindLong(9, meta.movieCount);
            statement.bindLong(10, meta.seriesCount);
            statement.bindLong(11, meta.episodeCount);
            statement.bindLong(12, meta.epgChannelCount);
            statement.bindLong(13, meta.epgProgramCount);
            statement.bindLong(14, meta.updatedAt);
            timestamp = meta.noveltyBaselineAt;
            if (timestamp == null) {
               statement.bindNull(15);
            } else {
               statement.bindLong(15, timestamp.longValue());
            }

            // The three membership fingerprints and catalogAuthority are bound without a null test
            // at positions 16 to 19.
            statement.bindText(meta.liveMembershipFp, 16);
            statement.bindText(meta.movieMembershipFp, 17);
            statement.bindText(meta.seriesMembershipFp, 18);
            statement.bindText(meta.catalogAuthority, 19);
            timestamp = meta.lastNativeProbeAt;
            if (timestamp == null) {
               statement.bindNull(20);
            } else {
               statement.bindLong(20, timestamp.longValue());
            }

            statement.bindText(meta.authorityType, 21);
            statement.bindText(meta.authorityProtocol, 22);
            // Each authority and availability flag is stored as 1 for true and 0 for false at
            // positions 23 to 26.
            statement.bindLong(23, (long)(meta.nativeApiAvailable ? 1 : 0));
            statement.bindLong(24, (long)(meta.authorityLive ? 1 : 0));
            statement.bindLong(25, (long)(meta.authorityMovies ? 1 : 0));
            statement.bindLong(26, (long)(meta.authoritySeries ? 1 : 0));
            statement.bindLong(27, meta.authorityDecidedAt);
            statement.bindText(meta.authorityReasonCode, 28);
            statement.bindText(meta.authorityConfidence, 29);
            statement.bindText(meta.catalogPublishState, 30);
            // The active and building catalog generations sit at 31 and 32, before the three
            // section-ready flags.
            statement.bindLong(31, meta.activeCatalogGeneration);
            statement.bindLong(32, meta.buildingCatalogGeneration);
            // The three section-ready flags take the last positions, 33 to 35, again as 1 or 0.
            statement.bindLong(33, (long)(meta.liveSectionReady ? 1 : 0));
            statement.bindLong(34, (long)(meta.moviesSectionReady ? 1 : 0));
            statement.bindLong(35, (long)(meta.seriesSectionReady ? 1 : 0));
            return;
         case 9:
            FavoriteEntity favorite = (FavoriteEntity)entity;
            // favoriteId of 0 becomes NULL through nullif; the favorites SQL uses INSERT OR ABORT,
            // so a collision fails the statement.
            statement.bindLong(1, favorite.favoriteId);
            statement.bindText(favorite.sourceId, 2);
            statement.bindText(favorite.stableChannelKey, 3);
            statement.bindLong(4, favorite.channelInternalId);
            statement.bindLong(5, favorite.favoritedAt);
            return;
         case 10:
            RecentChannelEntity recent = (RecentChannelEntity)entity;
            // Same five-column layout as favorites, with lastPlayedAt in place of favoritedAt and
            // recentId of 0 turned into NULL.
            statement.bindLong(1, recent.recentId);
            statement.bindText(recent.sourceId, 2);
            statement.bindText(recent.stableChannelKey, 3);
            statement.bindLong(4, recent.channelInternalId);
            statement.bindLong(5, recent.lastPlayedAt);
            return;
         case 11:
            PlaybackProgressEntity progress = (PlaybackProgressEntity)entity;
            // progressId of 0 becomes NULL through nullif; the playback_progress SQL has no
            // conflict clause, so a collision aborts.
            statement.bindLong(1, progress.progressId);
            statement.bindText(progress.mediaStableId, 2);
            statement.bindText(progress.sourceId, 3);
            statement.bindText(progress.mediaKind, 4);
            statement.bindLong(5, progress.positionMs);
            statement.bindLong(6, progress.durationMs);
            // completed is stored as 1 when true and 0 when false.
            statement.bindLong(7, (long)(progress.completed ? 1 : 0));
            statement.bindLong(8, progress.updatedAt);
            statement.bindText(progress.title, 9);
            // subtitle, posterUrl and seriesStableId are the nullable fields; title at position 9
            // is bound without a test.
            if (progress.subtitle == null) {
               statement.bindNull(10);
            } else {
               statement.bindText(progress.subtitle, 10);
            }

            if (progress.posterUrl == null) {
               statement.bindNull(11);
            } else {
               statement.bindText(progress.posterUrl, 11);
            }

            if (progress.seriesStableId == null) {
               statement.bindNull(12);
            } else {
               statement.bindText(progress.seriesStableId, 12);
            }

            return;
         case 12:
            MovieEntity movie = (MovieEntity)entity;
            // movieRowId of 0 becomes NULL through nullif; movies use INSERT OR REPLACE, so a
            // colliding row is replaced.
            statement.bindLong(1, movie.movieRowId);
            statement.bindText(movie.sourceId, 2);
            statement.bindText(movie.stableId, 3);
            statement.bindText(movie.externalSourceId, 4);
            statement.bindText(movie.title, 5);
            statement.bindText(movie.normalizedTitle, 6);
            if (movie.posterUrl == null) {
               statement.bindNull(7);
            } else {
               statement.bindText(movie.posterUrl, 7);
            }

            if (movie.backdropUrl == null) {
               statement.bindNull(8);
            } else {
               statement.bindText(movie.backdropUrl, 8);
            }

            if (movie.description == null) {
               statement.bindNull(9);
            } else {
               statement.bindText(movie.description, 9);
            }

            // One Integer local serves year and then durationSec; each null goes in as NULL, any
            // other value is widened to long.
            Integer movieNumber = movie.year;
            if (movieNumber == null) {
               statement.bindNull(10);
            } else {
               statement.bindLong(10, movieNumber.intValue());
            }

            movieNumber = movie.durationSec;
            if (movieNumber == null) {
               statement.bindNull(11);
            } else {
               statement.bindLong(11, movieNumber.intValue());
            }

            if (movie.category == null) {
               statement.bindNull(12);
            } else {
               statement.bindText(movie.category, 12);
            }

            statement.bindText(movie.streamSecretRef, 13);
            statement.bindText(movie.contentFingerprint, 14);
            statement.bindLong(15, movie.sortOrder);
            statement.bindLong(16, movie.generation);
            statement.bindLong(17, movie.firstSeenAt);
            // removedAt is a boxed Long, bound as NULL when absent and otherwise unboxed at
            // position 18.
            Long movieRemovedAt = movie.removedAt;
            if (movieRemovedAt == null) {
               statement.bindNull(18);
            } else {
               statement.bindLong(18, movieRemovedAt.longValue());
            }

            // searchTitleNorm is the nineteenth and last placeholder of the movies SQL.
            statement.bindText(movie.searchTitleNorm, 19);
            return;
         case 13:
            SeriesEntity series = (SeriesEntity)entity;
            // series use INSERT OR IGNORE, so a row colliding on a unique constraint is skipped
            // and the stored row stays unchanged, unlike movies which are replaced.
            statement.bindLong(1, series.seriesRowId);
            statement.bindText(series.sourceId, 2);
            statement.bindText(series.stableId, 3);
            statement.bindText(series.externalSourceId, 4);
            statement.bindText(series.title, 5);
            statement.bindText(series.normalizedTitle, 6);
            if (series.posterUrl == null) {
               statement.bindNull(7);
            } else {
               statement.bindText(series.posterUrl, 7);
            }

            if (series.backdropUrl == null) {
               statement.bindNull(8);
            } else {
               statement.bindText(series.backdropUrl, 8);
            }

            if (series.description == null) {
               statement.bindNull(9);
            } else {
               statement.bindText(series.description, 9);
            }

            if (series.category == null) {
               statement.bindNull(10);
            } else {
               statement.bindText(series.category, 10);
            }

            statement.bindText(series.contentFingerprint, 11);
            statement.bindLong(12, series.sortOrder);
            statement.bindLong(13, series.generation);
            statement.bindLong(14, series.firstSeenAt);
            // As with movies, a null removedAt is stored as NULL; searchTitleNorm then fills
            // position 16, the last placeholder.
            Long seriesRemovedAt = series.removedAt;
            if (seriesRemovedAt == null) {
               statement.bindNull(15);
            } else {
               statement.bindLong(15, seriesRemovedAt.longValue());
            }

            statement.bindText(series.searchTitleNorm, 16);
            return;
         case 14:
            SeasonEntity season = (SeasonEntity)entity;
            // seasonRowId of 0 becomes NULL through nullif, while seriesRowId at position 3 is a
            // plain number, so 0 there stays 0.
            statement.bindLong(1, season.seasonRowId);
            statement.bindText(season.sourceId, 2);
            statement.bindLong(3, season.seriesRowId);
            statement.bindText(season.seriesStableId, 4);
            statement.bindText(season.stableId, 5);
            statement.bindLong(6, season.seasonNumber);
            // name is the only nullable season field; seasons also use INSERT OR IGNORE.
            if (season.name == null) {
               statement.bindNull(7);
            } else {
               statement.bindText(season.name, 7);
            }

            statement.bindText(season.contentFingerprint, 8);
            statement.bindLong(9, season.generation);
            return;
         case 15:
            EpisodeEntity episode = (EpisodeEntity)entity;
            // episodeRowId of 0 becomes NULL through nullif; seasonRowId at 3 is bound as given.
            // Episodes use INSERT OR IGNORE.
            statement.bindLong(1, episode.episodeRowId);
            statement.bindText(episode.sourceId, 2);
            statement.bindLong(3, episode.seasonRowId);
            statement.bindText(episode.seriesStableId, 4);
            statement.bindLong(5, episode.seasonNumber);
            statement.bindLong(6, episode.episodeNumber);
            statement.bindText(episode.stableId, 7);
            statement.bindText(episode.externalSourceId, 8);
            statement.bindText(episode.title, 9);
            if (episode.description == null) {
               statement.bindNull(10);
            } else {
               statement.bindText(episode.description, 10);
            }

            // durationSec is a boxed Integer: null gives NULL, otherwise the int is widened to
            // long.
            Integer episodeDurationSec = episode.durationSec;
            if (episodeDurationSec == null) {
               statement.bindNull(11);
            } else {
               statement.bindLong(11, episodeDurationSec.intValue());
            }

            if (episode.imageUrl == null) {
               statement.bindNull(12);
            } else {
               statement.bindText(episode.imageUrl, 12);
            }

            statement.bindText(episode.streamSecretRef, 13);
            statement.bindText(episode.contentFingerprint, 14);
            statement.bindLong(15, episode.sortOrder);
            statement.bindLong(16, episode.generation);
            statement.bindLong(17, episode.firstSeenAt);
            // removedAt closes the eighteen episode placeholders, NULL when absent.
            Long episodeRemovedAt = episode.removedAt;
            if (episodeRemovedAt == null) {
               statement.bindNull(18);
            } else {
               statement.bindLong(18, episodeRemovedAt.longValue());
            }

            return;
         case 16:
            VodFavoriteEntity vodFavorite = (VodFavoriteEntity)entity;
            // Position 1 always receives 0 here, and nullif(?, 0) in the vod_favorites SQL turns
            // it into NULL; no id is read from the entity.
            statement.bindLong(1, 0L);
            statement.bindText(vodFavorite.sourceId, 2);
            statement.bindText(vodFavorite.mediaKind, 3);
            statement.bindText(vodFavorite.mediaStableId, 4);
            statement.bindLong(5, vodFavorite.favoritedAt);
            return;
         case 17:
            VodMetadataCacheEntity metadata = (VodMetadataCacheEntity)entity;
            // The three leading key fields are bound without a null test; every descriptive field
            // after them is nullable.
            statement.bindText(metadata.sourceId, 1);
            statement.bindText(metadata.mediaKind, 2);
            statement.bindText(metadata.providerContentId, 3);
            if (metadata.mediaStableId == null) {
               statement.bindNull(4);
            } else {
               statement.bindText(metadata.mediaStableId, 4);
            }

            if (metadata.title == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(metadata.title, 5);
            }

            if (metadata.description == null) {
               statement.bindNull(6);
            } else {
               statement.bindText(metadata.description, 6);
            }

            if (metadata.posterUrl == null) {
               statement.bindNull(7);
            } else {
               statement.bindText(metadata.posterUrl, 7);
            }

            if (metadata.backdropUrl == null) {
               statement.bindNull(8);
            } else {
               statement.bindText(metadata.backdropUrl, 8);
            }

            if (metadata.genre == null) {
               statement.bindNull(9);
            } else {
               statement.bindText(metadata.genre, 9);
            }

            // One Integer local is reused for year, durationSec and seasonCount, each NULL when
            // absent.
            Integer metadataNumber = metadata.year;
            if (metadataNumber == null) {
               statement.bindNull(10);
            } else {
               statement.bindLong(10, metadataNumber.intValue());
            }

            metadataNumber = metadata.durationSec;
            if (metadataNumber == null) {
               statement.bindNull(11);
            } else {
               statement.bindLong(11, metadataNumber.intValue());
            }

            // The Float rating is widened to double for binding: 7.5f stays 7.5, but 7.3f becomes
            // 7.300000190734863, the float's exact value.
            Float rating = metadata.ratingOutOf10;
            if (rating == null) {
               statement.bindNull(12);
            } else {
               statement.bindDouble(12, rating.floatValue());
            }

            if (metadata.trailerUrl == null) {
               statement.bindNull(13);
            } else {
               statement.bindText(metadata.trailerUrl, 13);
            }

            metadataNumber = metadata.seasonCount;
            if (metadataNumber == null) {
               statement.bindNull(14);
            } else {
               statement.bindLong(14, metadataNumber.intValue());
            }

            if (metadata.castNames == null) {
               statement.bindNull(15);
            } else {
               statement.bindText(metadata.castNames, 15);
            }

            if (metadata.director == null) {
               statement.bindNull(16);
            } else {
               statement.bindText(metadata.director, 16);
            }

            if (metadata.country == null) {
               statement.bindNull(17);
            } else {
               statement.bindText(metadata.country, 17);
            }

            // fetchedAt is the eighteenth and last placeholder of the vod_metadata_cache SQL.
            statement.bindLong(18, metadata.fetchedAt);
            return;
         default:
            // Reached for every kind outside 0 to 17; the entity must then be a SecretBlobEntity
            // or the cast throws.
            SecretBlobEntity blob = (SecretBlobEntity)entity;
            statement.bindText(blob.secretRef, 1);
            // envelope is bound with bindBlob, the only binary value in this class.
            statement.bindBlob(2, blob.envelope);
            statement.bindLong(3, blob.createdAt);
      }
   }

   /**
    * Despite its name this returns the full INSERT statement, with conflict clause, column list
    * and placeholders, not just a table name.
    */
   @Override
   public final String getTableName() {
      // The case labels must stay in step with bindStatement's, because a kind's binds are
      // numbered against this text's placeholders.
      switch (this.kind) {
         case 0:
            // nullif(?, 0) turns a bound 0 into NULL for the first column; the same pattern
            // appears in every statement that starts with an id column.
            return "INSERT OR ABORT INTO `channels` (`internalId`,`sourceId`,`stableChannelKey`,`tvgId`,`name`,`normalizedName`,`urlFingerprint`,`contentFingerprint`,`streamSecretRef`,`logoUrl`,`groupTitle`,`sortOrder`,`searchNameNorm`,`contentKind`,`nativeStreamId`,`nativeCategoryId`,`containerExtension`,`catalogAuthority`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 1:
            // INSERT OR REPLACE removes any existing row that violates a unique constraint before
            // inserting the new one.
            return "INSERT OR REPLACE INTO `channel_category_memberships` (`sourceId`,`membershipKey`,`channelInternalId`,`nativeStreamId`,`nativeCategoryId`,`groupTitle`,`providerItemOrder`,`occurrence`,`catalogAuthority`) VALUES (?,?,?,?,?,?,?,?,?)";
         case 2:
            return "INSERT OR REPLACE INTO `vod_category_memberships` (`sourceId`,`membershipKey`,`mediaKind`,`stableId`,`externalSourceId`,`nativeCategoryId`,`groupTitle`,`providerItemOrder`,`occurrence`,`catalogAuthority`) VALUES (?,?,?,?,?,?,?,?,?,?)";
         case 3:
            return "INSERT OR REPLACE INTO `provider_categories` (`sourceId`,`rawTitle`,`providerGroupOrdinal`,`firstSeenSortOrder`,`providerCategoryId`,`liveNativeOrder`,`movieNativeOrder`,`seriesNativeOrder`,`orderAuthority`) VALUES (?,?,?,?,?,?,?,?,?)";
         case 4:
            // Plain INSERT with twenty placeholders; with no conflict clause a collision aborts
            // the statement.
            return "INSERT INTO `sources` (`sourceId`,`displayName`,`sourceType`,`sourceReferenceHash`,`originKind`,`originHint`,`secretRef`,`protectedFlag`,`credentialsStatus`,`importedAt`,`updatedAt`,`channelCount`,`importStatus`,`activeGeneration`,`lastError`,`lastImportMs`,`lastDiffSummary`,`catalogInputFingerprint`,`catalogEntryCount`,`uiAudience`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 5:
            return "INSERT OR REPLACE INTO `epg_channels` (`epgChannelRowId`,`sourceId`,`xmltvChannelId`,`normalizedId`,`displayName`,`iconUrl`,`generation`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
         case 6:
            return "INSERT OR REPLACE INTO `epg_programs` (`programRowId`,`sourceId`,`xmltvChannelId`,`stableProgramKey`,`startMs`,`endMs`,`title`,`description`,`category`,`episodeNum`,`generation`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
         case 7:
            return "INSERT OR REPLACE INTO `epg_channel_match` (`matchId`,`sourceId`,`stableChannelKey`,`xmltvChannelId`,`confidence`,`generation`) VALUES (nullif(?, 0),?,?,?,?,?)";
         case 8:
            // Thirty-five placeholders, matching positions 1 to 35 in the metadata branch of
            // bindStatement.
            return "INSERT INTO `source_media_meta` (`sourceId`,`adapterKind`,`capabilitiesMask`,`epgSecretRef`,`epgOriginHint`,`epgGeneration`,`lastEpgRefreshAt`,`lastEpgError`,`movieCount`,`seriesCount`,`episodeCount`,`epgChannelCount`,`epgProgramCount`,`updatedAt`,`noveltyBaselineAt`,`liveMembershipFp`,`movieMembershipFp`,`seriesMembershipFp`,`catalogAuthority`,`lastNativeProbeAt`,`authorityType`,`authorityProtocol`,`nativeApiAvailable`,`authorityLive`,`authorityMovies`,`authoritySeries`,`authorityDecidedAt`,`authorityReasonCode`,`authorityConfidence`,`catalogPublishState`,`activeCatalogGeneration`,`buildingCatalogGeneration`,`liveSectionReady`,`moviesSectionReady`,`seriesSectionReady`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 9:
            return "INSERT OR ABORT INTO `favorites` (`favoriteId`,`sourceId`,`stableChannelKey`,`channelInternalId`,`favoritedAt`) VALUES (nullif(?, 0),?,?,?,?)";
         case 10:
            return "INSERT OR ABORT INTO `recent_channels` (`recentId`,`sourceId`,`stableChannelKey`,`channelInternalId`,`lastPlayedAt`) VALUES (nullif(?, 0),?,?,?,?)";
         case 11:
            // Plain INSERT like sources, but the leading progressId passes through nullif so a 0
            // id is inserted as NULL.
            return "INSERT INTO `playback_progress` (`progressId`,`mediaStableId`,`sourceId`,`mediaKind`,`positionMs`,`durationMs`,`completed`,`updatedAt`,`title`,`subtitle`,`posterUrl`,`seriesStableId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
         case 12:
            return "INSERT OR REPLACE INTO `movies` (`movieRowId`,`sourceId`,`stableId`,`externalSourceId`,`title`,`normalizedTitle`,`posterUrl`,`backdropUrl`,`description`,`year`,`durationSec`,`category`,`streamSecretRef`,`contentFingerprint`,`sortOrder`,`generation`,`firstSeenAt`,`removedAt`,`searchTitleNorm`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 13:
            // INSERT OR IGNORE here, and for seasons and episodes below, drops a colliding row
            // silently and keeps the stored one.
            return "INSERT OR IGNORE INTO `series` (`seriesRowId`,`sourceId`,`stableId`,`externalSourceId`,`title`,`normalizedTitle`,`posterUrl`,`backdropUrl`,`description`,`category`,`contentFingerprint`,`sortOrder`,`generation`,`firstSeenAt`,`removedAt`,`searchTitleNorm`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 14:
            return "INSERT OR IGNORE INTO `seasons` (`seasonRowId`,`sourceId`,`seriesRowId`,`seriesStableId`,`stableId`,`seasonNumber`,`name`,`contentFingerprint`,`generation`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
         case 15:
            return "INSERT OR IGNORE INTO `episodes` (`episodeRowId`,`sourceId`,`seasonRowId`,`seriesStableId`,`seasonNumber`,`episodeNumber`,`stableId`,`externalSourceId`,`title`,`description`,`durationSec`,`imageUrl`,`streamSecretRef`,`contentFingerprint`,`sortOrder`,`generation`,`firstSeenAt`,`removedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 16:
            // The first value is always 0 from bindStatement, so favoriteId is always inserted as
            // NULL by this statement.
            return "INSERT OR REPLACE INTO `vod_favorites` (`favoriteId`,`sourceId`,`mediaKind`,`mediaStableId`,`favoritedAt`) VALUES (nullif(?, 0),?,?,?,?)";
         case 17:
            // Eighteen placeholders with no id column; OR REPLACE overwrites a cached row that
            // collides on a unique constraint.
            return "INSERT OR REPLACE INTO `vod_metadata_cache` (`sourceId`,`mediaKind`,`providerContentId`,`mediaStableId`,`title`,`description`,`posterUrl`,`backdropUrl`,`genre`,`year`,`durationSec`,`ratingOutOf10`,`trailerUrl`,`seasonCount`,`castNames`,`director`,`country`,`fetchedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         default:
            // Used for every kind not listed above, matching the secret blob binding in
            // bindStatement.
            return "INSERT OR REPLACE INTO `secret_blobs` (`secretRef`,`envelope`,`createdAt`) VALUES (?,?,?)";
      }
   }
}
