/*
 * Folds one batch of parsed playlist rows into pending insert and update lists for live channels,
 * movies and series episodes, comparing each row with stored fingerprint rows passed in from the
 * caller. All counters, key sets and pending lists are constructor fields shared with the caller,
 * so they keep growing across successive invoke calls. Each row is classified, its group's lowest
 * sort order is noted, and it is then routed to exactly one of the live, movie or series branches,
 * or skipped. Stream URLs are not stored in entities directly but appended to a shared list and
 * referenced by index. Once at least 2500 pending changes exist, the whole set is handed to
 * ContentLoader.syncLibrary.
 */
package app.sync4

import app.db.copy
import app.channels.ChannelSyncValidator
import app.db.ChannelEntity
import app.db.ChannelFingerprintRow
import app.db.MovieEntity
import app.db.VodEpisodeFingerprintRow
import app.db2.BaseDao
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Acts as a suspend function over one batch. The caller owns every collection and Ref passed in
 * and reads them after all batches finish, so state carries over between calls.
 */
internal class SeriesImportCoroutine(
    private val progressTracker: GroupOrderCollector,
    private val groupCounts: LinkedHashMap<String, Int>,
    private val keyNormalizer: ImportSupport,
    private val matchRecorder: StageCounters,
    private val seenSourceKeys: HashSet<String>,
    private val storedByKey: Map<String, ChannelFingerprintRow>,
    private val addedCounter: Ref.IntRef,
    private val addedItems: ArrayList<ChannelEntry>,
    private val sourceId: String,
    private val updatedCounter: Ref.IntRef,
    private val updatedItems: ArrayList<SeasonKey>,
    private val unchangedCounter: Ref.IntRef,
    private val movieKeys: HashSet<String>,
    private val storedMovies: Map<String, VodEpisodeFingerprintRow>,
    private val newMovies: ArrayList<NewMovie>,
    private val accountId: Long,
    private val cutoffTime: Long,
    private val sameMovieResults: ArrayList<Pair<String, Int>>,
    private val importContext: ContentLoader,
    private val pendingEpisodes: ArrayList<MovieUpdate>,
    private val seriesIdByKey: HashMap<String, ComposeFunctionState>,
    private val seriesKeys: HashSet<String>,
    private val seasonOrder: HashMap<String, Int>,
    private val storedEpisodes: Map<String, VodEpisodeFingerprintRow>,
    private val newSeries: ArrayList<VodFavoriteEntity>,
    private val sameSeries: ArrayList<Pair<String, Int>>,
    private val existingEpisodes: ArrayList<EpisodeUpdate>,
    private val elapsedMillis: Ref.LongRef,
    private val episodeNumbers: ArrayList<String>,
    private val movieElapsed: Ref.LongRef,
    private val seriesElapsed: Ref.LongRef,
    private val episodeElapsed: Ref.LongRef,
    private val episodeStableIds: HashMap<String, Int>,
    private val seriesStableIds: HashMap<String, Int>
) : suspend (List<ParsedChannelRow>) -> Unit {

    // Walks the batch in order and adds the batch's wall time to elapsedMillis. It writes to the
    // store only when the pending total reaches the flush threshold.
    override suspend fun invoke(batch: List<ParsedChannelRow>) {
        val db = importContext.episodeStore
        val staleTimestamp = cutoffTime
        val urlMappings = episodeNumbers
        val episodeUpdates = existingEpisodes
        val movieUpdates = pendingEpisodes
        val sameMovieResults2 = sameSeries
        // The start time is taken before the loop, so the elapsed figure also covers any store
        // lookups made for updated movies and episodes.
        val startNanos = System.nanoTime()

        var row: ParsedChannelRow
        var iterator = batch.iterator()
        while (iterator.hasNext()) {
            row = iterator.next()
            val url = row.tvgId
            val categoryName = row.streamUrl
            val rawMonth = row.groupTitle
            val channelNumber = row.normalizedName
            val categoryId = row.name
            val groupColor = row.sortOrder
            // The stable row key comes from the stream id, URL, name and group. The live branch
            // uses it directly as the stored-row lookup key.
            val pk = ChannelSyncValidator.buildStreamUrlKey(url, categoryName, categoryId, rawMonth)
            // A null or blank group title both fall into the same "(No group)" bucket. For
            // example, "" and "  " are counted together with rows that have no group.
            val groupKey = if (rawMonth != null) {
                rawMonth.takeIf { !it.isBlank() } ?: "(No group)"
            } else {
                "(No group)"
            }
            progressTracker.recordGroup(groupKey, groupColor)
            val existingGroupCount = groupCounts[groupKey]
            // Keeps the smallest sort order seen per group. If the first row for "News" has 5 and
            // a later one has 3, the result is min(MAX_VALUE, 5) = 5 and then min(5, 3) = 3.
            groupCounts[groupKey] = minOf(existingGroupCount ?: Int.MAX_VALUE, groupColor)

            // Classification uses the lower-cased URL path alongside group and name. The result is
            // counted before the skip check, so skipped kinds still appear in the stage counters.
            val streamKind = StreamClassifier.classify(rawMonth, categoryId, StreamClassifier.pathOf(categoryName).lowercase(Locale.US))
            matchRecorder.increment(streamKind)
            // This fingerprint covers the row's id, name, group, logo and URL. A stored
            // fingerprint that differs from it is what marks a row as changed in every branch.
            val source = ChannelSyncValidator.buildCacheKey(pk, row.tvgId, channelNumber, row.groupTitle, row.logoUrl, row.streamUrl)
            val urlHash = ChannelSyncValidator.hashStreamUrl(categoryName)
            // Rows of these three kinds touch no key set and no counter beyond the stage counter,
            // so stored rows with the same key are not marked as seen.
            if (streamKind == StreamKind.INVALID || streamKind == StreamKind.UNSUPPORTED || streamKind == StreamKind.UNKNOWN) {
                // Invalid, unsupported or unknown streams are skipped
            } else if (StreamClassifier.isLiveLike(streamKind)) {
                // The key is recorded before any comparison, so unchanged channels are also marked
                // as seen in this import.
                seenSourceKeys += pk
                val streamType = streamKind.name
                val channelRow = storedByKey[pk]
                if (channelRow == null) {
                    addedCounter.element++
                    // The stream URL is kept aside; entries refer to it by index
                    urlMappings.add(categoryName)
                    val urlIndex = urlMappings.lastIndex
                    val streamId = row.tvgId
                    val channelName = row.logoUrl
                    val categoryId2 = row.groupTitle
                    val channelNumber2 = row.sortOrder
                    // A new channel gets row id 0 and an empty secret reference. The URL index
                    // points at the entry that was just appended.
                    addedItems += ChannelEntry(ChannelEntity(0L, sourceId, pk, streamId, categoryId, channelNumber, urlHash, source, "", channelName, categoryId2, channelNumber2, streamType, 0), urlIndex)
                } else {
                    // The stored secret reference is carried into the updated entity rather than
                    // rebuilt from the row.
                    val favoriteKey = channelRow.streamSecretRef
                    // When the content changed, the URL is appended again so the update carries
                    // the new address.
                    if (channelRow.contentFingerprint != source) {
                        updatedCounter.element++
                        urlMappings.add(categoryName)
                        val urlIndex = urlMappings.lastIndex
                        val rowId = channelRow.internalId
                        val streamId = row.tvgId
                        val logoUrl = row.logoUrl
                        val channelName = row.groupTitle
                        val categoryId2 = row.sortOrder
                        updatedItems += SeasonKey(ChannelEntity(rowId, sourceId, pk, streamId, categoryId, channelNumber, urlHash, source, favoriteKey, logoUrl, channelName, categoryId2, streamType, 0), urlIndex)
                    } else {
                        val categoryId2 = channelRow.sortOrder
                        val channelName3 = row.sortOrder
                        // Only the sort order moved. The update keeps the stored secret and passes
                        // a null URL index, so no new URL entry is needed.
                        if (categoryId2 != channelName3) {
                            updatedCounter.element++
                            val rowId = channelRow.internalId
                            val streamId = row.tvgId
                            val logoUrl = row.logoUrl
                            val channelName = row.groupTitle
                            updatedItems += SeasonKey(ChannelEntity(rowId, sourceId, pk, streamId, categoryId, channelNumber, urlHash, source, favoriteKey, logoUrl, channelName, channelName3, streamType, 0), null)
                        } else {
                            unchangedCounter.element++
                        }
                    }
                }
            } else {
                val kind = StreamKind.MOVIE
                val cName = sourceId
                if (streamKind == kind || streamKind == StreamKind.VOD_OTHER) {
                    // The movie key prefers the stream id and falls back to the URL hash when the
                    // id is null or blank.
                    val movieUrlKey = url?.takeIf { !it.isBlank() } ?: urlHash
                    val trimmedName = movieUrlKey.trim()
                    // The key is scoped by source and case-folded: a stream id " ABC " under
                    // source "s1" gives "movie:s1:abc". The untrimmed value is kept as movieUrlKey
                    // for the entity.
                    val movieKey = "movie:$cName:${trimmedName.lowercase(Locale.US)}"
                    movieKeys += movieKey
                    val oldRowMS = storedMovies[movieKey]
                    if (oldRowMS == null) {
                        addedCounter.element++
                        urlMappings.add(categoryName)
                        val urlIndex = urlMappings.lastIndex
                        val logoUrl = row.logoUrl
                        val groupTitle = row.groupTitle
                        val channelName3 = row.sortOrder
                        // New movies start with no description, backdrop, year or duration. Their
                        // first-seen time is the import's cutoffTime.
                        newMovies.add(NewMovie(MovieEntity(
                            0L, sourceId, movieKey, movieUrlKey, categoryId, channelNumber, logoUrl, null, null, null,
                            null, groupTitle, "", source, channelName3, accountId, cutoffTime, null, channelNumber,
                        ), urlIndex))
                    } else {
                        val oldKeyMS = oldRowMS.contentFingerprint
                        // This condition splits three ways. A different fingerprint leads to a
                        // full update. The same fingerprint with the same sort order counts as
                        // unchanged. The same fingerprint with a different sort order falls to the
                        // else branch, which records only the new position.
                        if (!oldKeyMS.equals(source) || oldRowMS.sortOrder == groupColor) {
                            if (oldKeyMS.equals(source)) {
                                unchangedCounter.element++
                            } else {
                                updatedCounter.element++
                                val oldMovie = db.findMovieByStableId(movieKey)
                                // Inside this branch the fingerprint already differs, so the
                                // condition holds and the URL is always appended here.
                                val urlIndex = if (!oldRowMS.contentFingerprint.equals(source)) {
                                    urlMappings.add(row.streamUrl)
                                    urlMappings.lastIndex
                                } else {
                                    null
                                }
                                // If the stored movie cannot be found, row id 0 is used.
                                val rowId = oldMovie?.movieRowId ?: 0L
                                val cName2 = row.name
                                val streamMap = row.normalizedName
                                // The row's logo wins; the stored poster is used only when the row
                                // has none.
                                val channelName2 = row.logoUrl ?: oldMovie?.posterUrl
                                val channelAvcLevel = oldMovie?.description
                                val channelStreamResolution = oldMovie?.backdropUrl
                                val releaseYear = oldMovie?.year
                                val durationMinutes = oldMovie?.durationSec
                                // Keep the stored first-seen time when there is one
                                val addedAt = oldMovie?.firstSeenAt?.takeIf { it > 0L } ?: staleTimestamp
                                // Description, backdrop, year and duration come only from the
                                // stored movie. The normalized name fills two slots.
                                val updatedMovie = MovieEntity(
                                    rowId, sourceId, movieKey, movieUrlKey, cName2, streamMap, channelName2,
                                    channelStreamResolution, channelAvcLevel, releaseYear, durationMinutes, row.groupTitle,
                                    oldRowMS.streamSecretRef, source, row.sortOrder, accountId, addedAt, null, streamMap,
                                )
                                movieUpdates.add(MovieUpdate(updatedMovie, urlIndex))
                            }
                        } else {
                            // A position-only change is counted as an update but queued as a key
                            // and sort-order pair instead of a full entity.
                            updatedCounter.element++
                            sameMovieResults.add(Pair(movieKey, groupColor))
                        }
                    }
                } else if (streamKind == StreamKind.SERIES) {
                    // Season and episode numbers, plus a cleaner series title, come from parsing
                    // the display name.
                    val parsedSE = EpisodeTitles.parseEpisodeFromName(categoryId)
                    val groupMapKey = row.logoUrl?.takeIf { !it.isBlank() }
                    // Group and logo are joined with a NUL separator, so the key exists only when
                    // the row has a non-blank logo.
                    val groupDedupKey = if (groupMapKey != null) "${row.groupTitle ?: ""}\u0000$groupMapKey" else null
                    var seriesName = parsedSE?.seriesTitle ?: categoryId
                    var seriesCategoryName = channelNumber
                    if (parsedSE != null) {
                        val parsedNorm = parsedSE.normalizedSeriesTitle
                        if (parsedNorm != null) {
                            seriesCategoryName = parsedNorm
                        }
                    }
                    // Without a parsed episode, reuse the series names seen for the same group and logo
                    if (parsedSE == null && groupDedupKey != null) {
                        // For unparsed rows the first series title recorded for the same group and
                        // logo is reused, letting loose items join that series.
                        val it2 = seriesIdByKey[groupDedupKey]
                        if (it2 != null) {
                            seriesName = it2.title
                            seriesCategoryName = it2.norm
                        }
                    }
                    // Rows without parsed numbers default to season 1, episode 1.
                    val seasonNum = parsedSE?.seasonNumber ?: 1
                    val episodeNum = parsedSE?.episodeNumber ?: 1
                    // Without a stream id, the external id becomes, for example,
                    // "lost|s1e1|<hash>". The URL hash keeps apart rows that share a title and
                    // default numbers.
                    val capturedStreamUrl = url?.takeIf { !it.isBlank() } ?: "${seriesCategoryName}|s${seasonNum}e${episodeNum}|$urlHash"
                    val episodeId = EpisodeTitles.buildEpisodeId(cName, capturedStreamUrl)
                    val seriesId = EpisodeTitles.buildSeriesId(cName, seriesCategoryName)
                    // Only parsed rows, or names that match the year pattern but not the season
                    // pattern, may claim a group key. Because putIfAbsent is used, the first such
                    // row wins.
                    if (groupDedupKey != null && (parsedSE != null || ContentLoader.YEAR_PATTERN.containsMatchIn(seriesName) && !ContentLoader.SEASON_PATTERN.containsMatchIn(seriesName))) {
                        seriesIdByKey.putIfAbsent(groupDedupKey, ComposeFunctionState(seriesName, seriesCategoryName))
                    }
                    seriesKeys += episodeId
                    // A series keeps the sort order of the first row that reaches it in this
                    // import. Later episodes do not change it.
                    seasonOrder.putIfAbsent(seriesId, groupColor)
                    val episodeRow = storedEpisodes[episodeId]
                    val streamUrl = episodeRow?.streamSecretRef
                    // This pending episode already holds the row's data and the stored secret
                    // reference, or "" when none is stored. The update path copies it with stored
                    // extras.
                    val viewStateEpisodeResult = PendingEpisode(seriesId, seriesName, seriesCategoryName, row.groupTitle, seasonNum, episodeNum, episodeId, capturedStreamUrl, categoryId, row.logoUrl, source, row.sortOrder, streamUrl ?: "", cutoffTime, 0L, null, null, null)
                    if (episodeRow == null) {
                        addedCounter.element++
                        urlMappings.add(categoryName)
                        val urlIndex = urlMappings.lastIndex
                        newSeries.add(VodFavoriteEntity(viewStateEpisodeResult, urlIndex))
                    } else {
                        val oldKeyEP = episodeRow.contentFingerprint
                        // This follows the same three-way split as movies: a changed fingerprint,
                        // unchanged, or position-only.
                        if (!oldKeyEP.equals(source) || episodeRow.sortOrder == groupColor) {
                            if (oldKeyEP.equals(source)) {
                                unchangedCounter.element++
                            } else {
                                updatedCounter.element++
                                val oldViewState = db.findEpisodeByStableId(episodeId)
                                val urlIndex = if (!episodeRow.contentFingerprint.equals(source)) {
                                    urlMappings.add(row.streamUrl)
                                    urlMappings.lastIndex
                                } else {
                                    null
                                }
                                var episodeRowUrl = episodeRow.streamSecretRef
                                // An empty stored secret reference is looked up again through the
                                // content loader. It is left empty if that lookup also finds
                                // nothing.
                                if (episodeRowUrl.length == 0) {
                                    val urlLookup = importContext.getStreamSecretRef(episodeId)
                                    episodeRowUrl = urlLookup ?: ""
                                }
                                // The stored row id, first-seen time, description, duration and
                                // image are taken from the stored episode when it exists.
                                // Otherwise 0, cutoffTime and nulls are used.
                                val rowId = oldViewState?.episodeRowId ?: 0L
                                val addedAt = oldViewState?.firstSeenAt?.takeIf { it > 0L } ?: staleTimestamp
                                val stableIdEP = oldViewState?.description
                                val preStateEpisode2 = oldViewState?.durationSec
                                val channelStreamResolution2 = oldViewState?.imageUrl
                                val e = viewStateEpisodeResult
                                // This copy differs from the earlier pending episode only in the
                                // secret reference, first-seen time, row id and preserved extras.
                                val pendingEpisode = PendingEpisode(e.seriesStable, e.seriesTitle, e.seriesNorm, e.category, e.seasonNum,
                                    e.episodeNum, e.epStable, e.epExt, e.title, e.logo, e.contentFp, e.sortOrder, episodeRowUrl, addedAt,
                                    rowId, stableIdEP, preStateEpisode2, channelStreamResolution2)
                                episodeUpdates.add(EpisodeUpdate(pendingEpisode, urlIndex))
                            }
                        } else {
                            // Position-only episode changes go to their own pair list, which is
                            // separate from the movie pairs.
                            updatedCounter.element++
                            sameMovieResults2.add(Pair(episodeId, groupColor))
                        }
                    }
                }
            }

        }
        // Elapsed milliseconds are added to the shared total once per batch, not per row.
        val elapsed = elapsedMillis
        elapsed.element += (System.nanoTime() - startNanos) / 1_000_000L
        // Write the collected changes once enough of them have piled up
        val totalPending = updatedItems.size + addedItems.size + newMovies.size + movieUpdates.size + newSeries.size + episodeUpdates.size + sameMovieResults.size + sameMovieResults2.size
        // Unchanged rows add nothing to the total. Below 2500 pending items nothing is written
        // here, and the lists carry into the next batch.
        if (totalPending >= 2500) {
            // All pending lists, the shared URL list and the timing refs are handed over together.
            // Entities refer to URLs by index into urlMappings, so both must be passed in the same
            // call.
            ContentLoader.syncLibrary(addedItems, updatedItems, newMovies, movieUpdates, newSeries, episodeUpdates, sameMovieResults, sameMovieResults2, movieElapsed, urlMappings, importContext, seriesElapsed, sourceId, accountId, episodeElapsed, episodeStableIds, seasonOrder, cutoffTime, seriesStableIds)
        }
    }
}
