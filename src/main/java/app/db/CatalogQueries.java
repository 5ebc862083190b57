/*
 * Runs one fixed SQL statement against a database connection, chosen by an integer kind set at
 * construction, with the stored key string bound as the statement's parameter. invoke receives the
 * connection as a plain Object and casts it to DbConnection. It then prepares the statement, binds
 * the key, steps through the rows and closes the statement in a finally block. Reads return a list
 * of row objects or strings, a boxed int count, or a single entity or null; deletes return
 * EmptyResult.INSTANCE. Most kinds match the key against a sourceId column; a few match it against
 * a stable id column.
 */
package app.db;

import app.ui.resources.EmptyResult;
import app.ui.resources.StringResources;
import checks.NullChecks;
import functions.ObjectFunction;
import java.util.ArrayList;
import sqlite.DbConnection;
import sqlite.DbStatement;

/** Runs one of the catalog queries, chosen by {@code kind}, with {@code sourceId} bound as its key. */
public class CatalogQueries implements ObjectFunction {
  /**
   * Selects the statement that invoke runs. The values 0 through 28 have their own case; every
   * other value, negative ones included, falls to the default branch, which looks up a single
   * episode. The constructor does not check the range, so a mistyped kind silently becomes an
   * episode lookup.
   */
  public final int kind;

  /**
   * The only value bound into every statement. Kinds 13, 22, 25, 26 and the default branch match
   * it against mediaStableId, stableId or seriesStableId rather than sourceId. Kind 14 is the only
   * kind that binds null explicitly when the key is null, and it reads null as "all sources".
   */
  public final String sourceId;

  /**
   * Takes the key first and the kind second. Neither argument is checked here, and both are final,
   * so each instance always runs the same statement with the same key.
   */
  public CatalogQueries(String sourceId, int i) {
    this.kind = i;
    this.sourceId = sourceId;
  }

