/*
 * Imports M3U playlists into the local catalog and records each outcome on the matching source
 * row. importPlaylist chooses a path by input kind. A StreamUrl is downloaded into a per-source
 * cache file, which a not-modified answer can short-circuit. Other locations go through
 * fetchAndStore, which opens the resolved file and calls importFromStream. importFromStream hands
 * the stream to a ContentLoader, then writes the source's status, counts and summary, logs timings
 * and reports progress through onPhase. The second constructor only prepares a tooltip popup, so
 * an object built with it would fail on the first access to the import-side lateinit fields.
 */
package app.importer

import app.db.copy
import android.app.Application
import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.gartatix.player.R
import com.gartatix.player.data.GartatixDatabase
import app.config.SessionStore
import secret.store.SecureStore
import app.db.ChannelRepository
import app.db.SourceEntity
import app.log.RedactingLog
import app.playlist.M3uParser
import app.player.core.TypedDelegate
import app.catalog.reset.UserStateRestorer
import app.catalog3.FailureWithTimeout
import app.catalog3.SuccessFile
import app.epg.TrackMatcher
import app.epg.downloadGuide
import app.source.SourceLocation
import app.stream.ImportInputStream
import app.sync4.ClassificationMetrics
import app.sync4.ContentLoader
import app.sync4.ImportFailure
import app.sync4.ImportMetrics
import app.sync4.ImportPhase
import app.sync4.ImportSuccess
import app.sync4.M3uGroupScanner
import app.sync4.GroupOrderCollector
import app.sync4.SyncStage
import app.sync4.SyncTelemetry
import app.sync4.AssetPath
import app.sync4.StreamUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.util.concurrent.CancellationException

class PlaylistImporter {

    lateinit var database: GartatixDatabase
    private lateinit var localUri: M3uParser
    private lateinit var typedDelegate: TypedDelegate
    private lateinit var fileFactory: SecureStore
    /**
     * The only non-lateinit field, so each constructor has to assign it.
     */
    private val context: Context
    /**
     * Serves source-row lookups and updates as well as channel counts and pages; the companion
     * functions reach it through getRepository.
     */
    private lateinit var dispatcher: ChannelRepository
    /**
     * Holds each source's HTTP cache validators and their binding to a catalog fingerprint.
     */
    private lateinit var storeFileProvider: SessionStore
    val appContext: Context get() = context
    /** The secure store the list addresses are kept in. */
    val source: SecureStore get() = fileFactory

    // Tooltip popup state
    private lateinit var contentView: View
    private lateinit var messageView: TextView
    private lateinit var layoutParams: WindowManager.LayoutParams
    /**
     * Scratch rectangle and two-element position arrays, allocated once in the tooltip
     * constructor.
     */
    private lateinit var tmpDisplayFrame: Rect
    private lateinit var tmpAnchorPos: IntArray
    private lateinit var tmpAppPos: IntArray

    constructor(application: Application, fileFactory: SecureStore) {
        database = GartatixDatabase.getInstance(application)
        localUri = M3uParser
        // Performs the remote list download in importPlaylist.
        typedDelegate = TypedDelegate(10)
        this.fileFactory = fileFactory
        context = application.applicationContext
        dispatcher = database.sourceDao()
        storeFileProvider = SessionStore(context, 1)
    }

    // Sets up the tooltip popup window.
    constructor(context: Context) {
        layoutParams = WindowManager.LayoutParams()
        tmpDisplayFrame = Rect()
        tmpAnchorPos = IntArray(2)
        tmpAppPos = IntArray(2)
        this.context = context
        // Inflated with a null root, so the popup's size and behaviour come from layoutParams
        // rather than from a parent.
        contentView = LayoutInflater.from(context).inflate(R.layout.abc_tooltip, null)
        messageView = contentView.findViewById<TextView>(R.id.message) as TextView
        layoutParams.setTitle(PlaylistImporter::class.java.simpleName)
        layoutParams.packageName = context.packageName
        // A sub-panel window sits above the application window, and the two flags keep the popup
        // from taking key focus or touches.
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.format = PixelFormat.TRANSLUCENT
        layoutParams.windowAnimations = R.style.Animation_AppCompat_Tooltip
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
    }

