/*
 * Fetches the live, movie and series catalogs of an Xtream-style panel, turns each JSON entry into
 * a parsed row, deduplicates rows by id and hands them to callers in chunks of batchSize. Each
 * sync first loads the category list and hands it over. It then tries one bulk request if the
 * type's reliability flag allows it, and falls back to one request per category when bulk did not
 * complete or produced no rows. Category-list, bulk, probe and series-info requests go through
 * withKeyedConcurrency, which serializes by action key under one shared semaphore; the companion
 * adds per-action backoff. Reliability flags, truncation streaks, learned max connections and
 * membership audits start from the constructor's persisted profile, and snapshot writes them back
 * out.
 */
package app.sync5

import app.db.copy
import android.content.Context
import android.os.Debug
import app.authority.CategoryMembershipSignature
import app.authority.SampleCompare
import app.catalog2.ParsedMovie
import app.catalog2.ParsedSeries
import app.catalog3.HttpClientProvider
import app.player.core.TypedDelegate
import app.episodes.EpisodeParsing
import app.log.RedactingLog
import app.lookup.CacheLookup
import app.gartatix.util.GartatixHelpers
import app.sources.ApiEndpoints
import app.sources.ContentFilter
import app.sources.ContentType
import app.sources.SourceAdapterContext
import app.ui2.DispatchLambda
import app.sync4.ParsedChannelRow
import app.sync4.copy
import app.catalog2.copy
import app.util.MiscUtils
import com.gartatix.player.data.GartatixDatabase
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit
import org.json.JSONArray
import org.json.JSONObject
import java.io.ByteArrayInputStream
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

// ═══════════════════════════════════════════════════════════════════
// XTREAM CATALOG REPOSITORY
// ═══════════════════════════════════════════════════════════════════