  /**
   * Every branch follows the same sequence: cast the argument to DbConnection (any other type
   * throws ClassCastException), pass it to NullChecks.checkParameter, prepare the SQL, bind the
   * key, read the rows, and close the statement in finally so it is released whether the branch
   * returns or throws. The runtime type of the result depends on kind, so a caller must cast it to
   * whatever that kind builds.
   */
  @Override
  public final Object invoke(final Object _connection) {
    // No case ends in break. Each branch returns from inside its try block, and the finally block
    // runs after the return value is computed, so control never falls through into the next case.
    switch (this.kind) {
      // Kind 0 lists the series categories of one source with their item counts, in provider
      // order.
      case 0:
        final DbConnection _connection2 = (DbConnection) _connection;
        NullChecks.checkParameter("_connection", _connection2);
        // The category is the membership group title if present, else the series' own category,
        // else '(Uncategorized)'. The same expression drives the provider_categories match, the
        // grouping and the output, so they cannot drift apart. Groups with any seriesNativeOrder
        // sort first, then by the smallest native order, else group ordinal, else 2147483647 as a
        // last-place sentinel, then by item order, then by name. Example: A with native order 3, B
        // with only ordinal 1, and C with neither get the keys (0,3), (1,1) and (1,2147483647),
        // giving the order A, B, C.
        String _sql = "\n"
          + "        SELECT COALESCE(m.groupTitle, s.category, '(Uncategorized)') AS category, COUNT(*) AS itemCount\n"
          + "        FROM series s\n"
          + "        LEFT JOIN vod_category_memberships m\n"
          + "          ON m.sourceId = s.sourceId AND m.stableId = s.stableId AND m.mediaKind = 'SERIES'\n"
          + "        LEFT JOIN provider_categories p\n"
          + "          ON p.sourceId = s.sourceId AND p.rawTitle = COALESCE(m.groupTitle, s.category, '(Uncategorized)')\n"
          + "        WHERE s.sourceId = ? AND s.removedAt IS NULL\n"
          + "        GROUP BY COALESCE(m.groupTitle, s.category, '(Uncategorized)')\n"
          + "        ORDER BY MIN(CASE WHEN p.seriesNativeOrder IS NOT NULL THEN 0 ELSE 1 END) ASC,\n"
          + "                 MIN(COALESCE(p.seriesNativeOrder, p.providerGroupOrdinal, 2147483647)) ASC,\n"
          + "                 MIN(COALESCE(m.providerItemOrder, s.sortOrder)) ASC, category ASC\n"
          + "    ";
        String sourceId2 = this.sourceId;
        // The LEFT JOINs keep every active series even without a membership or provider row. A
        // series with memberships under two different group titles is counted once in each of
        // those groups.
        DbStatement _stmt = _connection2.prepare(_sql);
        try {
          // bindText takes the value first and the 1-based parameter index second, which is the
          // reverse of bindLong's argument order used elsewhere in this method.
          _stmt.bindText(sourceId2, 1);
          ArrayList _result = new ArrayList();
          while (_stmt.step()) {
            // Column reads are 0-based: position 0 is the category alias and position 1 is
            // itemCount. The count is read as a long and narrowed with an int cast to fit
            // VodCategoryCount.
            _result.add(
                    new VodCategoryCount(_stmt.getText(0), (int) _stmt.getLong(1))
            );
          }
          return _result;
        } finally {
          // Closing in finally releases the prepared statement even if a step or a constructor
          // throws midway through the rows.
          _stmt.close();
        }
      // Kind 1 counts the channel category memberships of the source whose channel still exists in
      // the same source. The inner join drops memberships whose channel row is missing.
      case 1:
        final DbConnection _connection3 = (DbConnection) _connection;
        NullChecks.checkParameter("_connection", _connection3);
        String _sql2 = "SELECT COUNT(*) FROM channel_category_memberships m INNER JOIN channels c ON c.internalId=m.channelInternalId AND c.sourceId=m.sourceId WHERE m.sourceId = ?";
        String sourceId3 = this.sourceId;
        DbStatement _stmt2 = _connection3.prepare(_sql2);
        try {
          _stmt2.bindText(sourceId3, 1);
          // COUNT(*) without GROUP BY yields exactly one row, so the 0 fallback only covers a step
          // that reports no row. The int is autoboxed to Integer because invoke returns Object.
          return _stmt2.step() ? (int) _stmt2.getLong(0) : 0;
        } finally {
          _stmt2.close();
        }
      // Kind 2 returns the stableChannelKey of every channel in the source as a list of strings.
      // The query has no ORDER BY, and any duplicate keys are kept as stored.
      case 2:
        final DbConnection _connection4 = (DbConnection) _connection;
        NullChecks.checkParameter("_connection", _connection4);
        String _sql3 = "SELECT stableChannelKey FROM channels WHERE sourceId = ?";
        String sourceId4 = this.sourceId;
        DbStatement _stmt3 = _connection4.prepare(_sql3);
        try {
          _stmt3.bindText(sourceId4, 1);
          ArrayList _result2 = new ArrayList();
          while (_stmt3.step()) {
            _result2.add(_stmt3.getText(0));
          }
          return _result2;
        } finally {
          _stmt3.close();
        }
      // Kind 3 deletes the source's source_media_meta row. After this, kind 7 finds no generation
      // for the source and returns an empty list, and kind 8 returns null.
      case 3:
        final DbConnection _connection5 = (DbConnection) _connection;
        NullChecks.checkParameter("_connection", _connection5);
        String _sql4 = "DELETE FROM source_media_meta WHERE sourceId = ?";
        String sourceId5 = this.sourceId;
        DbStatement _stmt4 = _connection5.prepare(_sql4);
        try {
          _stmt4.bindText(sourceId5, 1);
          // A single step runs the DELETE to completion. The affected row count is not read, so
          // deleting nothing and deleting many rows look the same to the caller.
          _stmt4.step();
          return EmptyResult.INSTANCE;
        } finally {
          _stmt4.close();
        }
      // Kind 4 deletes every epg_channels row of the source, with the same single-step,
      // no-row-count behaviour as kind 3.
      case 4:
        final DbConnection _connection6 = (DbConnection) _connection;
        NullChecks.checkParameter("_connection", _connection6);
        String _sql5 = "DELETE FROM epg_channels WHERE sourceId = ?";
        String sourceId6 = this.sourceId;
        DbStatement _stmt5 = _connection6.prepare(_sql5);
        try {
          _stmt5.bindText(sourceId6, 1);
          _stmt5.step();
          return EmptyResult.INSTANCE;
        } finally {
          _stmt5.close();
        }
      // Kind 5 deletes every epg_programs row of the source.
      case 5:
        final DbConnection _connection7 = (DbConnection) _connection;
        NullChecks.checkParameter("_connection", _connection7);
        String _sql6 = "DELETE FROM epg_programs WHERE sourceId = ?";
        String sourceId7 = this.sourceId;
        DbStatement _stmt6 = _connection7.prepare(_sql6);
        try {
          _stmt6.bindText(sourceId7, 1);
          _stmt6.step();
          return EmptyResult.INSTANCE;
        } finally {
          _stmt6.close();
        }
      // Kind 6 deletes every epg_channel_match row of the source, across all generations.
      case 6:
        final DbConnection _connection8 = (DbConnection) _connection;
        NullChecks.checkParameter("_connection", _connection8);
        String _sql7 = "DELETE FROM epg_channel_match WHERE sourceId = ?";
        String sourceId8 = this.sourceId;
        DbStatement _stmt7 = _connection8.prepare(_sql7);
        try {
          _stmt7.bindText(sourceId8, 1);
          _stmt7.step();
          return EmptyResult.INSTANCE;
        } finally {
          _stmt7.close();
        }
      // Kind 7 returns the source's EPG channel matches for the generation currently recorded in
      // source_media_meta.
      case 7:
        final DbConnection _connection9 = (DbConnection) _connection;
        NullChecks.checkParameter("_connection", _connection9);
        // The subquery reads the source's epgGeneration. When source_media_meta has no row for the
        // source, the subquery yields NULL, "generation = NULL" is never true, and the result is
        // an empty list. Match rows from any other generation are still stored but are not
        // returned.
        String _sql8 = "SELECT * FROM epg_channel_match WHERE sourceId = ? AND generation = (SELECT epgGeneration FROM source_media_meta WHERE sourceId = ?)";
        String sourceId9 = this.sourceId;
        String sourceId10 = this.sourceId;
        DbStatement _stmt8 = _connection9.prepare(_sql8);
        try {
          _stmt8.bindText(sourceId9, 1);
          // Both placeholders receive the same key: the first filters the match rows and the
          // second selects the meta row whose generation they must equal.
          _stmt8.bindText(sourceId10, 2);
          // Because the query uses SELECT *, column positions are resolved by name once, before
          // the first step, and reused for every row. A change in the table's column order
          // therefore does not shift the reads.
          int _columnIndexOfmatchId = StringResources.columnIndex(_stmt8, "matchId");
          int _columnIndexOfsourceId = StringResources.columnIndex(_stmt8, "sourceId");
          int _columnIndexOfstableChannelKey = StringResources.columnIndex(_stmt8, "stableChannelKey");
          int _columnIndexOfxmltvChannelId = StringResources.columnIndex(_stmt8, "xmltvChannelId");
          int _columnIndexOfconfidence = StringResources.columnIndex(_stmt8, "confidence");
          int _columnIndexOfgeneration = StringResources.columnIndex(_stmt8, "generation");
          ArrayList _result3 = new ArrayList();
          while (_stmt8.step()) {
            // xmltvChannelId is the only column tested with isNull before reading; the other five
            // columns are read directly, so this code treats them as always set.
            EpgChannelMatchEntity epgChannelMatchEntity = new EpgChannelMatchEntity(_stmt8.getLong(_columnIndexOfmatchId), _stmt8.getText(_columnIndexOfsourceId), _stmt8.getText(_columnIndexOfstableChannelKey), _stmt8.isNull(_columnIndexOfxmltvChannelId) ? null : _stmt8.getText(_columnIndexOfxmltvChannelId), _stmt8.getText(_columnIndexOfconfidence), _stmt8.getLong(_columnIndexOfgeneration));
            _result3.add(epgChannelMatchEntity);
          }
          return _result3;
        } finally {
          _stmt8.close();
        }
      // Kind 8 loads the source's single source_media_meta row, or null when there is none.
      case 8:
        final DbConnection _connection10 = (DbConnection) _connection;
        NullChecks.checkParameter("_connection", _connection10);
        String _sql9 = "SELECT * FROM source_media_meta WHERE sourceId = ? LIMIT 1";
        String sourceId11 = this.sourceId;
        DbStatement _stmt9 = _connection10.prepare(_sql9);
        try {
          _stmt9.bindText(sourceId11, 1);
          // Thirty-five column positions are resolved by name here. Each name must exist in
          // source_media_meta, and the reads in the constructor call below must follow
          // SourceMediaMetaEntity's parameter order exactly, because most of the neighbouring
          // arguments share a type and a swap would compile unnoticed.
          int _columnIndexOfsourceId2 = StringResources.columnIndex(_stmt9, "sourceId");
          int _columnIndexOfadapterKind = StringResources.columnIndex(_stmt9, "adapterKind");
          int _columnIndexOfcapabilitiesMask = StringResources.columnIndex(_stmt9, "capabilitiesMask");
          int _columnIndexOfepgSecretRef = StringResources.columnIndex(_stmt9, "epgSecretRef");
          int _columnIndexOfepgOriginHint = StringResources.columnIndex(_stmt9, "epgOriginHint");
          int _columnIndexOfepgGeneration = StringResources.columnIndex(_stmt9, "epgGeneration");
          int _columnIndexOflastEpgRefreshAt = StringResources.columnIndex(_stmt9, "lastEpgRefreshAt");
          int _columnIndexOflastEpgError = StringResources.columnIndex(_stmt9, "lastEpgError");
          int _columnIndexOfmovieCount = StringResources.columnIndex(_stmt9, "movieCount");
          int _columnIndexOfseriesCount = StringResources.columnIndex(_stmt9, "seriesCount");
          int _columnIndexOfepisodeCount = StringResources.columnIndex(_stmt9, "episodeCount");
          int _columnIndexOfepgChannelCount = StringResources.columnIndex(_stmt9, "epgChannelCount");
          int _columnIndexOfepgProgramCount = StringResources.columnIndex(_stmt9, "epgProgramCount");
          int _columnIndexOfupdatedAt = StringResources.columnIndex(_stmt9, "updatedAt");
          int _columnIndexOfnoveltyBaselineAt = StringResources.columnIndex(_stmt9, "noveltyBaselineAt");
          int _columnIndexOfliveMembershipFp = StringResources.columnIndex(_stmt9, "liveMembershipFp");
          int _columnIndexOfmovieMembershipFp = StringResources.columnIndex(_stmt9, "movieMembershipFp");
          int _columnIndexOfseriesMembershipFp = StringResources.columnIndex(_stmt9, "seriesMembershipFp");
          int _columnIndexOfcatalogAuthority = StringResources.columnIndex(_stmt9, "catalogAuthority");
          int _columnIndexOflastNativeProbeAt = StringResources.columnIndex(_stmt9, "lastNativeProbeAt");
          int _columnIndexOfauthorityType = StringResources.columnIndex(_stmt9, "authorityType");
          int _columnIndexOfauthorityProtocol = StringResources.columnIndex(_stmt9, "authorityProtocol");
          int _columnIndexOfnativeApiAvailable = StringResources.columnIndex(_stmt9, "nativeApiAvailable");
          int _columnIndexOfauthorityLive = StringResources.columnIndex(_stmt9, "authorityLive");
          int _columnIndexOfauthorityMovies = StringResources.columnIndex(_stmt9, "authorityMovies");
          int _columnIndexOfauthoritySeries = StringResources.columnIndex(_stmt9, "authoritySeries");
          int _columnIndexOfauthorityDecidedAt = StringResources.columnIndex(_stmt9, "authorityDecidedAt");
          int _columnIndexOfauthorityReasonCode = StringResources.columnIndex(_stmt9, "authorityReasonCode");
          int _columnIndexOfauthorityConfidence = StringResources.columnIndex(_stmt9, "authorityConfidence");
          int _columnIndexOfcatalogPublishState = StringResources.columnIndex(_stmt9, "catalogPublishState");
          int _columnIndexOfactiveCatalogGeneration = StringResources.columnIndex(_stmt9, "activeCatalogGeneration");
          int _columnIndexOfbuildingCatalogGeneration = StringResources.columnIndex(_stmt9, "buildingCatalogGeneration");
          int _columnIndexOfliveSectionReady = StringResources.columnIndex(_stmt9, "liveSectionReady");
          int _columnIndexOfmoviesSectionReady = StringResources.columnIndex(_stmt9, "moviesSectionReady");
          int _columnIndexOfseriesSectionReady = StringResources.columnIndex(_stmt9, "seriesSectionReady");
          SourceMediaMetaEntity _meta;
          if (_stmt9.step()) {
            // Flag columns are stored as integers and become booleans through a nonzero test, so
            // 1, 2 or -1 all read as true. Nullable timestamps become null or a boxed Long, counts
            // and capabilitiesMask are narrowed to int, and the remaining text columns are read
            // without a null test.
            _meta = new SourceMediaMetaEntity(_stmt9.getText(_columnIndexOfsourceId2), _stmt9.getText(_columnIndexOfadapterKind), (int) _stmt9.getLong(_columnIndexOfcapabilitiesMask), _stmt9.isNull(_columnIndexOfepgSecretRef) ? null : _stmt9.getText(_columnIndexOfepgSecretRef), _stmt9.isNull(_columnIndexOfepgOriginHint) ? null : _stmt9.getText(_columnIndexOfepgOriginHint), _stmt9.getLong(_columnIndexOfepgGeneration), _stmt9.isNull(_columnIndexOflastEpgRefreshAt) ? null : Long.valueOf(_stmt9.getLong(_columnIndexOflastEpgRefreshAt)), _stmt9.isNull(_columnIndexOflastEpgError) ? null : _stmt9.getText(_columnIndexOflastEpgError), (int) _stmt9.getLong(_columnIndexOfmovieCount), (int) _stmt9.getLong(_columnIndexOfseriesCount), (int) _stmt9.getLong(_columnIndexOfepisodeCount), (int) _stmt9.getLong(_columnIndexOfepgChannelCount), (int) _stmt9.getLong(_columnIndexOfepgProgramCount), _stmt9.getLong(_columnIndexOfupdatedAt), _stmt9.isNull(_columnIndexOfnoveltyBaselineAt) ? null : Long.valueOf(_stmt9.getLong(_columnIndexOfnoveltyBaselineAt)), _stmt9.getText(_columnIndexOfliveMembershipFp), _stmt9.getText(_columnIndexOfmovieMembershipFp), _stmt9.getText(_columnIndexOfseriesMembershipFp), _stmt9.getText(_columnIndexOfcatalogAuthority), _stmt9.isNull(_columnIndexOflastNativeProbeAt) ? null : Long.valueOf(_stmt9.getLong(_columnIndexOflastNativeProbeAt)), _stmt9.getText(_columnIndexOfauthorityType), _stmt9.getText(_columnIndexOfauthorityProtocol), ((int) _stmt9.getLong(_columnIndexOfnativeApiAvailable)) != 0, ((int) _stmt9.getLong(_columnIndexOfauthorityLive)) != 0, ((int) _stmt9.getLong(_columnIndexOfauthorityMovies)) != 0, ((int) _stmt9.getLong(_columnIndexOfauthoritySeries)) != 0, _stmt9.getLong(_columnIndexOfauthorityDecidedAt), _stmt9.getText(_columnIndexOfauthorityReasonCode), _stmt9.getText(_columnIndexOfauthorityConfidence), _stmt9.getText(_columnIndexOfcatalogPublishState), _stmt9.getLong(_columnIndexOfactiveCatalogGeneration), _stmt9.getLong(_columnIndexOfbuildingCatalogGeneration), ((int) _stmt9.getLong(_columnIndexOfliveSectionReady)) != 0, ((int) _stmt9.getLong(_columnIndexOfmoviesSectionReady)) != 0, ((int) _stmt9.getLong(_columnIndexOfseriesSectionReady)) != 0);
          } else {
            // No row for the key yields null rather than an exception; LIMIT 1 means at most one
            // row is ever read.
            _meta = null;
          }
          return _meta;
        } finally {
          _stmt9.close();
        }
      // Kind 9 lists the source's favorites as FavoriteEntity objects.
      case 9:
        final DbConnection _connection11 = (DbConnection) _connection;
        NullChecks.checkParameter("_connection", _connection11);
        // The DESC ordering on favoritedAt puts the newest favorite first. Rows with equal
        // timestamps come back in an order that SQL does not fix.
        String _sql10 = "SELECT * FROM favorites WHERE sourceId = ? ORDER BY favoritedAt DESC";
        String sourceId12 = this.sourceId;
        DbStatement _stmt10 = _connection11.prepare(_sql10);
        try {
          _stmt10.bindText(sourceId12, 1);
          int _columnIndexOffavoriteId = StringResources.columnIndex(_stmt10, "favoriteId");
          int _columnIndexOfsourceId3 = StringResources.columnIndex(_stmt10, "sourceId");
          int _columnIndexOfstableChannelKey2 = StringResources.columnIndex(_stmt10, "stableChannelKey");
          int _columnIndexOfchannelInternalId = StringResources.columnIndex(_stmt10, "channelInternalId");
          int _columnIndexOffavoritedAt = StringResources.columnIndex(_stmt10, "favoritedAt");
          ArrayList _result4 = new ArrayList();
          while (_stmt10.step()) {
            // All five columns are read without a null test, and the ids and the timestamp stay as
            // long.
            FavoriteEntity favoriteEntity = new FavoriteEntity(_stmt10.getLong(_columnIndexOffavoriteId), _stmt10.getText(_columnIndexOfsourceId3), _stmt10.getText(_columnIndexOfstableChannelKey2), _stmt10.getLong(_columnIndexOfchannelInternalId), _stmt10.getLong(_columnIndexOffavoritedAt));
            _result4.add(favoriteEntity);
          }
          return _result4;
        } finally {
          _stmt10.close();
        }
      // Kind 10 lists the channels the source has played recently, most recent first, as
      // ChannelEntity objects.
      case 10:
        final DbConnection _connection12 = (DbConnection) _connection;
        NullChecks.checkParameter("_connection", _connection12);
        // The source filter applies to recent_channels only. Channels are matched on internalId
        // alone, and their sourceId is then read back from the channel row itself.
        String _sql11 = "\n        SELECT c.* FROM channels c\n        INNER JOIN recent_channels r ON r.channelInternalId = c.internalId\n        WHERE r.sourceId = ?\n        ORDER BY r.lastPlayedAt DESC\n        LIMIT ?\n        ";
        String sourceId13 = this.sourceId;
        DbStatement _stmt11 = _connection12.prepare(_sql11);
        try {
          _stmt11.bindText(sourceId13, 1);
          // The LIMIT placeholder is fixed at 40 rows. bindLong takes the parameter index first
          // and the value second.
          _stmt11.bindLong(2, 40);
          int _columnIndexOfinternalId = StringResources.columnIndex(_stmt11, "internalId");
          int _columnIndexOfsourceId4 = StringResources.columnIndex(_stmt11, "sourceId");
          int _columnIndexOfstableChannelKey3 = StringResources.columnIndex(_stmt11, "stableChannelKey");
          int _columnIndexOftvgId = StringResources.columnIndex(_stmt11, "tvgId");
          int _columnIndexOfname = StringResources.columnIndex(_stmt11, "name");
          int _columnIndexOfnormalizedName = StringResources.columnIndex(_stmt11, "normalizedName");
          int _columnIndexOfurlFingerprint = StringResources.columnIndex(_stmt11, "urlFingerprint");
          int _columnIndexOfcontentFingerprint = StringResources.columnIndex(_stmt11, "contentFingerprint");
          int _columnIndexOfstreamSecretRef = StringResources.columnIndex(_stmt11, "streamSecretRef");
          int _columnIndexOflogoUrl = StringResources.columnIndex(_stmt11, "logoUrl");
          int _columnIndexOfgroupTitle = StringResources.columnIndex(_stmt11, "groupTitle");
          int _columnIndexOfsortOrder = StringResources.columnIndex(_stmt11, "sortOrder");
          int _columnIndexOfsearchNameNorm = StringResources.columnIndex(_stmt11, "searchNameNorm");
          int _columnIndexOfcontentKind = StringResources.columnIndex(_stmt11, "contentKind");
          int _columnIndexOfnativeStreamId = StringResources.columnIndex(_stmt11, "nativeStreamId");
          int _columnIndexOfnativeCategoryId = StringResources.columnIndex(_stmt11, "nativeCategoryId");
          int _columnIndexOfcontainerExtension = StringResources.columnIndex(_stmt11, "containerExtension");
          int _columnIndexOfcatalogAuthority2 = StringResources.columnIndex(_stmt11, "catalogAuthority");
          ArrayList _result5 = new ArrayList();
          while (_stmt11.step()) {
            // tvgId, logoUrl and groupTitle are the only columns tested for null; sortOrder is
            // narrowed to int, and the argument order must match ChannelEntity's constructor.
            ChannelEntity channel = new ChannelEntity(_stmt11.getLong(_columnIndexOfinternalId), _stmt11.getText(_columnIndexOfsourceId4), _stmt11.getText(_columnIndexOfstableChannelKey3), _stmt11.isNull(_columnIndexOftvgId) ? null : _stmt11.getText(_columnIndexOftvgId), _stmt11.getText(_columnIndexOfname), _stmt11.getText(_columnIndexOfnormalizedName), _stmt11.getText(_columnIndexOfurlFingerprint), _stmt11.getText(_columnIndexOfcontentFingerprint), _stmt11.getText(_columnIndexOfstreamSecretRef), _stmt11.isNull(_columnIndexOflogoUrl) ? null : _stmt11.getText(_columnIndexOflogoUrl), _stmt11.isNull(_columnIndexOfgroupTitle) ? null : _stmt11.getText(_columnIndexOfgroupTitle), (int) _stmt11.getLong(_columnIndexOfsortOrder), _stmt11.getText(_columnIndexOfsearchNameNorm), _stmt11.getText(_columnIndexOfcontentKind), _stmt11.getText(_columnIndexOfnativeStreamId), _stmt11.getText(_columnIndexOfnativeCategoryId), _stmt11.getText(_columnIndexOfcontainerExtension), _stmt11.getText(_columnIndexOfcatalogAuthority2));
            _result5.add(channel);
          }
          return _result5;
        } finally {
          _stmt11.close();
        }
      // Kind 11 returns the stableChannelKey of each favorite in the source, with no ordering, as
      // a list of strings.
      case 11:
        final DbConnection _connection13 = (DbConnection) _connection;
        NullChecks.checkParameter("_connection", _connection13);
        String _sql12 = "SELECT stableChannelKey FROM favorites WHERE sourceId = ?";
        String sourceId14 = this.sourceId;
        DbStatement _stmt12 = _connection13.prepare(_sql12);
        try {
          _stmt12.bindText(sourceId14, 1);
          ArrayList _result6 = new ArrayList();
          while (_stmt12.step()) {
            _result6.add(_stmt12.getText(0));
          }
          return _result6;
        } finally {
          _stmt12.close();
        }
      // Kind 12 counts the source's active series that have playback progress on at least one
      // episode.
      case 12:
        final DbConnection _connection14 = (DbConnection) _connection;
        NullChecks.checkParameter("_connection", _connection14);
        // DISTINCT in the subquery collapses progress rows to one per series, so each series is
        // counted at most once. Example: series X with progress on three episodes adds 1, not 3.
        // The subquery itself ignores source; the source and removedAt filters come from the
        // series row.
        String _sql13 = "\n        SELECT COUNT(*) FROM series s\n        INNER JOIN (\n          SELECT DISTINCT seriesStableId AS sid\n          FROM playback_progress\n          WHERE mediaKind = 'EPISODE' AND seriesStableId IS NOT NULL\n        ) p ON p.sid = s.stableId\n        WHERE s.sourceId = ? AND s.removedAt IS NULL\n        ";
        String sourceId15 = this.sourceId;
        DbStatement _stmt13 = _connection14.prepare(_sql13);
        try {
          _stmt13.bindText(sourceId15, 1);
          // As in kind 1, the count query always yields one row and the result is returned as a
          // boxed Integer.
          return _stmt13.step() ? (int) _stmt13.getLong(0) : 0;
        } finally {
          _stmt13.close();
        }
      // Kind 13 loads one playback progress row, matching the key against mediaStableId.
      case 13:
        final DbConnection _connection15 = (DbConnection) _connection;
        NullChecks.checkParameter("_connection", _connection15);
        // The query has no source filter, and LIMIT 1 has no ORDER BY, so if several rows share a
        // mediaStableId, SQL does not fix which one is returned.
        String _sql14 = "SELECT * FROM playback_progress WHERE mediaStableId = ? LIMIT 1";
        String sourceId16 = this.sourceId;
        DbStatement _stmt14 = _connection15.prepare(_sql14);
        try {
          _stmt14.bindText(sourceId16, 1);
          int _columnIndexOfprogressId = StringResources.columnIndex(_stmt14, "progressId");
          int _columnIndexOfmediaStableId = StringResources.columnIndex(_stmt14, "mediaStableId");
          int _columnIndexOfsourceId5 = StringResources.columnIndex(_stmt14, "sourceId");
          int _columnIndexOfmediaKind = StringResources.columnIndex(_stmt14, "mediaKind");
          int _columnIndexOfpositionMs = StringResources.columnIndex(_stmt14, "positionMs");
          int _columnIndexOfdurationMs = StringResources.columnIndex(_stmt14, "durationMs");
          int _columnIndexOfcompleted = StringResources.columnIndex(_stmt14, "completed");
          int _columnIndexOfupdatedAt2 = StringResources.columnIndex(_stmt14, "updatedAt");
          int _columnIndexOftitle = StringResources.columnIndex(_stmt14, "title");
          int _columnIndexOfsubtitle = StringResources.columnIndex(_stmt14, "subtitle");
          int _columnIndexOfposterUrl = StringResources.columnIndex(_stmt14, "posterUrl");
          int _columnIndexOfseriesStableId = StringResources.columnIndex(_stmt14, "seriesStableId");
          PlaybackProgressEntity _progress;
          // When step finds no row, the branch returns null; otherwise it reads all twelve columns
          // into one PlaybackProgressEntity.
          if (_stmt14.step()) {
            long progressId = _stmt14.getLong(_columnIndexOfprogressId);
            String stableId = _stmt14.getText(_columnIndexOfmediaStableId);
            String sourceId17 = _stmt14.getText(_columnIndexOfsourceId5);
            String mediaKind = _stmt14.getText(_columnIndexOfmediaKind);
            long positionMs = _stmt14.getLong(_columnIndexOfpositionMs);
            long durationMs = _stmt14.getLong(_columnIndexOfdurationMs);
            // completed is stored as an integer and becomes true for any nonzero value. subtitle,
            // posterUrl and seriesStableId are the nullable text columns.
            boolean completed = ((int) _stmt14.getLong(_columnIndexOfcompleted)) != 0;
            long updatedAt = _stmt14.getLong(_columnIndexOfupdatedAt2);
            String title = _stmt14.getText(_columnIndexOftitle);
            String subtitle = _stmt14.isNull(_columnIndexOfsubtitle) ? null : _stmt14.getText(_columnIndexOfsubtitle);
            String posterUrl = _stmt14.isNull(_columnIndexOfposterUrl) ? null : _stmt14.getText(_columnIndexOfposterUrl);
            _progress = new PlaybackProgressEntity(progressId, stableId, sourceId17, mediaKind, positionMs, durationMs, completed, updatedAt, title, subtitle, posterUrl, _stmt14.isNull(_columnIndexOfseriesStableId) ? null : _stmt14.getText(_columnIndexOfseriesStableId));
          } else {
            _progress = null;
          }
          return _progress;
        } finally {
          _stmt14.close();
        }
      // Kind 14 returns the 18 most recently updated playback progress rows, either for one source
      // or across all sources.
      case 14:
        final DbConnection _connection30 = (DbConnection) _connection;
        NullChecks.checkParameter("_connection", _connection30);
        // "(? IS NULL OR sourceId = ?)" makes the source filter optional: with a null key the
        // first test is true and every source qualifies; otherwise only the matching source does.
        // Progress belonging to sources whose uiAudience is CATALOG_CACHE is excluded in either
        // case, and rows come newest first.
        String _sql15 = "\n"
          + "        SELECT * FROM playback_progress\n"
          + "        WHERE (? IS NULL OR sourceId = ?)\n"
          + "          AND sourceId NOT IN (SELECT sourceId FROM sources WHERE uiAudience = 'CATALOG_CACHE')\n"
          + "        ORDER BY updatedAt DESC\n"
          + "        LIMIT ?\n"
          + "        ";
        String sourceId18 = this.sourceId;
        DbStatement _stmt15 = _connection30.prepare(_sql15);
        try {
          // Both placeholders are bound from the same key, using bindNull when the key is null, so
          // the IS NULL test and the equality test always see the same value.
          if (sourceId18 == null) {
            _stmt15.bindNull(1);
          } else {
            _stmt15.bindText(sourceId18, 1);
          }
          if (sourceId18 == null) {
            _stmt15.bindNull(2);
          } else {
            _stmt15.bindText(sourceId18, 2);
          }
          // The LIMIT placeholder is fixed at 18 rows.
          _stmt15.bindLong(3, 18);
          int _columnIndexOfprogressId2 = StringResources.columnIndex(_stmt15, "progressId");
          int _columnIndexOfmediaStableId2 = StringResources.columnIndex(_stmt15, "mediaStableId");
          int _columnIndexOfsourceId6 = StringResources.columnIndex(_stmt15, "sourceId");
          int _columnIndexOfmediaKind2 = StringResources.columnIndex(_stmt15, "mediaKind");
          int _columnIndexOfpositionMs2 = StringResources.columnIndex(_stmt15, "positionMs");
          int _columnIndexOfdurationMs2 = StringResources.columnIndex(_stmt15, "durationMs");
          int _columnIndexOfcompleted2 = StringResources.columnIndex(_stmt15, "completed");
          int _columnIndexOfupdatedAt3 = StringResources.columnIndex(_stmt15, "updatedAt");
          int _columnIndexOftitle2 = StringResources.columnIndex(_stmt15, "title");
          int _columnIndexOfsubtitle2 = StringResources.columnIndex(_stmt15, "subtitle");
          int _columnIndexOfposterUrl2 = StringResources.columnIndex(_stmt15, "posterUrl");
          int _columnIndexOfseriesStableId2 = StringResources.columnIndex(_stmt15, "seriesStableId");
          ArrayList _result7 = new ArrayList();
          while (_stmt15.step()) {
            // Columns are read in the same order and with the same null tests as kind 13, but for
            // every row, newest first.
            PlaybackProgressEntity playbackProgressEntity = new PlaybackProgressEntity(_stmt15.getLong(_columnIndexOfprogressId2), _stmt15.getText(_columnIndexOfmediaStableId2), _stmt15.getText(_columnIndexOfsourceId6), _stmt15.getText(_columnIndexOfmediaKind2), _stmt15.getLong(_columnIndexOfpositionMs2), _stmt15.getLong(_columnIndexOfdurationMs2), ((int) _stmt15.getLong(_columnIndexOfcompleted2)) != 0, _stmt15.getLong(_columnIndexOfupdatedAt3), _stmt15.getText(_columnIndexOftitle2), _stmt15.isNull(_columnIndexOfsubtitle2) ? null : _stmt15.getText(_columnIndexOfsubtitle2), _stmt15.isNull(_columnIndexOfposterUrl2) ? null : _stmt15.getText(_columnIndexOfposterUrl2), _stmt15.isNull(_columnIndexOfseriesStableId2) ? null : _stmt15.getText(_columnIndexOfseriesStableId2));
            _result7.add(playbackProgressEntity);
          }
          return _result7;
        } finally {
          _stmt15.close();
        }
      // Kind 15 deletes every playback_progress row of the source. Kinds 12, 13, 14 and 16 read
      // this table.
      case 15:
        final DbConnection _connection16 = (DbConnection) _connection;
        NullChecks.checkParameter("_connection", _connection16);
        String _sql16 = "DELETE FROM playback_progress WHERE sourceId = ?";
        String sourceId19 = this.sourceId;
        DbStatement _stmt16 = _connection16.prepare(_sql16);
        try {
          _stmt16.bindText(sourceId19, 1);
          _stmt16.step();
          return EmptyResult.INSTANCE;
        } finally {
          _stmt16.close();
        }
      // Kind 16 counts the source's active movies that have a MOVIE progress row.
      case 16:
        final DbConnection _connection17 = (DbConnection) _connection;
        NullChecks.checkParameter("_connection", _connection17);
        // The progress table is not filtered by source; the movie row supplies the source and
        // removedAt conditions, and the join links the two on mediaStableId and stableId.
        String _sql17 = "\n        SELECT COUNT(*) FROM movies m\n        INNER JOIN playback_progress p ON p.mediaStableId = m.stableId AND p.mediaKind = 'MOVIE'\n        WHERE m.sourceId = ? AND m.removedAt IS NULL\n        ";
        String sourceId20 = this.sourceId;
        DbStatement _stmt17 = _connection17.prepare(_sql17);
        try {
          _stmt17.bindText(sourceId20, 1);
          return _stmt17.step() ? (int) _stmt17.getLong(0) : 0;
        } finally {
          _stmt17.close();
        }
      // Kind 17 deletes the source's seasons that no longer have any episode.
      case 17:
        String sourceId21 = this.sourceId;
        final DbConnection _connection18 = (DbConnection) _connection;
        NullChecks.checkParameter("_connection", _connection18);
        // A season survives only while some episode of the same source has both its seriesStableId
        // and its seasonNumber. The correlated subquery reaches the outer row through the table
        // name seasons. Example: the season 2 row of series X stays as long as any episode of X
        // has seasonNumber 2.
        String _sql18 = "DELETE FROM seasons WHERE sourceId = ? AND NOT EXISTS (SELECT 1 FROM episodes e WHERE e.sourceId = ? AND e.seriesStableId = seasons.seriesStableId AND e.seasonNumber = seasons.seasonNumber)";
        DbStatement _stmt18 = _connection18.prepare(_sql18);
        try {
          // The same key fills both placeholders: the first scopes the deleted seasons and the
          // second scopes the episodes that keep them alive.
          _stmt18.bindText(sourceId21, 1);
          _stmt18.bindText(sourceId21, 2);
          _stmt18.step();
          return EmptyResult.INSTANCE;
        } finally {
          _stmt18.close();
        }
      // Kind 18 deletes the source's series that no episode of the same source references.
      case 18:
        String sourceId22 = this.sourceId;
        final DbConnection _connection19 = (DbConnection) _connection;
        NullChecks.checkParameter("_connection", _connection19);
        // The WHERE clause does not test removedAt, so series with no episodes are deleted whether
        // or not they are marked removed.
        String _sql19 = "DELETE FROM series WHERE sourceId = ? AND NOT EXISTS (SELECT 1 FROM episodes e WHERE e.sourceId = ? AND e.seriesStableId = series.stableId)";
        DbStatement _stmt19 = _connection19.prepare(_sql19);
        try {
          _stmt19.bindText(sourceId22, 1);
          _stmt19.bindText(sourceId22, 2);
          _stmt19.step();
          return EmptyResult.INSTANCE;
        } finally {
          _stmt19.close();
        }
      // Kind 19 returns the source's seasons as pairs of stable id and season row id.
      case 19:
        String sourceId23 = this.sourceId;
        final DbConnection _connection20 = (DbConnection) _connection;
        NullChecks.checkParameter("_connection", _connection20);
        String _sql20 = "SELECT stableId, seasonRowId FROM seasons WHERE sourceId = ?";
        DbStatement _stmt20 = _connection20.prepare(_sql20);
        try {
          _stmt20.bindText(sourceId23, 1);
          ArrayList _result8 = new ArrayList();
          while (_stmt20.step()) {
            // VodSeasonIdRow receives the row id from column 1 before the stable id from column 0,
            // which is the reverse of the SELECT order.
            _result8.add(
                    new VodSeasonIdRow(_stmt20.getLong(1), _stmt20.getText(0))
            );
          }
          return _result8;
        } finally {
          _stmt20.close();
        }
      // Kind 20 counts the source's series not marked removed; a source with none yields 0.
      case 20:
        final DbConnection _connection21 = (DbConnection) _connection;
        NullChecks.checkParameter("_connection", _connection21);
        String _sql21 = "SELECT COUNT(*) FROM series WHERE sourceId = ? AND removedAt IS NULL";
        String sourceId24 = this.sourceId;
        DbStatement _stmt21 = _connection21.prepare(_sql21);
        try {
          _stmt21.bindText(sourceId24, 1);
          return _stmt21.step() ? (int) _stmt21.getLong(0) : 0;
        } finally {
          _stmt21.close();
        }
      // Kind 21 returns the stable id and row id pairs of the source's active series, without
      // ordering.
      case 21:
        String sourceId25 = this.sourceId;
        final DbConnection _connection22 = (DbConnection) _connection;
        NullChecks.checkParameter("_connection", _connection22);
        String _sql22 = "SELECT stableId, seriesRowId FROM series WHERE sourceId = ? AND removedAt IS NULL";
        DbStatement _stmt22 = _connection22.prepare(_sql22);
        try {
          _stmt22.bindText(sourceId25, 1);
          ArrayList _result9 = new ArrayList();
          while (_stmt22.step()) {
            // As in kind 19, the constructor gets column 1 (seriesRowId) first and column 0
            // (stableId) second.
            _result9.add(
                    new VodSeriesIdRow(_stmt22.getLong(1), _stmt22.getText(0))
            );
          }
          return _result9;
        } finally {
          _stmt22.close();
        }
      // Kind 22 loads one movie by matching the key against stableId.
      case 22:
        String sourceId26 = this.sourceId;
        final DbConnection _connection23 = (DbConnection) _connection;
        NullChecks.checkParameter("_connection", _connection23);
        // Neither source nor removedAt is filtered here, so a movie marked removed is still
        // returned, with removedAt set; a missing movie yields null.
        String _sql23 = "SELECT * FROM movies WHERE stableId = ? LIMIT 1";
        DbStatement _stmt23 = _connection23.prepare(_sql23);
        try {
          _stmt23.bindText(sourceId26, 1);
          int _columnIndexOfmovieRowId = StringResources.columnIndex(_stmt23, "movieRowId");
          int _columnIndexOfsourceId7 = StringResources.columnIndex(_stmt23, "sourceId");
          int _columnIndexOfstableId2 = StringResources.columnIndex(_stmt23, "stableId");
          int _columnIndexOfexternalSourceId = StringResources.columnIndex(_stmt23, "externalSourceId");
          int _columnIndexOftitle3 = StringResources.columnIndex(_stmt23, "title");
          int _columnIndexOfnormalizedTitle = StringResources.columnIndex(_stmt23, "normalizedTitle");
          int _columnIndexOfposterUrl3 = StringResources.columnIndex(_stmt23, "posterUrl");
          int _columnIndexOfbackdropUrl = StringResources.columnIndex(_stmt23, "backdropUrl");
          int _columnIndexOfdescription = StringResources.columnIndex(_stmt23, "description");
          int _columnIndexOfyear = StringResources.columnIndex(_stmt23, "year");
          int _columnIndexOfdurationSec = StringResources.columnIndex(_stmt23, "durationSec");
          int _columnIndexOfcategory = StringResources.columnIndex(_stmt23, "category");
          int _columnIndexOfstreamSecretRef2 = StringResources.columnIndex(_stmt23, "streamSecretRef");
          int _columnIndexOfcontentFingerprint2 = StringResources.columnIndex(_stmt23, "contentFingerprint");
          int _columnIndexOfsortOrder2 = StringResources.columnIndex(_stmt23, "sortOrder");
          int _columnIndexOfgeneration2 = StringResources.columnIndex(_stmt23, "generation");
          int _columnIndexOffirstSeenAt = StringResources.columnIndex(_stmt23, "firstSeenAt");
          int _columnIndexOfremovedAt = StringResources.columnIndex(_stmt23, "removedAt");
          int _columnIndexOfsearchTitleNorm = StringResources.columnIndex(_stmt23, "searchTitleNorm");
          MovieEntity _movie;
          if (_stmt23.step()) {
            long movieRowId = _stmt23.getLong(_columnIndexOfmovieRowId);
            String sourceId27 = _stmt23.getText(_columnIndexOfsourceId7);
            String stableId2 = _stmt23.getText(_columnIndexOfstableId2);
            String externalSourceId = _stmt23.getText(_columnIndexOfexternalSourceId);
            String title2 = _stmt23.getText(_columnIndexOftitle3);
            String normalizedTitle = _stmt23.getText(_columnIndexOfnormalizedTitle);
            String posterUrl2 = _stmt23.isNull(_columnIndexOfposterUrl3) ? null : _stmt23.getText(_columnIndexOfposterUrl3);
            String backdropUrl = _stmt23.isNull(_columnIndexOfbackdropUrl) ? null : _stmt23.getText(_columnIndexOfbackdropUrl);
            String description = _stmt23.isNull(_columnIndexOfdescription) ? null : _stmt23.getText(_columnIndexOfdescription);
            // Nullable integer columns become a boxed Integer or null instead of defaulting to 0.
            // sortOrder is narrowed to int, and removedAt becomes a boxed Long or null.
            Integer year = _stmt23.isNull(_columnIndexOfyear) ? null : Integer.valueOf((int) _stmt23.getLong(_columnIndexOfyear));
            Integer durationSec = _stmt23.isNull(_columnIndexOfdurationSec) ? null : Integer.valueOf((int) _stmt23.getLong(_columnIndexOfdurationSec));
            String category = _stmt23.isNull(_columnIndexOfcategory) ? null : _stmt23.getText(_columnIndexOfcategory);
            String streamSecretRef = _stmt23.getText(_columnIndexOfstreamSecretRef2);
            String contentFingerprint = _stmt23.getText(_columnIndexOfcontentFingerprint2);
            int sortOrder = (int) _stmt23.getLong(_columnIndexOfsortOrder2);
            long generation = _stmt23.getLong(_columnIndexOfgeneration2);
            long firstSeenAt = _stmt23.getLong(_columnIndexOffirstSeenAt);
            Long removedAt = _stmt23.isNull(_columnIndexOfremovedAt) ? null : Long.valueOf(_stmt23.getLong(_columnIndexOfremovedAt));
            _movie = new MovieEntity(movieRowId, sourceId27, stableId2, externalSourceId, title2, normalizedTitle, posterUrl2, backdropUrl, description, year, durationSec, category, streamSecretRef, contentFingerprint, sortOrder, generation, firstSeenAt, removedAt, _stmt23.getText(_columnIndexOfsearchTitleNorm));
          } else {
            _movie = null;
          }
          return _movie;
        } finally {
          _stmt23.close();
        }
      // Kind 23 returns every active series of the source as SeriesEntity objects.
      case 23:
        final DbConnection _connection31 = (DbConnection) _connection;
        NullChecks.checkParameter("_connection", _connection31);
        // The query has no ORDER BY, so the row order is whatever SQLite yields; kind 27 is the
        // branch that orders series by sortOrder.
        String _sql24 = "SELECT * FROM series WHERE sourceId = ? AND removedAt IS NULL";
        String sourceId28 = this.sourceId;
        DbStatement _stmt24 = _connection31.prepare(_sql24);
        try {
          _stmt24.bindText(sourceId28, 1);
          int _columnIndexOfseriesRowId2 = StringResources.columnIndex(_stmt24, "seriesRowId");
          int _columnIndexOfsourceId8 = StringResources.columnIndex(_stmt24, "sourceId");
          int _columnIndexOfstableId3 = StringResources.columnIndex(_stmt24, "stableId");
          int _columnIndexOfexternalSourceId2 = StringResources.columnIndex(_stmt24, "externalSourceId");
          int _columnIndexOftitle4 = StringResources.columnIndex(_stmt24, "title");
          int _columnIndexOfnormalizedTitle2 = StringResources.columnIndex(_stmt24, "normalizedTitle");
          int _columnIndexOfposterUrl4 = StringResources.columnIndex(_stmt24, "posterUrl");
          int _columnIndexOfbackdropUrl2 = StringResources.columnIndex(_stmt24, "backdropUrl");
          int _columnIndexOfdescription2 = StringResources.columnIndex(_stmt24, "description");
          int _columnIndexOfcategory2 = StringResources.columnIndex(_stmt24, "category");
          int _columnIndexOfcontentFingerprint3 = StringResources.columnIndex(_stmt24, "contentFingerprint");
          int _columnIndexOfsortOrder3 = StringResources.columnIndex(_stmt24, "sortOrder");
          int _columnIndexOfgeneration3 = StringResources.columnIndex(_stmt24, "generation");
          int _columnIndexOffirstSeenAt2 = StringResources.columnIndex(_stmt24, "firstSeenAt");
          int _columnIndexOfremovedAt2 = StringResources.columnIndex(_stmt24, "removedAt");
          int _columnIndexOfsearchTitleNorm2 = StringResources.columnIndex(_stmt24, "searchTitleNorm");
          ArrayList _result10 = new ArrayList();
          while (_stmt24.step()) {
            long seriesRowId = _stmt24.getLong(_columnIndexOfseriesRowId2);
            String sourceId29 = _stmt24.getText(_columnIndexOfsourceId8);
            String stableId4 = _stmt24.getText(_columnIndexOfstableId3);
            String externalSourceId2 = _stmt24.getText(_columnIndexOfexternalSourceId2);
            String title3 = _stmt24.getText(_columnIndexOftitle4);
            String normalizedTitle2 = _stmt24.getText(_columnIndexOfnormalizedTitle2);
            String posterUrl3 = _stmt24.isNull(_columnIndexOfposterUrl4) ? null : _stmt24.getText(_columnIndexOfposterUrl4);
            String backdropUrl2 = _stmt24.isNull(_columnIndexOfbackdropUrl2) ? null : _stmt24.getText(_columnIndexOfbackdropUrl2);
            String description2 = _stmt24.isNull(_columnIndexOfdescription2) ? null : _stmt24.getText(_columnIndexOfdescription2);
            String category2 = _stmt24.isNull(_columnIndexOfcategory2) ? null : _stmt24.getText(_columnIndexOfcategory2);
            String contentFingerprint2 = _stmt24.getText(_columnIndexOfcontentFingerprint3);
            int sortOrder2 = (int) _stmt24.getLong(_columnIndexOfsortOrder3);
            long generation2 = _stmt24.getLong(_columnIndexOfgeneration3);
            long firstSeenAt2 = _stmt24.getLong(_columnIndexOffirstSeenAt2);
            Long removedAt2 = _stmt24.isNull(_columnIndexOfremovedAt2) ? null : Long.valueOf(_stmt24.getLong(_columnIndexOfremovedAt2));
            // posterUrl, backdropUrl, description, category and removedAt are the nullable
            // columns; the argument order must match SeriesEntity's constructor.
            _result10.add(
                    new SeriesEntity(seriesRowId, sourceId29, stableId4, externalSourceId2, title3, normalizedTitle2, posterUrl3, backdropUrl2, description2, category2, contentFingerprint2, sortOrder2, generation2, firstSeenAt2, removedAt2, _stmt24.getText(_columnIndexOfsearchTitleNorm2))
            );
          }
          return _result10;
        } finally {
          _stmt24.close();
        }
      // Kind 24 counts the source's movies not marked removed.
      case 24:
        final DbConnection _connection24 = (DbConnection) _connection;
        NullChecks.checkParameter("_connection", _connection24);
        String _sql25 = "SELECT COUNT(*) FROM movies WHERE sourceId = ? AND removedAt IS NULL";
        String sourceId30 = this.sourceId;
        DbStatement _stmt25 = _connection24.prepare(_sql25);
        try {
          _stmt25.bindText(sourceId30, 1);
          return _stmt25.step() ? (int) _stmt25.getLong(0) : 0;
        } finally {
          _stmt25.close();
        }
      // Kind 25 loads one series by matching the key against stableId, with no source or removedAt
      // filter; it returns null when no row matches.
      case 25:
        String sourceId31 = this.sourceId;
        final DbConnection _connection25 = (DbConnection) _connection;
        NullChecks.checkParameter("_connection", _connection25);
        // The columns and null handling match kind 23, but this branch reads only the first row.
        String _sql26 = "SELECT * FROM series WHERE stableId = ? LIMIT 1";
        DbStatement _stmt26 = _connection25.prepare(_sql26);
        try {
          _stmt26.bindText(sourceId31, 1);
          int _columnIndexOfseriesRowId3 = StringResources.columnIndex(_stmt26, "seriesRowId");
          int _columnIndexOfsourceId9 = StringResources.columnIndex(_stmt26, "sourceId");
          int _columnIndexOfstableId4 = StringResources.columnIndex(_stmt26, "stableId");
          int _columnIndexOfexternalSourceId3 = StringResources.columnIndex(_stmt26, "externalSourceId");
          int _columnIndexOftitle5 = StringResources.columnIndex(_stmt26, "title");
          int _columnIndexOfnormalizedTitle3 = StringResources.columnIndex(_stmt26, "normalizedTitle");
          int _columnIndexOfposterUrl5 = StringResources.columnIndex(_stmt26, "posterUrl");
          int _columnIndexOfbackdropUrl3 = StringResources.columnIndex(_stmt26, "backdropUrl");
          int _columnIndexOfdescription3 = StringResources.columnIndex(_stmt26, "description");
          int _columnIndexOfcategory3 = StringResources.columnIndex(_stmt26, "category");
          int _columnIndexOfcontentFingerprint4 = StringResources.columnIndex(_stmt26, "contentFingerprint");
          int _columnIndexOfsortOrder4 = StringResources.columnIndex(_stmt26, "sortOrder");
          int _columnIndexOfgeneration4 = StringResources.columnIndex(_stmt26, "generation");
          int _columnIndexOffirstSeenAt3 = StringResources.columnIndex(_stmt26, "firstSeenAt");
          int _columnIndexOfremovedAt3 = StringResources.columnIndex(_stmt26, "removedAt");
          int _columnIndexOfsearchTitleNorm3 = StringResources.columnIndex(_stmt26, "searchTitleNorm");
          SeriesEntity _series;
          if (_stmt26.step()) {
            long seriesRowId2 = _stmt26.getLong(_columnIndexOfseriesRowId3);
            String sourceId32 = _stmt26.getText(_columnIndexOfsourceId9);
            String stableId6 = _stmt26.getText(_columnIndexOfstableId4);
            String externalSourceId3 = _stmt26.getText(_columnIndexOfexternalSourceId3);
            String title4 = _stmt26.getText(_columnIndexOftitle5);
            String normalizedTitle3 = _stmt26.getText(_columnIndexOfnormalizedTitle3);
            String posterUrl4 = _stmt26.isNull(_columnIndexOfposterUrl5) ? null : _stmt26.getText(_columnIndexOfposterUrl5);
            String backdropUrl3 = _stmt26.isNull(_columnIndexOfbackdropUrl3) ? null : _stmt26.getText(_columnIndexOfbackdropUrl3);
            String description3 = _stmt26.isNull(_columnIndexOfdescription3) ? null : _stmt26.getText(_columnIndexOfdescription3);
            String category3 = _stmt26.isNull(_columnIndexOfcategory3) ? null : _stmt26.getText(_columnIndexOfcategory3);
            String contentFingerprint5 = _stmt26.getText(_columnIndexOfcontentFingerprint4);
            int sortOrder3 = (int) _stmt26.getLong(_columnIndexOfsortOrder4);
            long generation3 = _stmt26.getLong(_columnIndexOfgeneration4);
            long firstSeenAt4 = _stmt26.getLong(_columnIndexOffirstSeenAt3);
            Long removedAt3 = _stmt26.isNull(_columnIndexOfremovedAt3) ? null : Long.valueOf(_stmt26.getLong(_columnIndexOfremovedAt3));
            _series = new SeriesEntity(seriesRowId2, sourceId32, stableId6, externalSourceId3, title4, normalizedTitle3, posterUrl4, backdropUrl3, description3, category3, contentFingerprint5, sortOrder3, generation3, firstSeenAt4, removedAt3, _stmt26.getText(_columnIndexOfsearchTitleNorm3));
          } else {
            _series = null;
          }
          return _series;
        } finally {
          _stmt26.close();
        }
      // Kind 26 lists the seasons of one series, matching the key against seriesStableId, ordered
      // by ascending seasonNumber.
      case 26:
        String sourceId33 = this.sourceId;
        final DbConnection _connection26 = (DbConnection) _connection;
        NullChecks.checkParameter("_connection", _connection26);
        // No source filter is applied, so the key alone chooses the series. name is the only
        // nullable column read below.
        String _sql27 = "\n" + "        SELECT * FROM seasons\n" + "        WHERE seriesStableId = ?\n" + "        ORDER BY seasonNumber ASC\n" + "        ";
        DbStatement _stmt27 = _connection26.prepare(_sql27);
        try {
          _stmt27.bindText(sourceId33, 1);
          int _columnIndexOfseasonRowId = StringResources.columnIndex(_stmt27, "seasonRowId");
          int _columnIndexOfsourceId10 = StringResources.columnIndex(_stmt27, "sourceId");
          int _columnIndexOfseriesRowId4 = StringResources.columnIndex(_stmt27, "seriesRowId");
          int _columnIndexOfseriesStableId3 = StringResources.columnIndex(_stmt27, "seriesStableId");
          int _columnIndexOfstableId5 = StringResources.columnIndex(_stmt27, "stableId");
          int _columnIndexOfseasonNumber = StringResources.columnIndex(_stmt27, "seasonNumber");
          int _columnIndexOfname2 = StringResources.columnIndex(_stmt27, "name");
          int _columnIndexOfcontentFingerprint5 = StringResources.columnIndex(_stmt27, "contentFingerprint");
          int _columnIndexOfgeneration5 = StringResources.columnIndex(_stmt27, "generation");
          ArrayList _result11 = new ArrayList();
          while (_stmt27.step()) {
            long seasonRowId = _stmt27.getLong(_columnIndexOfseasonRowId);
            String sourceId34 = _stmt27.getText(_columnIndexOfsourceId10);
            long seriesRowId3 = _stmt27.getLong(_columnIndexOfseriesRowId4);
            String seriesStableId = _stmt27.getText(_columnIndexOfseriesStableId3);
            String stableId8 = _stmt27.getText(_columnIndexOfstableId5);
            int seasonNumber = (int) _stmt27.getLong(_columnIndexOfseasonNumber);
            String name = _stmt27.isNull(_columnIndexOfname2) ? null : _stmt27.getText(_columnIndexOfname2);
            String contentFingerprint6 = _stmt27.getText(_columnIndexOfcontentFingerprint5);
            long generation4 = _stmt27.getLong(_columnIndexOfgeneration5);
            _result11.add(
                    new SeasonEntity(seasonRowId, sourceId34, seriesRowId3, seriesStableId, stableId8, seasonNumber, name, contentFingerprint6, generation4)
            );
          }
          return _result11;
        } finally {
          _stmt27.close();
        }
      // Kind 27 returns the first page of the source's active series, ordered by sortOrder.
      case 27:
        final DbConnection _connection27 = (DbConnection) _connection;
        NullChecks.checkParameter("_connection", _connection27);
        // Each optional filter is written as "(test on a parameter) OR condition". A null category
        // parameter turns off the category test, and an empty search string turns off the LIKE
        // test on normalizedTitle. Otherwise the search matches titles that contain the text
        // anywhere, because it is wrapped in '%' on both sides.
        String _sql28 = "\n"
          + "        SELECT * FROM series\n"
          + "        WHERE sourceId = ?\n"
          + "          AND removedAt IS NULL\n"
          + "          AND (? IS NULL OR category = ?)\n"
          + "          AND (? = '' OR normalizedTitle LIKE '%' || ? || '%')\n"
          + "        ORDER BY sortOrder ASC\n"
          + "        LIMIT ? OFFSET ?\n"
          + "        ";
        String sourceId35 = this.sourceId;
        DbStatement _stmt28 = _connection27.prepare(_sql28);
        try {
          // No category filter, empty search text, first page of 200.
          _stmt28.bindText(sourceId35, 1);
          _stmt28.bindNull(2);
          _stmt28.bindNull(3);
          _stmt28.bindText("", 4);
          _stmt28.bindText("", 5);
          // LIMIT 200 with OFFSET 0 is fixed. Example: a source with 450 active series yields only
          // the 200 with the lowest sortOrder, and this branch cannot reach later pages.
          _stmt28.bindLong(6, 200);
          _stmt28.bindLong(7, 0);
          int _columnIndexOfseriesRowId5 = StringResources.columnIndex(_stmt28, "seriesRowId");
          int _columnIndexOfsourceId11 = StringResources.columnIndex(_stmt28, "sourceId");
          int _columnIndexOfstableId7 = StringResources.columnIndex(_stmt28, "stableId");
          int _columnIndexOfexternalSourceId4 = StringResources.columnIndex(_stmt28, "externalSourceId");
          int _columnIndexOftitle6 = StringResources.columnIndex(_stmt28, "title");
          int _columnIndexOfnormalizedTitle4 = StringResources.columnIndex(_stmt28, "normalizedTitle");
          int _columnIndexOfposterUrl6 = StringResources.columnIndex(_stmt28, "posterUrl");
          int _columnIndexOfbackdropUrl4 = StringResources.columnIndex(_stmt28, "backdropUrl");
          int _columnIndexOfdescription4 = StringResources.columnIndex(_stmt28, "description");
          int _columnIndexOfcategory4 = StringResources.columnIndex(_stmt28, "category");
          int _columnIndexOfcontentFingerprint7 = StringResources.columnIndex(_stmt28, "contentFingerprint");
          int _columnIndexOfsortOrder5 = StringResources.columnIndex(_stmt28, "sortOrder");
          int _columnIndexOfgeneration6 = StringResources.columnIndex(_stmt28, "generation");
          int _columnIndexOffirstSeenAt4 = StringResources.columnIndex(_stmt28, "firstSeenAt");
          int _columnIndexOfremovedAt4 = StringResources.columnIndex(_stmt28, "removedAt");
          int _columnIndexOfsearchTitleNorm4 = StringResources.columnIndex(_stmt28, "searchTitleNorm");
          ArrayList _result12 = new ArrayList();
          while (_stmt28.step()) {
            long seriesRowId4 = _stmt28.getLong(_columnIndexOfseriesRowId5);
            String sourceId36 = _stmt28.getText(_columnIndexOfsourceId11);
            String stableId10 = _stmt28.getText(_columnIndexOfstableId7);
            String externalSourceId5 = _stmt28.getText(_columnIndexOfexternalSourceId4);
            String title5 = _stmt28.getText(_columnIndexOftitle6);
            String normalizedTitle4 = _stmt28.getText(_columnIndexOfnormalizedTitle4);
            String posterUrl5 = _stmt28.isNull(_columnIndexOfposterUrl6) ? null : _stmt28.getText(_columnIndexOfposterUrl6);
            String backdropUrl4 = _stmt28.isNull(_columnIndexOfbackdropUrl4) ? null : _stmt28.getText(_columnIndexOfbackdropUrl4);
            String description5 = _stmt28.isNull(_columnIndexOfdescription4) ? null : _stmt28.getText(_columnIndexOfdescription4);
            String category5 = _stmt28.isNull(_columnIndexOfcategory4) ? null : _stmt28.getText(_columnIndexOfcategory4);
            String contentFingerprint8 = _stmt28.getText(_columnIndexOfcontentFingerprint7);
            int sortOrder4 = (int) _stmt28.getLong(_columnIndexOfsortOrder5);
            long generation5 = _stmt28.getLong(_columnIndexOfgeneration6);
            long firstSeenAt5 = _stmt28.getLong(_columnIndexOffirstSeenAt4);
            Long removedAt4 = _stmt28.isNull(_columnIndexOfremovedAt4) ? null : Long.valueOf(_stmt28.getLong(_columnIndexOfremovedAt4));
            // The row mapping is the same as kinds 23 and 25, so a change to SeriesEntity's
            // constructor must be mirrored in all three branches.
            _result12.add(
                    new SeriesEntity(seriesRowId4, sourceId36, stableId10, externalSourceId5, title5, normalizedTitle4, posterUrl5, backdropUrl4, description5, category5, contentFingerprint8, sortOrder4, generation5, firstSeenAt5, removedAt4, _stmt28.getText(_columnIndexOfsearchTitleNorm4))
            );
          }
          return _result12;
        } finally {
          _stmt28.close();
        }
      // Kind 28 lists only the category names of the source's active series, in provider order.
      case 28:
        final DbConnection _connection28 = (DbConnection) _connection;
        NullChecks.checkParameter("_connection", _connection28);
        // Unlike kind 0, this query ignores vod_category_memberships, so only the series' own
        // category (or '(Uncategorized)') is used. The first two sort keys match kind 0; the third
        // is the smallest series sortOrder, and there is no name tiebreak, so categories that tie
        // on all three keys come back in an order that SQL does not fix.
        String _sql29 = "\n"
          + "        SELECT COALESCE(s.category, '(Uncategorized)') AS category\n"
          + "        FROM series s\n"
          + "        LEFT JOIN provider_categories p\n"
          + "          ON p.sourceId = s.sourceId\n"
          + "         AND p.rawTitle = COALESCE(s.category, '(Uncategorized)')\n"
          + "        WHERE s.sourceId = ? AND s.removedAt IS NULL\n"
          + "        GROUP BY COALESCE(s.category, '(Uncategorized)')\n"
          + "        ORDER BY MIN(CASE WHEN p.seriesNativeOrder IS NOT NULL THEN 0 ELSE 1 END) ASC,\n"
          + "                 MIN(COALESCE(p.seriesNativeOrder, p.providerGroupOrdinal, 2147483647)) ASC,\n"
          + "                 MIN(s.sortOrder) ASC\n"
          + "        ";
        String sourceId37 = this.sourceId;
        DbStatement _stmt29 = _connection28.prepare(_sql29);
        try {
          _stmt29.bindText(sourceId37, 1);
          ArrayList _result13 = new ArrayList();
          while (_stmt29.step()) {
            _result13.add(_stmt29.getText(0));
          }
          return _result13;
        } finally {
          _stmt29.close();
        }
      // Every kind outside 0 to 28 lands here and loads one episode, matching the key against
      // stableId.
      default:
        String sourceId38 = this.sourceId;
        final DbConnection _connection29 = (DbConnection) _connection;
        NullChecks.checkParameter("_connection", _connection29);
        // Neither source nor removedAt is filtered, and LIMIT 1 stops after the first row.
        String _sql30 = "SELECT * FROM episodes WHERE stableId = ? LIMIT 1";
        DbStatement _stmt30 = _connection29.prepare(_sql30);
        try {
          _stmt30.bindText(sourceId38, 1);
          int _columnIndexOfepisodeRowId = StringResources.columnIndex(_stmt30, "episodeRowId");
          int _columnIndexOfsourceId12 = StringResources.columnIndex(_stmt30, "sourceId");
          int _columnIndexOfseasonRowId2 = StringResources.columnIndex(_stmt30, "seasonRowId");
          int _columnIndexOfseriesStableId4 = StringResources.columnIndex(_stmt30, "seriesStableId");
          int _columnIndexOfseasonNumber2 = StringResources.columnIndex(_stmt30, "seasonNumber");
          int _columnIndexOfepisodeNumber = StringResources.columnIndex(_stmt30, "episodeNumber");
          int _columnIndexOfstableId9 = StringResources.columnIndex(_stmt30, "stableId");
          int _columnIndexOfexternalSourceId6 = StringResources.columnIndex(_stmt30, "externalSourceId");
          int _columnIndexOftitle7 = StringResources.columnIndex(_stmt30, "title");
          int _columnIndexOfdescription6 = StringResources.columnIndex(_stmt30, "description");
          int _columnIndexOfdurationSec2 = StringResources.columnIndex(_stmt30, "durationSec");
          int _columnIndexOfimageUrl = StringResources.columnIndex(_stmt30, "imageUrl");
          int _columnIndexOfstreamSecretRef3 = StringResources.columnIndex(_stmt30, "streamSecretRef");
          int _columnIndexOfcontentFingerprint9 = StringResources.columnIndex(_stmt30, "contentFingerprint");
          int _columnIndexOfsortOrder6 = StringResources.columnIndex(_stmt30, "sortOrder");
          int _columnIndexOfgeneration7 = StringResources.columnIndex(_stmt30, "generation");
          int _columnIndexOffirstSeenAt5 = StringResources.columnIndex(_stmt30, "firstSeenAt");
          int _columnIndexOfremovedAt5 = StringResources.columnIndex(_stmt30, "removedAt");
          EpisodeEntity _episode;
          // Returns null when no episode matches. Otherwise description, durationSec, imageUrl and
          // removedAt map to null when unset, and seasonNumber, episodeNumber and sortOrder are
          // narrowed to int.
          if (_stmt30.step()) {
            long episodeRowId = _stmt30.getLong(_columnIndexOfepisodeRowId);
            String sourceId39 = _stmt30.getText(_columnIndexOfsourceId12);
            long seasonRowId2 = _stmt30.getLong(_columnIndexOfseasonRowId2);
            String seriesStableId2 = _stmt30.getText(_columnIndexOfseriesStableId4);
            int seasonNumber2 = (int) _stmt30.getLong(_columnIndexOfseasonNumber2);
            int episodeNumber = (int) _stmt30.getLong(_columnIndexOfepisodeNumber);
            String stableId12 = _stmt30.getText(_columnIndexOfstableId9);
            String externalSourceId7 = _stmt30.getText(_columnIndexOfexternalSourceId6);
            String title6 = _stmt30.getText(_columnIndexOftitle7);
            String description7 = _stmt30.isNull(_columnIndexOfdescription6) ? null : _stmt30.getText(_columnIndexOfdescription6);
            Integer durationSec2 = _stmt30.isNull(_columnIndexOfdurationSec2) ? null : Integer.valueOf((int) _stmt30.getLong(_columnIndexOfdurationSec2));
            String imageUrl = _stmt30.isNull(_columnIndexOfimageUrl) ? null : _stmt30.getText(_columnIndexOfimageUrl);
            String streamSecretRef2 = _stmt30.getText(_columnIndexOfstreamSecretRef3);
            String contentFingerprint10 = _stmt30.getText(_columnIndexOfcontentFingerprint9);
            int sortOrder5 = (int) _stmt30.getLong(_columnIndexOfsortOrder6);
            long generation6 = _stmt30.getLong(_columnIndexOfgeneration7);
            long firstSeenAt6 = _stmt30.getLong(_columnIndexOffirstSeenAt5);
            Long removedAt5 = _stmt30.isNull(_columnIndexOfremovedAt5) ? null : Long.valueOf(_stmt30.getLong(_columnIndexOfremovedAt5));
            _episode = new EpisodeEntity(episodeRowId, sourceId39, seasonRowId2, seriesStableId2, seasonNumber2, episodeNumber, stableId12, externalSourceId7, title6, description7, durationSec2, imageUrl, streamSecretRef2, contentFingerprint10, sortOrder5, generation6, firstSeenAt6, removedAt5);
          } else {
            _episode = null;
          }
          return _episode;
        } finally {
          _stmt30.close();
        }
    }
  }
}