    /**
     * Apart from cancellation, anything thrown in the try block becomes an ImportFailure after the
     * row is marked IMPORT_ERROR. uri is the source key used for every lookup, uri2 is the stream
     * that is read, and vodCount is a System.nanoTime mark from which totalMs is measured.
     */
    suspend fun importFromStream(
        uri: String,
        displayName: String,
        uri2: InputStream,
        attachedFile: File?,
        parsedAt: Long,
        parseMs: Long?,
        testStreamUrl: String?,
        existingSource: SourceEntity?,
        onPhase: (ImportPhase) -> Unit,
        vodCount: Long,
        isRefresh: Boolean,
        deleteAttachedFile: Boolean
    ): Any {
        val repository = dispatcher
        onPhase(ImportPhase.SAVING)
        try {
            // A fresh loader is built on every call, and its no-op listener means progress reaches
            // the caller only through onPhase.
            val writer = ContentLoader(context, database, fileFactory, repository, database.channelDao(), localUri, app.pipeline.NoopListener(), database.contentDao())
            val result: app.sync4.ImportResult = writer.loadPlaylist(uri, uri2, System.currentTimeMillis(), isRefresh)
            // The attached file is removed once loading finishes, even when the list turns out
            // empty. fetchAndStore passes false, and importFromSource passes a null file, so only
            // direct callers that pass both cause a deletion.
            if (deleteAttachedFile && attachedFile != null) {
                attachedFile.delete()
            }
            // A list that yields no entries counts as a format error, not an exception. The row
            // keeps its identity but shows zero channels.
            if (result.counts.total() == 0) {
                onPhase(ImportPhase.FAILED)
                SyncTelemetry.record(SyncStage.PARSE_COMPLETE, false, result.parseMs, parseMs, 0, "FORMAT_ERROR")
                val source = repository.queryByUrl(uri)
                if (source != null) {
                    repository.updateSource(
                        source.copy(
                            lastUpdated = System.currentTimeMillis(),
                            channelCount = 0,
                            status = "FORMAT_ERROR"
                        )
                    )
                }
                // The flag is true when a source row existed before this import.
                return ImportFailure("Playlist contained no entries", existingSource != null)
            }

            // Time a first UI-sized page query against the freshly written catalog
            val queryStart = System.nanoTime()
            // The returned page is discarded; only the latency of a 30-item first page is
            // measured, matching itemCount below.
            repository.pageChannels(uri, null, "", 30, 0)
            val queryMs = (System.nanoTime() - queryStart) / 1_000_000
            SyncTelemetry.record(SyncStage.UI_QUERY, true, queryMs, itemCount = 30)
            // For example, a vodCount taken 2_500_000_000 ns before this line gives totalMs =
            // 2500.
            val totalMs = (System.nanoTime() - vodCount) / 1_000_000
            val counts = result.counts
            val channelCount = repository.countChannels(uri)
            val source = repository.queryByUrl(uri)
            if (source != null) {
                val now = System.currentTimeMillis()
                // Counted from the caller's existingSource rather than the re-read row: null gives
                // 1, and a previous count of 4 gives 5.
                val refreshCount = (existingSource?.refreshCount ?: 0L) + 1L
                val summary = result.diff().summary() + " " + counts.summary()
                repository.updateSource(
                    source.copy(
                        name = displayName,
                        lastUpdated = now,
                        channelCount = channelCount,
                        status = "READY",
                        refreshCount = refreshCount,
                        lastImportMs = totalMs,
                        summary = summary,
                        testStreamUrl = testStreamUrl,
                        groupCount = result.groupCount
                    )
                )
            }
            SyncTelemetry.record(SyncStage.CATALOG_READY, true, totalMs, parseMs, counts.total(), "FULL_DEEP")
            // The arguments are positional: persistMs fills three consecutive slots and totalMs
            // fills two.
            val metrics = ImportMetrics(
                parsedAt,
                result.parseMs,
                result.decompressMs,
                result.classifyMs,
                result.encryptMs,
                result.persistMs,
                result.persistMs,
                result.persistMs,
                queryMs,
                totalMs,
                totalMs,
                counts.total(),
                result.droppedCount,
                result.diff().unchanged,
                result.diff().added,
                result.diff().removed,
                result.diff().updated
            )
            RedactingLog.info(
                "Import/refresh OK " + metrics.describe() + " decompress=" + result.decompressMs
                    + "ms classify=" + result.classifyMs + "ms encrypt=" + result.encryptMs + "ms meta=" + result.metaMs
                    + "ms peakHeapMb=" + result.peakHeapMb + " " + counts.summary() + " diff=" + result.diff().summary()
                    + " liveReadyMs=" + result.liveReadyMs + " moviesReadyMs=" + result.moviesReadyMs
                    + " seriesBrowseReadyMs=" + result.seriesBrowseReadyMs + " homeUsableMs=" + result.homeUsableMs
                    + " seriesReadyMs=" + result.seriesReadyMs + " deepCompleteMs=" + result.deepCompleteMs
                    + " clsProfile=" + result.clsProfile + " cryptoOps=" + result.cryptoOps
                    + " cryptoBytes~" + result.cryptoBytes + " other=" + result.other
            )
            // READY is reported before user state is restored, so the UI can proceed while the
            // restore runs.
            onPhase(ImportPhase.READY)
            // Restoring user state is best effort; its failure does not fail the import
            runCatching {
                withContext(Dispatchers.IO) {
                    UserStateRestorer(context, uri).restore()
                }
            }.onFailure { if (it is CancellationException) throw it }
            return ImportSuccess(uri, metrics)
        } catch (e: Throwable) {
            // A cancelled import writes no status and deletes nothing.
            if (e is CancellationException) {
                throw e
            }
            RedactingLog.error("Classified import failed", e)
            if (deleteAttachedFile && attachedFile != null) {
                attachedFile.delete()
            }
            onPhase(ImportPhase.FAILED)
            // IMPORT_ERROR keeps a thrown failure distinct from the FORMAT_ERROR of an empty list.
            val source = repository.queryByUrl(uri)
            if (source != null) {
                repository.updateSource(
                    source.copy(
                        lastUpdated = System.currentTimeMillis(),
                        channelCount = 0,
                        status = "IMPORT_ERROR"
                    )
                )
            }
            // Only the exception's class name reaches the caller; the full error goes to the log
            // above.
            return ImportFailure("Import failed: " + e.javaClass.simpleName, existingSource != null)
        }
    }