class CatalogRepository(
    internal val urlBuilder: TypedDelegate = TypedDelegate(10),
    private val previousState: XtreamCompatibilityProfile? = null,
    private val batchSize: Int = 250,
    private val movieCategoryHints: Map<String, String> = emptyMap()
) {
    // Per-key mutexes that serialize requests for the same action.
    private val rateGates = ConcurrentHashMap<String, Mutex>()

    // Global request limiter shared by every keyed request; starts with a single permit
    // and is resized by resetConcurrencyLimiter().
    private var concurrencyLimiter = Semaphore(1)

    /** Reset concurrency limiter to the learned max_connections, capped at 3. */
    fun resetConcurrencyLimiter() {
        // Falls back from the learned value to the persisted one, then to 3. coerceIn(1, 4)
        // followed by the check against 3 means any value of 4 or more gives 3 permits, and zero
        // or a negative value gives 1. For example, mc = 4 gives cap 4 and then limit 3, while mc
        // = 2 gives limit 2.
        val mc = maxConnections ?: previousState?.maxConnections ?: 3
        val cap = mc.coerceIn(1, 4)
        val limit = if (cap > 3) 3 else cap
        // The field gets a new semaphore instead of resizing the old one. Coroutines already
        // inside or waiting on the old instance keep using it, so the new limit only applies to
        // requests started after this call.
        concurrencyLimiter = Semaphore(limit)
    }
    private val categoryRecords = Collections.synchronizedMap(
        HashMap<String, Any>()
    )
    private val requestLatches = ConcurrentHashMap<String, Any>()
    private var nextId = AtomicInteger(0)
    /**
     * Holds the global lastFailure and the per-action backoff records. The companion reads and
     * writes it only inside synchronized(actionTracker), so any new access must lock the same
     * object to see consistent count and retry time pairs.
     */
    internal val actionTracker = ActionTracker(13)
    // Request counter for logging — incremented for every permitted catalog request.
    private val requestCount = AtomicInteger(0)

    // Characters of raw payloads kept so far (ContentSyncJob.collectLimitedStrings keeps them while under 4 MiB).
    val payloadChars = AtomicInteger(0)
    private val streamCaches = ConcurrentHashMap<String, Any>()

    // Diagnostics
    var batchLimit = 250; private set
    /**
     * Updated by flushBatches as chunk size times 512, so a full 250-item chunk records 128000. It
     * only ever grows.
     */
    var peakBatchBytes = 0; private set // Estimated at 512 bytes per item
    /**
     * Written by sampleMemory. Zero means no sample has been taken yet, which is why firstPss is
     * only filled while it is still 0.
     */
    var firstPss = 0L
    var peakPss = 0L
    var lastPss = 0L
    private var lastCheckedPss = 0L

    // Per-type stats — one funnel per content type.
    // "previous" data lives in [previousState], a read-only persisted snapshot.
    val liveStats = IngestFunnel(); val vodStats = IngestFunnel(); val seriesStats = IngestFunnel()

    // Cross-sync persistence
    var maxConnections: Int? = null; private set
    /**
     * Bulk trust per content type, loaded in init and changed by updateConcurrency. When a flag is
     * false, the matching sync skips its bulk request and goes straight to per-category fetching.
     */
    private var liveBulkReliable: Boolean = true
    private var vodBulkReliable: Boolean = true
    private var seriesBulkReliable: Boolean = true
    /**
     * These hold the consecutive incomplete-bulk streaks read from the profile's truncation-streak
     * fields. updateConcurrency sets them, and snapshot writes them back under those same
     * truncation-streak names.
     */
    private var liveConcurrency: Int = 0
    private var vodConcurrency: Int = 0
    private var seriesConcurrency: Int = 0
    /**
     * Live membership state. liveMembershipKnown holds whether bulk category assignment is
     * reliable, liveMembershipSkip holds whether enumeration is required, and
     * liveMembershipDetected holds whether a detection run has concluded. A conclusive
     * detectLiveMembership run sets all three together, leaving Skip equal to the negation of
     * Known.
     */
    private var liveMembershipKnown: Boolean = true
    /**
     * Internal so that other sync code can read whether live memberships must come from
     * per-category enumeration.
     */
    internal var liveMembershipSkip: Boolean = false
    private var liveMembershipDetected: Boolean = false

    // Independent VOD/Series membership reliability (no hereda LIVE).
    private var movieBulkReliable: Boolean = true
    /**
     * Internal counterpart for movies. It is set to the negation of movieBulkReliable when
     * auditMembershipBulk reaches a verdict.
     */
    internal var movieEnumRequired: Boolean = false
    private var movieMembershipDetected: Boolean = false
    /**
     * Series membership trio, set together by auditMembershipBulk and persisted by snapshot under
     * the series membership fields.
     */
    private var seriesMembershipReliable: Boolean = true
    internal var seriesEnumRequired: Boolean = false
    private var seriesMembershipDetected: Boolean = false

    // Audit state
    private var lastResultKind: String? = null
    /**
     * Epoch milliseconds of the last conclusive membership detection or audit, for any type. Zero
     * means none has happened yet.
     */
    private var lastMembershipAudit: Long = 0L

    /**
     * Becomes true when an id field arrives as a JSON number, or when a category id comes without
     * a category_name. Nothing in this class sets it back to false, and snapshot persists it as
     * exposesNumericIds.
     */
    private var sawNumericIds = false

    // True when the last live category enumeration had failed categories.
    var enumerated = false

    // Initialize persisted state
    init {
        // Seeding from the profile makes learnMaxConnections return at once whenever the profile
        // already stored a value, so the user_info request is made only when none was persisted.
        maxConnections = previousState?.maxConnections

        // Each default matches the no-profile case: bulk is trusted, streaks are zero, and
        // membership counts as reliable but not yet validated.
        val state = previousState
        liveBulkReliable = state?.bulkLiveReliable ?: true
        vodBulkReliable = state?.bulkMoviesReliable ?: true
        seriesBulkReliable = state?.bulkSeriesReliable ?: true
        // The persisted truncation streaks are kept in the *Concurrency fields, where
        // updateConcurrency overwrites them after each bulk attempt.
        liveConcurrency = state?.liveTruncationStreak ?: 0
        vodConcurrency = state?.moviesTruncationStreak ?: 0
        seriesConcurrency = state?.seriesTruncationStreak ?: 0
        liveMembershipKnown = state?.bulkCategoryAssignmentReliableLive ?: true
        liveMembershipSkip = state?.categoryEnumerationRequiredForMembershipsLive ?: false
        liveMembershipDetected = state?.liveMembershipValidated ?: false

        // Type-independent membership baselines. Real persisted values if present, else
        // a conservative default (assume bulk usable until proven otherwise).
        movieBulkReliable = state?.bulkCategoryAssignmentReliableMovies ?: true
        movieEnumRequired = state?.categoryEnumerationRequiredForMembershipsMovies ?: false
        movieMembershipDetected = state?.moviesMembershipValidated ?: false
        seriesMembershipReliable = state?.bulkCategoryAssignmentReliableSeries ?: true
        seriesEnumRequired = state?.categoryEnumerationRequiredForMembershipsSeries ?: false
        seriesMembershipDetected = state?.seriesMembershipValidated ?: false
        // Restores the audit timestamp so snapshot re-persists it unchanged when no new audit
        // runs.
        lastMembershipAudit = state?.lastMembershipValidatedAt ?: 0L

    }

    /**
     * These functions take the repository as an explicit argument and touch its tracker, counters
     * and batch size. Callers pass the instance whose state they want to affect.
     */
    companion object {
        /**
         * Global backoff gate per action.
         * After three failures on the same action, further calls are skipped. A recorded
         * authentication or rate-limit failure skips every catalog request.
         *
         * @return true if the request may proceed (after waiting any pending backoff).
         */
        suspend fun acquireActionPermit(repo: CatalogRepository, action: String): Boolean {
            // Checks for cancellation before touching the tracker or the counter, so a cancelled
            // job neither waits nor counts a request.
            coroutineContext.ensureActive()
            val now = System.currentTimeMillis()
            // The decision is made under the tracker lock, but the delay runs after the lock is
            // released, so waiting on one action does not block others. The checks run in a fixed
            // order: a global failure refuses every action, an action with no record proceeds at
            // once, three or more failures refuse, and otherwise the call waits out the remaining
            // backoff.
            val check = synchronized(repo.actionTracker) {
                val ex = repo.actionTracker.lastFailure
                if (ex != null)
                    return@synchronized ActionPermit(reason = ex)
                val backoff = repo.actionTracker.backoffByAction[action]
                if (backoff == null)
                    return@synchronized ActionPermit()
                // The count reaches 3 after three recordActionFailure calls for the same action.
                // From then on this branch refuses before any retry time is considered.
                if (backoff.count >= 3)
                    return@synchronized ActionPermit(reason = ProviderErrorKind.ACTION_FAILURE_LIMIT)
                // A retry time already in the past gives a negative remainder, which is clamped to
                // 0 so the call proceeds without delay. For example, a retryAfterMs 4 seconds
                // ahead gives a 4000 ms wait.
                return@synchronized ActionPermit(delayMs = (backoff.retryAfterMs - now).coerceAtLeast(0L))
            }
            val reason = check.reason
            if (reason != null) {
                RedactingLog.logWarning("CatalogRequest skipped action=$action reason=$reason")
                return false
            }
            if (check.delayMs > 0L) delay(check.delayMs)
            // Counted only after any backoff wait and only for permitted requests, so refused
            // calls never appear in the logged count.
            repo.requestCount.incrementAndGet()
            RedactingLog.logInfo("CatalogRequest action=$action count=${repo.requestCount.get()}")
            return true
        }

        /**
         * Record an action failure — increments backoff count and sets retryAfterMs
         * doubling each time (2s→4s→8s→16s). Auth/rate-limit map to global ProviderErrorKind.
         */
        fun recordActionFailure(repo: CatalogRepository, action: String, httpStatus: Int?) {
            // Takes the time before the lock, so the retry time is measured from when the failure
            // was reported.
            val now = System.currentTimeMillis()
            synchronized(repo.actionTracker) {
                val status = httpStatus
                // A status of 401 or 403 records an authentication failure, and 429 records a rate
                // limit. Either one makes acquireActionPermit refuse every action afterwards.
                // Other statuses, including null, only touch this action's own record.
                if (status == 401 || status == 403)
                    repo.actionTracker.lastFailure = ProviderErrorKind.AUTHENTICATION
                if (status == 429)
                    repo.actionTracker.lastFailure = ProviderErrorKind.RATE_LIMITED
                val existing = repo.actionTracker.backoffByAction[action]
                val nextCount = (existing?.count ?: 0) + 1
                val baseMs = 1000L  // 1s
                // The shift gives nextCount 1 → 2000 ms, 2 → 4000 ms, 3 → 8000 ms, and 4 or more →
                // 16000 ms. Because acquireActionPermit refuses once the count reaches 3, the 8 s
                // and 16 s waits are stored but a permit call never waits on them.
                val delay = baseMs shl minOf(nextCount, 4)  // cap at 16s
                // Replaces the action's record with the new count and an absolute retry time.
                // Concurrent failures for one action each add one, because the read and the write
                // share the same lock.
                repo.actionTracker.backoffByAction[action] = ActionBackoff(nextCount, now + delay)
            }
        }

        /**
         * Adds a live row unless its stream was already seen; an already seen row without
         * category is replaced (keeping its sort order) once a categorized copy arrives.
         */
        suspend fun upsertLiveRow(
            seen: LinkedHashMap<String, Pair<Int, String>>,
            batch: LinkedHashMap<String, ParsedChannelRow>,
            repo: CatalogRepository,
            onBatch: suspend (List<ParsedChannelRow>) -> Unit,
            row: ParsedChannelRow
        ) {
            // Rows are identified by the panel's stream id. The stored pair is the first-seen sort
            // order plus the category id, which is blank when the row had none.
            val key = row.nativeStreamId
            val categoryId = row.nativeCategoryId
            val existing = seen[key]
            // && binds tighter than ||. So a row is accepted when its id is unseen, or when the
            // stored entry has a blank category id and this row has a non-blank one. A later copy
            // with a different non-blank category is dropped, so the first categorized copy wins.
            if (existing == null || existing.second.isBlank() && !categoryId.isBlank()) {
                // A replacement keeps the first sighting's sortOrder. For example, an id first
                // seen uncategorized at order 5 that later arrives with order 90 and category "12"
                // is stored with order 5 and category "12".
                val accepted = if (existing != null) row.copy(sortOrder = existing.first) else row
                seen[key] = accepted.sortOrder to accepted.nativeCategoryId
                // Because batch is keyed by id, a replacement still pending overwrites the
                // uncategorized copy in place. If that copy was already flushed, the categorized
                // copy goes out in a later chunk, so onBatch can receive the same id twice.
                batch[key] = accepted
                // Flushing at batchSize means the batch holds fewer than batchSize entries when
                // this call returns.
                if (batch.size >= repo.batchSize) flushLiveBatch(batch, repo, onBatch)
            }
        }

        /** Same as [upsertLiveRow] for movies; "Sin categoría" counts as uncategorized. */
        suspend fun upsertMovie(
            seen: LinkedHashMap<String, Pair<Int, String>>,
            batch: LinkedHashMap<String, ParsedMovie>,
            repo: CatalogRepository,
            onBatch: suspend (List<ParsedMovie>) -> Unit,
            movie: ParsedMovie
        ) {
            val key = movie.externalId
            val existing = seen[key]
            // Movies compare the resolved category title rather than an id. Only a stored title of
            // exactly "Sin categoría" can be upgraded, and only by a title that differs from it.
            if (existing == null || existing.second == "Sin categoría" && movie.category != "Sin categoría") {
                val accepted = if (existing != null) movie.copy(sortOrder = existing.first) else movie
                seen[key] = accepted.sortOrder to accepted.category
                batch[key] = accepted
                if (batch.size >= repo.batchSize) flushMovieBatch(batch, repo, onBatch)
            }
        }

        /** Same as [upsertLiveRow] for series; "Sin categoría" counts as uncategorized. */
        suspend fun upsertSeries(
            seen: LinkedHashMap<String, Pair<Int, String>>,
            batch: LinkedHashMap<String, ParsedSeries>,
            repo: CatalogRepository,
            onBatch: suspend (List<ParsedSeries>) -> Unit,
            series: ParsedSeries
        ) {
            val key = series.externalId
            val existing = seen[key]
            // Same rule as upsertMovie, applied to series titles keyed by externalId.
            if (existing == null || existing.second == "Sin categoría" && series.category != "Sin categoría") {
                val accepted = if (existing != null) series.copy(sortOrder = existing.first) else series
                seen[key] = accepted.sortOrder to accepted.category
                batch[key] = accepted
                if (batch.size >= repo.batchSize) flushSeriesBatch(batch, repo, onBatch)
            }
        }

        /**
         * Copies the values before clearing, so the map is empty and reusable while onBatch runs
         * on the copy. Insertion order of the LinkedHashMap is kept in the delivered list.
         */
        suspend fun flushMovieBatch(
            batch: LinkedHashMap<String, ParsedMovie>,
            repo: CatalogRepository,
            onBatch: suspend (List<ParsedMovie>) -> Unit
        ) {
            if (batch.isEmpty()) return
            val items = batch.values.toList()
            batch.clear()
            repo.flushBatches(items, onBatch)
        }

        /**
         * Series counterpart of flushMovieBatch, with the same copy-then-clear order.
         */
        suspend fun flushSeriesBatch(
            batch: LinkedHashMap<String, ParsedSeries>,
            repo: CatalogRepository,
            onBatch: suspend (List<ParsedSeries>) -> Unit
        ) {
            if (batch.isEmpty()) return
            val items = batch.values.toList()
            batch.clear()
            repo.flushBatches(items, onBatch)
        }

        /** Flushes the pending live [batch] and clears it. */
        suspend fun flushLiveBatch(
            batch: LinkedHashMap<String, ParsedChannelRow>,
            repo: CatalogRepository,
            onBatch: suspend (List<ParsedChannelRow>) -> Unit
        ) {
            // Live counterpart of flushMovieBatch, called from upsertLiveRow when full and from
            // syncLiveCatalog for the final partial batch.
            if (batch.isEmpty()) return
            val items = batch.values.toList()
            batch.clear()
            repo.flushBatches(items, onBatch)
        }

        /**
         * Returns the first present, non-empty candidate among [keys] (strings trimmed),
         * or null if none qualifies.
         */
        fun optNonBlankString(obj: JSONObject, vararg keys: String): String? {
            // Keys are tried in the order given. A key whose value is empty, only whitespace, or
            // the literal text "null" is skipped in favour of the next key.
            for (key in keys) {
                if (obj.has(key) && !obj.isNull(key)) {
                    val raw = obj.opt(key)
                    if (raw != null) {
                        val str = if (raw is Number) {
                            // Numbers keep their own text form, so 12.0 stays "12.0".
                            // optStringField would give "12" instead, and this function does not
                            // set sawNumericIds.
                            raw.toString()
                        } else {
                            raw.toString().trim()
                        }
                        // The comparison with "null" catches providers that send the word as a
                        // string, which isNull does not treat as JSON null.
                        if (str.isNotEmpty() && str != "null") return str
                    }
                }
            }
            return null
        }
    }

    /** Parse live stream object → ParsedChannelRow. Returns null if no stream ID. */
    fun parseLiveStream(
        streamApi: ApiEndpoints,
        obj: JSONObject,
        categoryMap: Map<String, CanonicalCategory>,
        allow: AtomicInteger,
        catFallback: String?
    ): ParsedChannelRow? {
        // Uses stream_id first and falls back to num only when stream_id is absent, null, blank or
        // the text "null". A numeric id is turned into its long form.
        val streamId = optStringField(obj, "stream_id", "num")
        if (streamId.isNullOrBlank()) {
            // Missing ids are counted in liveStats and produce no row, so they consume no sort
            // order.
            liveStats.recordMissingId(); return null
        }
        // The fallback name uses the counter before the getAndIncrement in the constructor call.
        // For example, an unnamed channel parsed when the counter is 2 becomes "Channel 3" with
        // sortOrder 2.
        val name = optNonBlankString(obj, "name")
            ?.takeIf { it.isNotBlank() }
            ?: "Channel ${allow.get() + 1}"
        // A non-null catFallback replaces the object's own category_id, so rows fetched for a
        // given category can be filed under it.
        val categoryId = catFallback ?: optStringField(obj, "category_id")
        val categoryName = optNonBlankString(obj, "category_name")
        // A category id without a category name counts as evidence of numeric ids, just as a
        // numeric JSON id does.
        if (categoryName == null && categoryId != null) sawNumericIds = true
        val category = if (categoryId != null) categoryMap[categoryId] else null
        // Only mapped categories with a VALID_NAME status provide the title. An unmapped id, or
        // one with an invalid or missing name, falls through to the next choice.
        val validCat = category?.takeIf { it.nameStatus == NameStatus.VALID_NAME }
        val categoryTitle = validCat?.displayName
            ?: run {
                val fromName = categoryName?.trim() ?: ""
                if (fromName.isNotEmpty()) fromName to NameStatus.VALID_NAME
                else if ((categoryId?.trim() ?: "").isEmpty()) "Sin categoría" to NameStatus.MISSING_NAME
                else "Sin categoría" to NameStatus.INVALID_NAME
            }.first
        // Defaults the container extension to "ts" when the field is absent or blank. The default
        // feeds both the stream URL and the stored extension.
        val ext = optNonBlankString(obj, "container_extension")
            ?.takeIf { !it.isBlank() } ?: "ts"
        // sortOrder comes from getAndIncrement, so each returned row takes the next counter value.
        // externalKey is the stream id with an "auth:" prefix, and tvgId falls back to the stream
        // id when epg_channel_id is missing.
        return ParsedChannelRow(
            sortOrder = allow.getAndIncrement(),
            externalKey = "auth:$streamId",
            tvgId = optNonBlankString(obj, "epg_channel_id") ?: streamId,
            name = name,
            normalizedName = name.lowercase(Locale.US),
            streamUrl = streamApi.liveStreamUrl(streamId, ext),
            logoUrl = optNonBlankString(obj, "stream_icon"),
            groupTitle = categoryTitle,
            nativeStreamId = streamId,
            nativeCategoryId = categoryId ?: "",
            containerExtension = ext
        )
    }

    /** Parse movie object → ParsedMovie. Returns null if no stream ID. */
    fun parseMovie(
        streamApi: ApiEndpoints,
        obj: JSONObject,
        categoryMap: Map<String, CanonicalCategory>,
        allow: AtomicInteger,
        catFallback: String?
    ): ParsedMovie? {
        // Same id rule as live streams: stream_id, then num. A miss is counted in vodStats.
        val streamId = optStringField(obj, "stream_id", "num")
        if (streamId.isNullOrBlank()) {
            vodStats.recordMissingId(); return null
        }
        // The fallback title uses the stream id, so an unnamed movie with id 77 becomes "Movie
        // 77". This differs from the counter-based live fallback.
        val title = optNonBlankString(obj, "name")?.takeIf { !it.isBlank() } ?: "Movie $streamId"
        val categoryId = catFallback ?: optStringField(obj, "category_id")
        val categoryName = optNonBlankString(obj, "category_name")
        if (categoryName == null && categoryId != null) sawNumericIds = true
        val category = if (categoryId != null) categoryMap[categoryId] else null
        val validCat = category?.takeIf { it.nameStatus == NameStatus.VALID_NAME }
        // Title precedence is the valid mapped category, then a non-blank category_name, then
        // movieCategoryHints looked up by stream id, then "Sin categoría".
        val categoryTitle = validCat?.displayName
            ?: categoryName?.takeIf { !it.isBlank() }
            ?: movieCategoryHints[streamId]
            ?: "Sin categoría"
        // Movies default to "mp4" where live streams default to "ts".
        val ext = optNonBlankString(obj, "container_extension")?.takeIf { !it.isBlank() } ?: "mp4"
        val streamUrl = streamApi.movieStreamUrl(streamId, ext)
        val fromField = optNonBlankString(obj, "year")?.toIntOrNull()
        // A parseable year field wins. Otherwise the first four-digit run starting with 19 or 20
        // anywhere in the title is used, so "Title 2012 Remaster" gives 2012. A title with no such
        // run leaves the year null.
        val year = fromField ?: Regex("(19|20)\\d{2}").find(title)?.value?.toIntOrNull()
        // Arguments are positional. The hash covers stream id, title, stream URL and icon, so a
        // change to any of these changes the stored fingerprint, while plot, year or category
        // changes do not.
        return ParsedMovie(
            streamId, title,
            title.lowercase(Locale.US),
            optNonBlankString(obj, "stream_icon"),
            null,
            optNonBlankString(obj, "plot"),
            year,
            optNonBlankString(obj, "duration_secs")?.toIntOrNull(),
            categoryTitle,
            streamUrl,
            GartatixDatabase.sha256Hex(
                "$streamId|$title|$streamUrl|${optNonBlankString(obj, "stream_icon") ?: ""}"),
            allow.getAndIncrement(),
            categoryId
        )
    }

    /** Parse series object → ParsedSeries. Returns null if no series ID. */
    fun parseSeries(
        obj: JSONObject,
        categoryMap: Map<String, CanonicalCategory>,
        allow: AtomicInteger,
        catFallback: String?
    ): ParsedSeries? {
        // Series use series_id, then num. A miss is counted in seriesStats.
        val seriesId = optStringField(obj, "series_id", "num")
        if (seriesId.isNullOrBlank()) {
            seriesStats.recordMissingId(); return null
        }
        val title = optNonBlankString(obj, "name")?.takeIf { !it.isBlank() } ?: "Series $seriesId"
        val categoryId = catFallback ?: optStringField(obj, "category_id")
        val categoryName = optNonBlankString(obj, "category_name")
        if (categoryName == null && categoryId != null) sawNumericIds = true
        val category = if (categoryId != null) categoryMap[categoryId] else null
        val validCat = category?.takeIf { it.nameStatus == NameStatus.VALID_NAME }
        // Without a valid mapped category, only a non-blank category_name becomes the title. A
        // bare id and a missing id both yield "Sin categoría".
        val categoryTitle = validCat?.displayName
            ?: run {
                val fromName = categoryName?.trim() ?: ""
                val fromId = categoryId?.trim() ?: ""
                if (fromName.isNotEmpty()) fromName
                else if (fromId.isNotEmpty()) "Sin categoría"  // Reject numeric ID as visible name
                else "Sin categoría"
            }
        // The fingerprint covers series id, title and cover only.
        return ParsedSeries(
            seriesId, title,
            title.lowercase(Locale.US),
            optNonBlankString(obj, "cover"),
            null,
            optNonBlankString(obj, "plot"),
            categoryTitle,
            GartatixDatabase.sha256Hex(
                "$seriesId|$title|${optNonBlankString(obj, "cover") ?: ""}"),
            allow.getAndIncrement(),
            categoryId
        )
    }

    /**
     * Best-effort: ask the panel how many concurrent connections this account allows
     * and remember it (clamped to 1..4).
     */
    suspend fun learnMaxConnections(streamApi: ApiEndpoints, sourceContext: SourceAdapterContext) {
        // Runs at most until a value is known. Once maxConnections is set, here or from the
        // profile, later calls do nothing.
        if (maxConnections != null) return
        try {
            // Runs under the empty-string gate key, separate from every named action, and still
            // holds a global permit while it runs.
            val resp = withKeyedConcurrency("",
                SmallResponseFetcher(streamApi, "", emptyMap(), this, sourceContext)) ?: return
            val resStr = String(resp, Charsets.UTF_8)
            val userInfo = JSONObject(resStr).optJSONObject("user_info") ?: return
            // Accepts either the plural or the singular field name, preferring the plural when
            // both are present.
            val raw: Any? = when {
                userInfo.has("max_connections") -> userInfo.opt("max_connections")
                userInfo.has("max_connection") -> userInfo.opt("max_connection")
                else -> null
            }
            // Both 3 and "3" give 3. A non-numeric string gives null, and then nothing is learned.
            val value: Int? = when (raw) {
                is Number -> raw.toInt()
                else -> raw?.toString()?.toIntOrNull()
            }
            if (value != null && value > 0) {
                // Values above 4 are clamped, so an account reporting 10 is stored as 4.
                // resetConcurrencyLimiter would still cap the shared limiter at 3.
                val learned = value.coerceIn(1, 4)
                maxConnections = learned
                RedactingLog.logInfo("ORDER031B4 learned maxConnections=$learned")
            }
        } catch (_: Exception) {
            // Best effort only; a failure leaves maxConnections null.
        }
    }

    /** Best-effort capability probe for one action. Category actions must answer with a JSON array. */
    suspend fun probeActionSupported(
        streamApi: ApiEndpoints,
        sourceContext: SourceAdapterContext,
        action: String
    ): Boolean {
        // A category action counts as supported only when its body, after leading whitespace,
        // starts with "[". An object body, for example an error object, counts as unsupported.
        // Other actions are judged by SrcCheck.
        return if (action.endsWith("_categories")) {
            val bytes = withKeyedConcurrency(action,
                SmallResponseFetcher(streamApi, action, emptyMap(), this, sourceContext))
            if (bytes == null) false
            else {
                val body = String(bytes, Charsets.UTF_8).trimStart()
                body.startsWith("[")
            }
        } else {
            withKeyedConcurrency(action, SrcCheck(streamApi, action, this, sourceContext))
        }
    }

    suspend fun fetchCapabilities(sourceContext: SourceAdapterContext): ContentFilter {
        val types = mutableSetOf<ContentType>()
        // With no resolvable endpoints, nothing is probed and the empty filter is returned.
        val streamApi = CacheLookup.lookup(sourceContext) ?: return ContentFilter.EMPTY

        // One-time best-effort: learn the account's max_connections.
        learnMaxConnections(streamApi, sourceContext)

        // Independent probe for each capability.
        if (probeActionSupported(streamApi, sourceContext, "get_live_categories")
            || probeActionSupported(streamApi, sourceContext, "get_live_streams")) {
            // Reached when either probe succeeds. The streams probe runs only when the categories
            // probe returned false, because || short-circuits, so a panel with working category
            // lists costs one probe per type.
            types.add(ContentType.LIVE)
        }
        if (probeActionSupported(streamApi, sourceContext, "get_vod_categories")
            || probeActionSupported(streamApi, sourceContext, "get_vod_streams")) {
            types.add(ContentType.MOVIES)
            // Both movies and series add VOD_PROGRESS. The set keeps it once.
            types.add(ContentType.VOD_PROGRESS)
        }
        if (probeActionSupported(streamApi, sourceContext, "get_series_categories")
            || probeActionSupported(streamApi, sourceContext, "get_series")) {
            types.add(ContentType.SERIES)
            types.add(ContentType.VOD_PROGRESS)
        }

        // EPG URL existence check (no fetch, just template resolution)
        if ((sourceContext.username != null && sourceContext.password != null)
            || CacheLookup.lookup(sourceContext) != null) {
            // Added without any network request when both username and password are present, or
            // when the endpoints resolve.
            types.add(ContentType.EPG)
        }

        // Holds only the types whose probes succeeded, plus EPG when its condition held.
        return ContentFilter(types)
    }

    /**
     * Fetches streams category by category, with its own limiter sized from the learned
     * max_connections (default 2, clamped to 1..4).
     */
    suspend fun fetchPerCategoryStreams(
        streamApi: ApiEndpoints,
        sourceContext: SourceAdapterContext,
        contentAction: String,
        categoryMap: Map<String, CanonicalCategory>,
        stats: IngestFunnel,
        onEntry: suspend (String, JSONObject) -> Unit
    ) {
        // Adaptive concurrency: learned value, else previous state's, else 2; capped at 4.
        val baseConcurrency = (maxConnections ?: previousState?.maxConnections ?: 2).coerceIn(1, 4)

        // This semaphore is separate from concurrencyLimiter. With no learned value and a profile
        // storing 3, three categories run at once.
        val catLimiter = Semaphore(baseConcurrency)
        // Records the attempted count as the number of categories, whatever the outcome of each
        // one.
        stats.fallbackCategoriesAttempted = categoryMap.size

        // coroutineScope returns only after every child started in it has finished. A failing
        // child cancels the others, and the exception then propagates to the sync that called
        // this.
        coroutineScope(ContentLoadTask(categoryMap, catLimiter, contentAction,
            this, streamApi, sourceContext, stats, onEntry))
    }

    /** Samples current PSS and updates firstPss / peakPss / lastPss. Call before and after heavy operations. */
    fun sampleMemory(context: Context?) {
        // A null context skips sampling entirely, and any throwable from the read is swallowed.
        // Either case leaves all three fields untouched.
        val pss = if (context != null) try {
            Debug.getPss()
        } catch (_: Throwable) {
            null
        } else null
        if (pss == null) return
        // The first non-zero sample becomes the baseline. Peak only rises, and last is overwritten
        // on every successful sample.
        if (firstPss == 0L) firstPss = pss
        if (pss > peakPss) peakPss = pss
        lastPss = pss
    }

    /**
     * Fetches every stream of the given content type in a single request.
     */
    suspend fun fetchBulk(
        streamApi: ApiEndpoints,
        sourceContext: SourceAdapterContext,
        contentAction: String,
        categoryMap: Map<String, String>,
        stats: IngestFunnel,
        onEntry: suspend (JSONObject) -> Unit
    ): BulkResult = withKeyedConcurrency(contentAction, RawStreamTask(streamApi, contentAction, categoryMap,
        this, sourceContext, onEntry, stats))

    /** Rate gating: per-key Mutex + global concurrency limiter. */
    suspend fun <T> withKeyedConcurrency(key: String, action: suspend () -> T): T {
        // One Mutex is created per distinct key and kept for the repository's lifetime. Mutex is
        // not reentrant, so calling this again with the same key from inside action would suspend
        // forever.
        val keyP = rateGates.getOrPut(key) { Mutex() }
        keyP.withLock {
            // The key lock is taken before the global permit. A request queued behind another of
            // the same key therefore holds no global permit while it waits.
            return concurrencyLimiter.withPermit { action() }
        }
    }

    /** Fetches the category list and returns a dense id → CanonicalCategory map (encountered order). */
    suspend fun fetchCategoryMap(
        streamApi: ApiEndpoints, sourceContext: SourceAdapterContext, action: String,
        cat: ContentKind, stats: IngestFunnel
    ): LinkedHashMap<String, CanonicalCategory> {
        // The measured time includes any wait for the key lock and the global permit, not just
        // network time.
        val start = System.nanoTime()
        val bytes = withKeyedConcurrency(action,
            SmallResponseFetcher(streamApi, action, emptyMap(), this, sourceContext))
        stats.categoriesFetchMs = (System.nanoTime() - start) / 1_000_000
        val map = linkedMapOf<String, CanonicalCategory>()
        // A failed fetch returns an empty map. Callers treat an empty map as having no categories.
        if (bytes == null) return map
        val counter = Ref.IntRef()
        val handler = CategoryMapping(stats, this, map, sourceContext, cat, counter)
        // Guard against an empty body.
        if (bytes.isNotEmpty()) {
            // Parsing streams from the bytes already in memory. A parse failure is logged, and the
            // map is returned with whatever it holds at that point.
            try { XtreamParser.parseItems(ByteArrayInputStream(bytes), bytes.size, handler::invoke) }
            catch (t: Throwable) { MiscUtils.logThrowable("Xtream stream parse fail: ", t) }
        }
        return map
    }

    /** get_series_info for one series → seasons + episodes. Returns null on failure. */
    suspend fun fetchSeriesInfo(sourceContext: SourceAdapterContext, sid: String): NormalizedHierarchy? {
        // Returns null when the endpoints do not resolve or the fetch yields no bytes.
        val streamApi = CacheLookup.lookup(sourceContext) ?: return null
        val params = mapOf("series_id" to sid)
        val bytes = withKeyedConcurrency("get_series_info",
            SmallResponseFetcher(streamApi, "get_series_info", params, this, sourceContext)) ?: return null
        // A body that is neither a JSON object nor an array yields null.
        val seriesBody = String(bytes, Charsets.UTF_8)
        val obj = try {
            // A top-level array is wrapped under "items". It then has no "episodes" key and ends
            // up with the EMPTY shape.
            if (seriesBody.trimStart().startsWith("[")) JSONObject().put("items", JSONArray(seriesBody))
            else JSONObject(seriesBody)
        } catch (e: Exception) {
            return null
        }
        val source = sourceContext.sourceId
        val ctx = DispatchLambda(8, streamApi)
        // Episodes may come as an object keyed by season number or as a flat array. Any other
        // value, or a missing or null key, gives the EMPTY shape with no rejections.
        val raw: Any? = when {
            obj.has("episodes") && !obj.isNull("episodes") ->
                obj.optJSONObject("episodes") ?: obj.optJSONArray("episodes") ?: obj.opt("episodes")
            else -> null
        }
        val hierarchy = when (raw) {
            is JSONObject -> {
                val seasons = mutableListOf<CanonicalSeason>()
                val eps = mutableListOf<CanonicalEpisode>()
                var rejected = 0
                // Season keys are sorted with NumericStringComparator, and keys that do not parse
                // as integers are skipped without being counted as rejections.
                val keys = raw.keys().asSequence().toList().sortedWith(NumericStringComparator())
                for (k in keys) {
                    val num = k.toIntOrNull() ?: continue
                    // The season is added before its episodes are read, so a season whose value is
                    // not an array, or has no valid episodes, still appears.
                    seasons.add(CanonicalSeason(num, source, sid, "Season $num",
                        GartatixDatabase.sha256Hex("$sid|$num")))
                    val arr = raw.optJSONArray(k) ?: continue
                    for (j in 0 until arr.length()) {
                        // An entry that is not a JSON object is counted as rejected and skipped.
                        // The index j passed on is the position within that season's array.
                        val epObj = arr.optJSONObject(j) ?: run { rejected++; null } ?: continue
                        val ep = EpisodeParsing.parseEpisode(source, sid, num, epObj, j, ctx)
                        if (ep != null) eps.add(ep) else rejected++
                    }
                }
                NormalizedHierarchy(seasons, eps, HierarchyShape.OBJECT_BY_SEASON, rejected)
            }
            is JSONArray -> {
                val bySeason = mutableMapOf<Int, MutableList<CanonicalEpisode>>()
                var rejected = 0
                for (j in 0 until raw.length()) {
                    val epObj = raw.optJSONObject(j) ?: run { rejected++; null } ?: continue
                    // The season comes from "season" or "season_number", defaulting to 1. So a
                    // flat array with no season fields becomes a single season 1.
                    val sNum = EpisodeParsing.optIntFromKeys(epObj, "season", "season_number") ?: 1
                    val ep = EpisodeParsing.parseEpisode(source, sid, sNum, epObj, j, ctx)
                    if (ep != null) { bySeason.getOrPut(sNum) { mutableListOf() }.add(ep) }
                    else rejected++
                }
                // Only seasons that received at least one parsed episode exist here, in ascending
                // order.
                val seasonNums = bySeason.keys.sorted()
                val seasons = seasonNums.map { n ->
                    CanonicalSeason(n, source, sid, "Season $n",
                        GartatixDatabase.sha256Hex("$sid|$n"))
                }
                // Episodes are concatenated season by season in ascending order, keeping source
                // order inside each season.
                val all = bySeason.toSortedMap().values.flatten()
                NormalizedHierarchy(seasons, all, HierarchyShape.FLAT_ARRAY, rejected)
            }
            else -> NormalizedHierarchy(emptyList(), emptyList(), HierarchyShape.EMPTY, 0)
        }
        // Stores the shape name so that snapshot can persist the kind of the last series-info
        // result.
        lastResultKind = hierarchy.shape.name
        return hierarchy
    }

    /** Delivers [items] to [onBatch] in chunks of batchSize, tracking batch diagnostics. */
    suspend fun <T> flushBatches(items: List<T>, onBatch: suspend (List<T>) -> Unit) {
        // Chunks of batchSize: 600 items with batchSize 250 are delivered as 250, 250 and 100, in
        // order, each awaited before the next.
        if (items.isEmpty()) return
        for (chunk in items.chunked(batchSize)) {
            // batchLimit starts at 250 and only takes the maximum, so it reports the largest chunk
            // size seen, never less than 250.
            batchLimit = maxOf(batchLimit, chunk.size)
            peakBatchBytes = maxOf(peakBatchBytes, chunk.size * 512)
            onBatch(chunk)
        }
    }

    /**
     * Reads a field as a trimmed string. Numbers are converted to decimal
     * strings via their long value (and mark the provider as exposing numeric IDs).
     */
    fun optStringField(obj: JSONObject, vararg keys: String): String? {
        // Unlike optNonBlankString, a number is turned into text through its long value, so 12.9
        // becomes "12", and sawNumericIds is set even if a later key wins. String values are
        // trimmed, and empty or "null" results fall through to the next key.
        for (key in keys) {
            if (!obj.has(key)) continue
            if (obj.isNull(key)) continue
            val raw = obj.opt(key) ?: continue
            val str = if (raw is Number) {
                sawNumericIds = true
                raw.toLong().toString()
            } else {
                raw.toString().trim()
            }
            if (str.isNotEmpty() && str != "null") return str
        }
        return null
    }

    /**
     * rawCatalog maps stream id to bulk category id. The method compares bulk category counts
     * against per-category enumeration on a sample of categories and records whether bulk
     * assignments can be trusted.
     */
    suspend fun detectLiveMembership(
        sourceContext: SourceAdapterContext,
        rawCatalog: HashMap<String, String>,
        forceFullDetection: Boolean
    ) {
        // Skipped, unless the caller forces detection, when a previous detection already requires enumeration.
        if (!forceFullDetection && liveMembershipDetected && liveMembershipSkip) {
            // Reached only when a previous run concluded and decided that enumeration is required.
            RedactingLog.logInfo("ORDER031B4 LIVE membership fast-path enumRequired=$liveMembershipSkip skipDetect=1")
            return
        }
        // A live type already validated as reliable is not checked again unless detection is forced.
        if (!forceFullDetection && liveMembershipDetected && liveMembershipKnown) {
            // Reached only when a previous run concluded that bulk assignments are reliable.
            RedactingLog.logInfo("ORDER031B4 LIVE membership fast-path bulkReliable=1 skipDetect")
            return
        }
        // Nothing is changed when the endpoints do not resolve or the category list is empty.
        val streamApi = CacheLookup.lookup(sourceContext) ?: return
        val categoryMap = fetchCategoryMap(streamApi, sourceContext, "get_live_categories", ContentKind.LIVE, liveStats)
        if (categoryMap.isEmpty()) return

        // Counts bulk rows per category id. Blank ids are ignored, so uncategorized rows do not
        // form a bucket. For example, values "1", "1", "" and "2" give {1: 2, 2: 1}.
        val bulkCountById = HashMap<String, Int>()
        for (cid in rawCatalog.values) {
            if (!cid.isBlank()) bulkCountById[cid] = (bulkCountById[cid] ?: 0) + 1
        }

        // Up to 16 category ids are picked by the helper from the fetched keys and the bulk
        // counts.
        val candidates = GartatixHelpers.selectBalancedCategoryIds(
            categoryMap.keys, bulkCountById, 16)
        if (candidates.isEmpty()) return

        val observations = ConcurrentLinkedQueue<SampleCompare>()
        // Detection defaults to 3 concurrent category requests when no maximum is known, and is
        // clamped to 1..4.
        val detectionConcurrency = (maxConnections ?: previousState?.maxConnections ?: 3).coerceIn(1, 4)
        val detectionLimiter = Semaphore(detectionConcurrency)
        // SearchTask runs the candidate requests under detectionLimiter and appends one comparison
        // per category to observations. The scope returns after all of them finish.
        coroutineScope(SearchTask(candidates, detectionLimiter,
            this, streamApi, sourceContext, observations, bulkCountById))
        val samples = observations.toList()
        // A null verdict means no comparable samples. All flags are then left exactly as they
        // were, so a later call will try again.
        val allReliable = GartatixHelpers.allReady(samples)
        if (allReliable == null) {
            RedactingLog.logWarning(
                "ORDER031B4 LIVE membership detect inconclusive (no comparable samples)")
            return
        }
        // A conclusive verdict sets all three flags and the audit time together, so the fast paths
        // above apply on the next non-forced call.
        liveMembershipKnown = allReliable
        liveMembershipSkip = !allReliable
        liveMembershipDetected = true
        lastMembershipAudit = System.currentTimeMillis()

        // Counts are for the log only. Significant shifts and comparable samples are counted
        // separately from the overall verdict.
        val undercountHits = samples.count { it.isSignificantShift() }
        val comparableCount = samples.count { it.comparable }
        RedactingLog.logInfo(
            "ORDER031B4 LIVE membership detect samples=${samples.size} " +
                "comparable=$comparableCount undercountHits=$undercountHits bulkCatReliable=$allReliable " +
                "enumRequired=${!allReliable} concurrency=$detectionConcurrency")
    }

    /**
     * Enumerates live streams category by category, adapts the learned concurrency from
     * the observed failure rate and latency, and reports membership metrics.
     * Returns null when no source endpoints or no categories are available.
     */
    suspend fun runCatalogSync(sourceContext: SourceAdapterContext,
        prevRawCatalog: Map<String, Pair<String, String>>,
        maxConnectionsOverride: Int? = null,
        prefetchedCategoryMap: LinkedHashMap<String, CanonicalCategory>? = null): LiveMembershipResult? {
        // Returns null, without touching concurrency, when the endpoints do not resolve or there
        // are no categories.
        val streamApi = CacheLookup.lookup(sourceContext) ?: return null
        // A caller that already fetched the live categories passes them in to save a request and
        // keep the stats timing unchanged.
        val categoryMap = prefetchedCategoryMap
            ?: fetchCategoryMap(streamApi, sourceContext, "get_live_categories", ContentKind.LIVE, liveStats)
        if (categoryMap.isEmpty()) return null

        // An explicit override beats the learned value, which beats the profile. The default is 2,
        // clamped to 1..4.
        val adaptiveConcurrency = (maxConnectionsOverride ?: maxConnections ?: previousState?.maxConnections ?: 2).coerceIn(1, 4)

        val limiter = Semaphore(adaptiveConcurrency)

        // These accumulators and Ref holders are handed to CategoryFanOut, which fills them while
        // fetching each category. They are read only after the scope below returns.
        val perCategoryCounts = ArrayList<SampleCompare>()
        val rawSeen = HashMap<String, Any>()
        val contentHashByStream = HashMap<String, String>()
        val durations = ConcurrentLinkedQueue<Long>()
        val categorySignatures = HashMap<String, CategoryMembershipSignature>()
        val failedCategoryIds = HashSet<String>()
        val totalFailedCategories = Ref.IntRef()
        val categoryStreamCounts = Ref.LongRef()
        val wallStart = System.nanoTime()
        val sessionStart = System.currentTimeMillis()
        coroutineScope(CategoryFanOut(categoryMap, limiter,
            this, perCategoryCounts, durations, streamApi, sourceContext, sessionStart,
            prevRawCatalog, contentHashByStream, rawSeen,
            categoryStreamCounts, categorySignatures, failedCategoryIds, totalFailedCategories))
        val elapsedMs = (System.nanoTime() - wallStart) / 1_000_000
        // Percentiles (p50, p95) over collected per-category durations.
        val sortedDurations = durations.sorted()
        // The median takes the upper middle element, so four durations use index 2.
        val p50 = if (sortedDurations.isEmpty()) 0L else sortedDurations[sortedDurations.size / 2]
        val p95 = if (sortedDurations.isEmpty()) 0L else {
            // Floors (n - 1) × 0.95. For example, 20 durations give 18.05, so index 18 is used; a
            // single duration gives index 0.
            val idx = ((sortedDurations.size - 1) * 0.95).toInt().coerceIn(0, sortedDurations.size - 1)
            sortedDurations[idx]
        }
        // Adaptive concurrency UP/DOWN + hard cap 4.
        run {
            val totalCats = categoryMap.size
            // The failure rate is failed categories over all categories. For example, 3 failures
            // out of 40 give 0.075, which is above the 5% threshold.
            val failRate = if (totalCats == 0) 0.0 else totalFailedCategories.element.toDouble() / totalCats
            var next = adaptiveConcurrency
            val MAX_CONCURRENT = 4
            val learnedA = maxConnections
            // The cap is the learned value, else the profile, else 4, kept within 1..4. It bounds
            // any upward step.
            val persistedCap = (learnedA ?: previousState?.maxConnections ?: MAX_CONCURRENT)
                .coerceIn(1, MAX_CONCURRENT)
            // Branches are checked in order, so DOWN beats UP. For example, concurrency 2, cap 4,
            // no failures and p95 1800 ms step up to 3; concurrency 3 with a 10% failure rate
            // steps down to 2.
            when {
                // A cap of 1 never scales up
                persistedCap <= 1 -> next = 1
                // DOWN: failure rate above 5% or slow p95
                failRate > 0.05 || p95 > 8000 ->
                    next = (adaptiveConcurrency - 1).coerceAtLeast(1).coerceAtMost(persistedCap)
                // UP: clean and fast run (failRate==0 && p95<2.5s)
                failRate == 0.0 && p95 < 2500 && adaptiveConcurrency < persistedCap ->
                    next = (adaptiveConcurrency + 1).coerceAtMost(persistedCap)
                // HOLD: otherwise (clean but slow or between thresholds)
                else ->
                    next = adaptiveConcurrency.coerceIn(1, persistedCap)
            }
            // Only a change is stored. The new value becomes maxConnections, which the next run's
            // default and snapshot then read.
            if (next != adaptiveConcurrency) {
                maxConnections = next
                RedactingLog.logInfo("ORDER031B4 adaptive concurrency $adaptiveConcurrency → $next p95=$p95 failRate=$failRate")
            }
        }

        // Previous categories that no longer exist.
        val staleCategoryIds = prevRawCatalog.keys.filter { !categoryMap.containsKey(it) }.toSet()
        var unchangedPairs = 0
        // Adds the member counts of every category with a signature that did not fail. These are
        // counted as unchanged pairs in the metrics.
        for ((cid, signature) in categorySignatures) {
            if (cid !in failedCategoryIds) unchangedPairs += signature.memberCount
        }
        // Categories without a valid name are shown as "Sin categoría", the same rule the parsers
        // use.
        val ourCategoryNames = categoryMap.mapValues { (_, cat) ->
            if (cat.nameStatus == NameStatus.VALID_NAME) cat.displayName else "Sin categoría"
        }
        val totalFailedFinal = totalFailedCategories.element
        // True only when nothing failed, no category disappeared, and there was a previous catalog
        // to compare against. A first sync therefore never counts as unchanged.
        val universeDelta = totalFailedFinal == 0 && failedCategoryIds.isEmpty() &&
            staleCategoryIds.isEmpty() && prevRawCatalog.isNotEmpty()
        val unchangedCats = categorySignatures.size - failedCategoryIds.size
        val changedCats = staleCategoryIds.size + failedCategoryIds.size
        val metrics = LiveMembershipMetrics(
            categoryMap.size,
            adaptiveConcurrency,
            elapsedMs,
            totalFailedFinal,
            perCategoryCounts.size + unchangedPairs,
            rawSeen.toMap(),
            LinkedHashMap(ourCategoryNames),
            p50,
            p95,
            unchangedCats,
            changedCats,
            categoryStreamCounts.element,
            categorySignatures.toMap(),
            failedCategoryIds.toSet(),
            staleCategoryIds,
            contentHashByStream.toMap()
        )
        // Set from the failed-category count of this run, replacing whatever an earlier run left.
        enumerated = totalFailedFinal > 0

        // Connection-pool forensics on the shared HTTP client.
        val client = HttpClientProvider.client ?: synchronized(HttpClientProvider.lock) {
            HttpClientProvider.client ?: HttpClientProvider.createClient().also { HttpClientProvider.client = it }
        }
        val pool = client.connectionPool
        // The pool sizes are read only for the log line below.
        val totalConnections = pool.connectionCount()
        val idleConnections = pool.idleConnectionCount()
        RedactingLog.logInfo(
            "ORDER031B4 LIVE category enum done requests=${categoryMap.size} concurrency=$adaptiveConcurrency" +
                " pairsChanged=${perCategoryCounts.size} unchangedCats=${metrics.unchangedCategories}" +
                " changedCats=${metrics.changedCategories} failed=${totalFailedCategories.element}" +
                " netMs=$elapsedMs p50=$p50 p95=$p95 hashMs=${categoryStreamCounts.element}" +
                " allUnchanged=$universeDelta connPool=$totalConnections/$idleConnections" +
                " CONNECTION_REUSE=shared_client")

        // perCategoryCounts is copied, so the result does not share the mutable list.
        return LiveMembershipResult(perCategoryCounts.toList(), metrics, universeDelta)
    }

    /** Sync live TV hierarchically by category. */
    suspend fun syncLiveCatalog(
        sourceContext: SourceAdapterContext,
        onBatch: suspend (List<ParsedChannelRow>) -> Unit,
        onCategories: suspend (List<CanonicalCategory>) -> Unit
    ): IngestFunnel {
        val streamApi = CacheLookup.lookup(sourceContext)
        val stats = liveStats
        // Without endpoints, the type is marked failed and neither callback is called.
        if (streamApi == null) { stats.bulkResult = BulkResult.FAILED; stats.ingestOutcome = IngestOutcome.FAILED; return stats }
        val cats = fetchCategoryMap(streamApi, sourceContext, "get_live_categories", ContentKind.LIVE, stats)
        // Categories are delivered before any rows, even when the list is empty.
        onCategories(cats.values.toList())
        val seen = linkedMapOf<String, Pair<Int, String>>()
        val batch = linkedMapOf<String, ParsedChannelRow>()
        val count = AtomicInteger(0)

        // Skip bulk when reliability flag indicates bulk is untrustworthy.
        if (!liveBulkReliable) {
            // A skipped bulk counts as INCOMPLETE, so bulkWorked below is false and the category
            // fallback runs when there are categories.
            stats.bulkResult = BulkResult.INCOMPLETE
            RedactingLog.logInfo("ORDER031B2 LIVE skip bulk (profile unreliable); category fallback")
        } else {
            val bulkStart = System.nanoTime()
            // The bulk handler shares seen, batch and count with the fallback handler. Rows from
            // both passes therefore dedupe against each other and share one sort-order sequence.
            val handler = ContentLoadTask(
                this, streamApi, sourceContext,
                cats, count,
                seen, batch, onBatch
            )
            val r = fetchBulk(streamApi, sourceContext, "get_live_streams", emptyMap(), stats, handler)
            stats.bulkMs = (System.nanoTime() - bulkStart) / 1_000_000
            stats.bulkResult = r
            // Feeds the outcome into the reliability and streak fields, so a second incomplete
            // result in a row turns bulk off for later syncs that read the persisted profile.
            updateConcurrency(ContentKind.LIVE, r)
        }

        // Bulk only counts as working when it completed and produced rows, or when there are no
        // categories to fall back to. For example, a COMPLETE bulk with zero rows and 30
        // categories still runs the fallback.
        val bulkWorked = stats.bulkResult == BulkResult.COMPLETE && (seen.isNotEmpty() || cats.isEmpty())

        if (bulkWorked) {
            stats.ingestOutcome = IngestOutcome.COMPLETE_BULK
        } else if (cats.isNotEmpty()) {
            // ── Universal category-by-category fallback ──
            val handler = RecomposerUtils(
                this, streamApi, sourceContext,
                cats, count,
                seen, batch, onBatch
            )
            // The fallback reuses seen, so rows from a partial bulk stay in place and are only
            // replaced when an uncategorized copy meets a categorized one.
            fetchPerCategoryStreams(streamApi, sourceContext, "get_live_streams", cats, stats, handler)
            // No failed category and items recovered → complete fallback.
            stats.ingestOutcome = if (stats.categoryItems == 0 && seen.isNotEmpty())
                IngestOutcome.COMPLETE_CATEGORY_FALLBACK
            else if (seen.isNotEmpty())
                IngestOutcome.PARTIAL_CATEGORY_FALLBACK
            else IngestOutcome.FAILED
        } else {
            // Without categories there is no fallback. Rows count as a complete bulk only if bulk
            // reported COMPLETE; otherwise any rows count as partial.
            stats.ingestOutcome = if (seen.isNotEmpty() && stats.bulkResult == BulkResult.COMPLETE)
                IngestOutcome.COMPLETE_BULK else if (seen.isNotEmpty()) IngestOutcome.PARTIAL_CATEGORY_FALLBACK
            else IngestOutcome.FAILED
        }

        // Flush final partial batch; record the number of unique items.
        flushLiveBatch(batch, this, onBatch)
        // Runs after the final flush, so every accepted row has already reached onBatch when stats
        // is returned.
        stats.categories = seen.size
        return stats
    }

    /** Sync movies hierarchically by category. */
    suspend fun syncVodCatalog(
        sourceContext: SourceAdapterContext,
        onBatch: suspend (List<ParsedMovie>) -> Unit,
        onCategories: suspend (List<CanonicalCategory>) -> Unit
    ): IngestFunnel {
        val streamApi = CacheLookup.lookup(sourceContext)
        val stats = vodStats
        // Same failure path as live: the type is marked failed and no callbacks run.
        if (streamApi == null) { stats.bulkResult = BulkResult.FAILED; stats.ingestOutcome = IngestOutcome.FAILED; return stats }
        val cats = fetchCategoryMap(streamApi, sourceContext, "get_vod_categories", ContentKind.MOVIE, stats)
        onCategories(cats.values.toList())
        val seen = linkedMapOf<String, Pair<Int, String>>()
        val batch = linkedMapOf<String, ParsedMovie>()
        val count = AtomicInteger(0)

        // Skip bulk when reliability flag indicates bulk is untrustworthy.
        if (!vodBulkReliable) {
            // Unlike live, skipping bulk writes no log line. The result is still INCOMPLETE, so
            // the fallback runs when there are categories.
            stats.bulkResult = BulkResult.INCOMPLETE
        } else {
            val bulkStart = System.nanoTime()
            val handler = SearchTask(
                this, streamApi, cats, count,
                seen, batch,
                onBatch
            )
            // The movie bulk handler shares seen, batch and count with the fallback handler below,
            // so both passes dedupe against each other and share sort orders.
            val r = fetchBulk(streamApi, sourceContext, "get_vod_streams", emptyMap(), stats, handler)
            stats.bulkMs = (System.nanoTime() - bulkStart) / 1_000_000
            stats.bulkResult = r
            updateConcurrency(ContentKind.MOVIE, r)
        }

        // Same rule as live: a completed bulk with no rows still falls back when categories exist.
        val bulkWorked = stats.bulkResult == BulkResult.COMPLETE && (seen.isNotEmpty() || cats.isEmpty())

        if (bulkWorked) {
            stats.ingestOutcome = IngestOutcome.COMPLETE_BULK
        } else if (cats.isNotEmpty()) {
            // ── Universal category-by-category fallback ──
            val handler = SyncPayloadContinuation(
                this, streamApi, cats, count,
                seen,
                batch, onBatch
            )
            fetchPerCategoryStreams(streamApi, sourceContext, "get_vod_streams", cats, stats, handler)
            stats.ingestOutcome = if (stats.categoryItems == 0 && seen.isNotEmpty())
                IngestOutcome.COMPLETE_CATEGORY_FALLBACK
            else if (seen.isNotEmpty())
                IngestOutcome.PARTIAL_CATEGORY_FALLBACK
            else IngestOutcome.FAILED
        } else {
            // Without categories, any rows count as COMPLETE_BULK whatever the bulk result,
            // whereas live also requires a COMPLETE result.
            stats.ingestOutcome = if (seen.isNotEmpty()) IngestOutcome.COMPLETE_BULK else IngestOutcome.FAILED
        }

        // Delivers the last partial batch before counting the unique movie ids seen.
        flushMovieBatch(batch, this, onBatch)
        stats.categories = seen.size
        return stats
    }

    /** Sync series hierarchically by category. */
    suspend fun syncSeriesCatalog(
        sourceContext: SourceAdapterContext,
        onBatch: suspend (List<ParsedSeries>) -> Unit,
        onCategories: suspend (List<CanonicalCategory>) -> Unit
    ): IngestFunnel {
        val streamApi = CacheLookup.lookup(sourceContext)
        val stats = seriesStats
        // Same failure path as the other types.
        if (streamApi == null) { stats.bulkResult = BulkResult.FAILED; stats.ingestOutcome = IngestOutcome.FAILED; return stats }
        val cats = fetchCategoryMap(streamApi, sourceContext, "get_series_categories", ContentKind.SERIES, stats)
        onCategories(cats.values.toList())
        val seen = linkedMapOf<String, Pair<Int, String>>()
        val batch = linkedMapOf<String, ParsedSeries>()
        val count = AtomicInteger(0)

        // Skip bulk when reliability flag indicates bulk is untrustworthy.
        if (!seriesBulkReliable) {
            // A skipped series bulk is recorded as INCOMPLETE without a log line.
            stats.bulkResult = BulkResult.INCOMPLETE
        } else {
            val bulkStart = System.nanoTime()
            val handler = EpgDownloadJob(
                this, cats, count,
                seen, batch, onBatch
            )
            // The series bulk uses the get_series action. Its handler shares state with the
            // CategoryImporter fallback below.
            val r = fetchBulk(streamApi, sourceContext, "get_series", emptyMap(), stats, handler)
            stats.bulkMs = (System.nanoTime() - bulkStart) / 1_000_000
            stats.bulkResult = r
            updateConcurrency(ContentKind.SERIES, r)
        }

        // Same rule as live: a completed bulk with no rows still falls back when categories exist.
        val bulkWorked = stats.bulkResult == BulkResult.COMPLETE && (seen.isNotEmpty() || cats.isEmpty())

        if (bulkWorked) {
            stats.ingestOutcome = IngestOutcome.COMPLETE_BULK
        } else if (cats.isNotEmpty()) {
            // ── Universal category-by-category fallback ──
            val handler = CategoryImporter(
                this, cats, count,
                seen,
                batch, onBatch
            )
            fetchPerCategoryStreams(streamApi, sourceContext, "get_series", cats, stats, handler)
            stats.ingestOutcome = if (stats.categoryItems == 0 && seen.isNotEmpty())
                IngestOutcome.COMPLETE_CATEGORY_FALLBACK
            else if (seen.isNotEmpty())
                IngestOutcome.PARTIAL_CATEGORY_FALLBACK
            else IngestOutcome.FAILED
        } else {
            // As for movies, without categories any rows count as COMPLETE_BULK.
            stats.ingestOutcome = if (seen.isNotEmpty()) IngestOutcome.COMPLETE_BULK else IngestOutcome.FAILED
        }

        // Final flush, then the count of unique series ids.
        flushSeriesBatch(batch, this, onBatch)
        stats.categories = seen.size
        return stats
    }

    /** Maintenance: update reliability flags from audit if needed. */
    suspend fun auditMembershipBulk(
        sourceContext: SourceAdapterContext,
        contentType: ContentKind,
        rawCatalog: HashMap<String, String>
    ) {
        // Picks the state, actions and stats for the requested type. Any other kind, including
        // live, returns at once.
        val validated: Boolean; val enumRequired: Boolean
        val catAction: String; val streamAction: String
        val stats: IngestFunnel
        when (contentType) {
            ContentKind.MOVIE -> {
                validated = movieMembershipDetected; enumRequired = movieEnumRequired
                catAction = "get_vod_categories"; streamAction = "get_vod_streams"
                stats = vodStats
            }
            ContentKind.SERIES -> {
                validated = seriesMembershipDetected; enumRequired = seriesEnumRequired
                catAction = "get_series_categories"; streamAction = "get_series"
                stats = seriesStats
            }
            else -> return  // LIVE handled by detectLiveMembership
        }
        // Once validated, a type is never audited again by this method. There is no force option
        // here, unlike detectLiveMembership.
        if (validated) return  // already known

        val streamApi = CacheLookup.lookup(sourceContext) ?: return  // leave un-validated, never downgrade
        val categoryMap = fetchCategoryMap(streamApi, sourceContext, catAction, contentType, stats)
        if (categoryMap.isEmpty()) return

        val bulkCountById = HashMap<String, Int>()
        // Same per-category bulk counts as in live detection, ignoring blank ids.
        for (cid in rawCatalog.values) if (!cid.isBlank()) bulkCountById[cid] = (bulkCountById[cid] ?: 0) + 1
        // Samples at most 8 categories, half the live detection sample.
        val candidates = GartatixHelpers.selectBalancedCategoryIds(categoryMap.keys, bulkCountById, 8)
        val observations = ConcurrentLinkedQueue<SampleCompare>()
        // The audit defaults to 2 concurrent requests, where live detection defaults to 3.
        val concurrency = (maxConnections ?: previousState?.maxConnections ?: 2).coerceIn(1, 4)
        val limiter = Semaphore(concurrency)
        // Tells the launcher which fields hold the item id: series_id for series, stream_id for
        // movies, with num as the fallback for both.
        val idKeys = if (contentType == ContentKind.SERIES) arrayOf("series_id", "num") else arrayOf("stream_id", "num")
        coroutineScope(StreamBatchLauncher(candidates, limiter,
            this, streamApi, sourceContext, streamAction, stats, observations, bulkCountById, idKeys))
        val samples = observations.toList()
        // A null verdict returns before anything is written, so flags and the audit time stay as
        // they were.
        val allReliable = GartatixHelpers.allReady(samples) ?: return
        when (contentType) {
            // Reliable and enum-required are set to opposite values, and validated becomes true,
            // which stops future audits of this type.
            ContentKind.MOVIE -> { movieBulkReliable = allReliable; movieEnumRequired = !allReliable; movieMembershipDetected = true }
            ContentKind.SERIES -> { seriesMembershipReliable = allReliable; seriesEnumRequired = !allReliable; seriesMembershipDetected = true }
            else -> {}
        }
        lastMembershipAudit = System.currentTimeMillis()
        RedactingLog.logInfo("HOTFIX031B3B ${contentType.name} membership audit bulkReliable=$allReliable enumRequired=${!allReliable} samples=${samples.size}")
    }

    /**
     * Updates bulk reliability and the truncation streak of [kind] from the latest bulk result,
     * starting from the persisted profile. Two consecutive incomplete results mark bulk unreliable.
     */
    fun updateConcurrency(kind: ContentKind, result: BulkResult) {
        // Any result other than INCOMPLETE or COMPLETE keeps the persisted reliability and streak
        // unchanged.
        val incomplete = result == BulkResult.INCOMPLETE
        val complete = result == BulkResult.COMPLETE
        val learned = maxConnections
        val prev = previousState
        // Streak and reliability are read from the persisted profile, not from the current fields,
        // so repeated calls in one run do not add up.
        val streak = when (kind) {
            ContentKind.LIVE -> prev?.liveTruncationStreak ?: 0
            ContentKind.MOVIE -> prev?.moviesTruncationStreak ?: 0
            ContentKind.SERIES -> prev?.seriesTruncationStreak ?: 0
            else -> 0
        }
        val reliable = when (kind) {
            ContentKind.LIVE -> prev?.bulkLiveReliable ?: true
            ContentKind.MOVIE -> prev?.bulkMoviesReliable ?: true
            ContentKind.SERIES -> prev?.bulkSeriesReliable ?: true
            else -> true
        }
        // For example, a profile streak of 1 plus an INCOMPLETE result gives streak 2 and marks
        // bulk unreliable. A profile streak of 0 gives streak 1 and keeps the profile's
        // reliability. COMPLETE resets to reliable with streak 0.
        val (newReliable, newStreak, newMax) = when {
            complete -> Triple(true, 0, learned ?: prev?.maxConnections)
            incomplete -> {
                val next = streak + 1
                Triple(if (next < 2) reliable else false, next, learned ?: prev?.maxConnections)
            }
            else -> Triple(reliable, streak, learned ?: prev?.maxConnections)
        }
        // Every branch keeps the learned value when there is one and otherwise takes the
        // profile's, so this only fills in a missing maxConnections.
        maxConnections = newMax
        when (kind) {
            ContentKind.LIVE -> { liveBulkReliable = newReliable; liveConcurrency = newStreak }
            ContentKind.MOVIE -> { vodBulkReliable = newReliable; vodConcurrency = newStreak }
            ContentKind.SERIES -> { seriesBulkReliable = newReliable; seriesConcurrency = newStreak }
            else -> {}
        }
    }

    /** Builds the compatibility profile for persistence. */
    fun snapshot(sourceContext: SourceAdapterContext, filter: ContentFilter,
                 m3uMerge: String?): XtreamCompatibilityProfile {
        // Category lists count as reliable when at least one category fetch succeeded. Caching
        // stability mirrors live bulk reliability. The m3u status prefers the argument, then the
        // profile, then "NOT_APPLICABLE". monitoredAt is stamped at call time.
        return XtreamCompatibilityProfile(
            sourceId = sourceContext.sourceId, providerType = "XTREAM", engine = true,
            supportsLive = filter.hasLive(), supportsMovies = filter.hasMovies(),
            supportsSeries = filter.hasSeries(),
            liveCatsReliable = liveStats.catsOk > 0, moviesCatsReliable = vodStats.catsOk > 0,
            seriesCatsReliable = seriesStats.catsOk > 0, liveBulkResult = liveStats.bulkResult,
            movieBulkResult = vodStats.bulkResult, seriesBulkResult = seriesStats.bulkResult,
            bulkLiveReliable = liveBulkReliable,
            bulkMoviesReliable = vodBulkReliable,
            bulkSeriesReliable = seriesBulkReliable,
            liveTruncationStreak = liveConcurrency,
            moviesTruncationStreak = vodConcurrency,
            seriesTruncationStreak = seriesConcurrency,
            lastResultKind = lastResultKind, exposesNumericIds = sawNumericIds,
            maxConnections = maxConnections,
            stableEnoughForCaching = liveBulkReliable,
            bulkCategoryAssignmentReliableLive = liveMembershipKnown,
            categoryEnumerationRequiredForMembershipsLive = liveMembershipSkip,
            liveMembershipValidated = liveMembershipDetected,
            bulkCategoryAssignmentReliableMovies = movieBulkReliable,
            categoryEnumerationRequiredForMembershipsMovies = movieEnumRequired,
            moviesMembershipValidated = movieMembershipDetected,
            bulkCategoryAssignmentReliableSeries = seriesMembershipReliable,
            categoryEnumerationRequiredForMembershipsSeries = seriesEnumRequired,
            seriesMembershipValidated = seriesMembershipDetected,
            m3uComplementarityStatus = (m3uMerge ?: previousState?.m3uComplementarityStatus) ?: "NOT_APPLICABLE",
            lastMembershipValidatedAt = lastMembershipAudit,
            monitoredAt = System.currentTimeMillis()
        )
    }

}