    /**
     * The list import of a stored source (CatalogViewModel.importPlaylistSource). A remote list is downloaded into the
     * source's cached body (cache/m3u_<id12>.bin, which the startup repairs read) with the cache validators bound to the
     * catalog's fingerprint (the body's SHA-256, as CatalogFingerprintAdopter takes it): a 304 keeps the catalog (reused).
     * A source imported before is refreshed incrementally; compatMode (always false: schema 19 has no such column) plays
     * no part. The source's guide is loaded after a successful import.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun importPlaylist(url: String, input: Any, sourceId: String, compatMode: Boolean): Any {
        val existing = dispatcher.queryByUrl(sourceId)
        // A missing row, or one still PENDING, gets a first import rather than a refresh.
        val refresh = existing != null && existing.importStatus != "PENDING"
        // The list keeps the name it was saved under (url is the row's redacted address).
        val name = existing?.displayName ?: url
        // Any input that is not a StreamUrl is cast to SourceLocation, so another type throws
        // ClassCastException here.
        val result = if (input !is StreamUrl) fetchAndStore(this, sourceId, input as SourceLocation, name, refresh) else {
            // Only the first 12 characters of the id name the file; for example, id
            // abcdef0123456789 gives m3u_abcdef012345.bin.
            val file = File(context.cacheDir, "m3u_${sourceId.take(12)}.bin")
            // Validators are sent only when refreshing and a cached body exists. existing!! holds
            // because refresh implies a row was found.
            val validators = if (refresh && file.isFile) storeFileProvider.getCacheValidators(sourceId, existing!!.sourceReferenceHash, existing.catalogInputFingerprint) else null
            when (val r = typedDelegate.download(input.url, file = file, listener = validators)) {
                is SuccessFile -> if (r.notModified) ImportSuccess(sourceId, ImportMetrics(r.durationMs, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    r.durationMs, r.durationMs, dispatcher.countChannels(sourceId), 0, 0, 0, 0, 0), true, false, 0)
                else fetchAndStore(this, sourceId, StreamUrl(file.path), name, refresh).also { if (it is ImportSuccess) bindCache(sourceId, r) }
                is FailureWithTimeout -> ImportFailure(r.message, false)
                else -> ImportFailure(r.toString(), false)
            }
        }
        // The guide fetch is best effort and runs after any success, including a not-modified one.
        if (result is ImportSuccess) runCatching { TrackMatcher(database, fileFactory).downloadGuide(fileFactory, sourceId) }
            .onFailure { if (it is CancellationException) throw it }
        return result
    }

    /** The downloaded body's fingerprint goes on the source, and the validators are stored bound to it. */
    private suspend fun bindCache(sourceId: String, download: SuccessFile) {
        // Nothing changes if the row is gone or the download carried no content hash.
        val source = dispatcher.queryByUrl(sourceId) ?: return
        val fingerprint = download.contentSha256 ?: return
        // The fingerprint goes on the row before the validators are saved against that same
        // fingerprint.
        dispatcher.updateSource(source.copy(catalogInputFingerprint = fingerprint))
        storeFileProvider.saveCacheBinding(sourceId, source.sourceReferenceHash, fingerprint, download.etag, download.lastModified)
    }

    companion object {
        /**
         * Gives the companion functions access to the private repository.
         */
        fun getRepository(importer: PlaylistImporter): ChannelRepository = importer.dispatcher

        /**
         * Narrows the stream type to FileInputStream and forwards every argument unchanged.
         */
        suspend fun importFromStream(
            importer: PlaylistImporter,
            uri: String,
            displayName: String,
            uri2: FileInputStream,
            attachedFile: File?,
            parsedAt: Long,
            parseMs: Long?,
            testStreamUrl: String?,
            existingSource: SourceEntity?,
            onPhase: (ImportPhase) -> Unit,
            vodCount: Long,
            isRefresh: Boolean,
            deleteAttachedFile: Boolean
        ): Any = importer.importFromStream(
            uri, displayName, uri2, attachedFile, parsedAt, parseMs, testStreamUrl,
            existingSource, onPhase, vodCount, isRefresh, deleteAttachedFile
        )

        /**
         * Resolves the location to a path string through getSourceId.
         */
        fun resolveUri(importer: PlaylistImporter, sourceId: SourceLocation): String = getSourceId(sourceId)

        suspend fun countPlaylistEntries(importer: PlaylistImporter, sourceId: String, fileUri: File): Int {
            // A missing or empty file returns 0 without any repository write.
            if (!fileUri.isFile || fileUri.length() <= 0L) return 0
            val sink = GroupOrderCollector()
            // If the scan fails or finds no group titles, the result is 0 and nothing is written.
            // Otherwise the rows go to refreshSource, and their count is returned.
            if (!M3uGroupScanner.scanGroupTitles(fileUri, sink) || sink.groups.isEmpty()) return 0
            val categories = sink.toRows(sourceId)
            getRepository(importer).refreshSource(sourceId, categories)
            return categories.size
        }

        /**
         * Fixes parsedAt to 0, passes loadedAt as parseMs and forces a refresh. The delete flag
         * has no effect because the attached file is null.
         */
        suspend fun importFromSource(
            importer: PlaylistImporter,
            uri: String,
            displayName: String,
            source: ImportInputStream,
            loadedAt: Long?,
            existingSource: SourceEntity?,
            onPhase: (ImportPhase) -> Unit,
            vodCount: Long
        ): Any = importer.importFromStream(
            uri, displayName, source, null, 0L, loadedAt, null,
            existingSource, onPhase, vodCount, true, true
        )

        /**
         * The resolved path is opened on the IO dispatcher. The file is passed as attachedFile
         * with deletion off, a null isRefresh counts as false, and System.nanoTime() starts the
         * total timer.
         */
        suspend fun fetchAndStore(
            importer: PlaylistImporter,
            sourceId: String,
            location: SourceLocation,
            displayName: String,
            isRefresh: Boolean?,
            onPhase: (ImportPhase) -> Unit = {}
        ): Any = withContext(Dispatchers.IO) {
            val existing = getRepository(importer).queryByUrl(sourceId)
            val file = File(resolveUri(importer, location))
            importFromStream(
                importer, sourceId, displayName, FileInputStream(file), file,
                System.currentTimeMillis(), null, null, existing, onPhase,
                System.nanoTime(), isRefresh == true, false
            )
        }

        /**
         * Only URL and asset locations resolve; any other kind throws IllegalArgumentException
         * naming the location.
         */
        fun getSourceId(sourceId: SourceLocation): String = when (sourceId) {
            is StreamUrl -> sourceId.url
            is AssetPath -> sourceId.assetPath
            else -> throw IllegalArgumentException(sourceId.toString())
        }
    }
}
