package app.sync4

import app.importer.PlaylistImporter
import app.sync3.CatalogHelper
import com.gartatix.player.data.GartatixDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads a playlist source, reusing the cached catalog while it is still fresh.
 */
object PlaylistLoader {

    private suspend fun load(
        forceRefresh: Boolean?,
        importer: PlaylistImporter,
        source: PlaylistSource,
        onProgress: (CatalogSnapshot) -> Unit,
        sourceId: String?,
        displayName: String
    ): PlaylistImportResult {
        val db = importer.database
        // Without an explicit id the key is derived from the hash of the source.
        val key = sourceId ?: ("src_" + GartatixDatabase.sha256Hex(importer.getSourceId(source)).take(16))

        // An M3U URL source that is not stored yet is fetched first.
        if (source is M3uUrlSource) {
            val existingOfferState = importer.repository.queryByName(key)
            if (existingOfferState == null) {
                val helper = CatalogHelper(importer.appContext, importer.database, importer.source)
                withContext(Dispatchers.IO) {
                    // A null forceRefresh is passed to the fetch as true, and the fetch runs on
                    // the IO dispatcher.
                    M3uFetchTask(helper, importer.getSourceId(source), key, "M3U", displayName, forceRefresh ?: true)
                }
            }
        }

        // Reuse the cached catalog when source hash, fingerprint format, name and flag still match.
        val cached = importer.repository.queryByName(key)
        val urlSha = GartatixDatabase.sha256Hex(importer.getSourceId(source))
        val sameSource = cached?.sourceHash == urlSha
        val cachedFp = cached?.catalogInputFingerprint
        // Fingerprints without the "m3u5:" prefix never take the reuse path.
        val isNewFormat = cachedFp?.startsWith("m3u5:") == true

        // A cached catalog is reused only if every check matches. A null forceRefresh skips the
        // protectedFlag comparison.
        if (sameSource && cached != null && cachedFp != null && isNewFormat &&
            cached.displayName == displayName &&
            (forceRefresh == null || cached.protectedFlag == forceRefresh)) {

            // A full match is still rebuilt when the health entry for the key is no longer fresh.
            if (SourceHealthCache.isFresh(db, key)) {
                onProgress(CatalogSnapshot.READY)
                // Both counts take channelCount because the cached row carries only that figure.
                val snapshot = app.sync4.CatalogRepository(channelCount = cached.channelCount, totalCount = cached.channelCount)
                return ImportSuccess(key, snapshot, fullRefreshDone = false)
            }
        }

        // Otherwise rebuild the catalog and record the outcome.
        SourceHealthCache.invalidate(key)
        val result = withContext(Dispatchers.IO) {
            runCatalogPipeline(
                forceRefresh = forceRefresh,
                sourceId = key,
                displayName = displayName,
                importer = importer,
                source = source,
                onProgress = onProgress
            )
        }
        // Only a Success with fullRefreshDone counts as a full refresh. Any other result is
        // recorded as false.
        val fullRefresh = (result as? ImportSuccess)?.fullyRefreshed == true
        SourceHealthCache.refresh(db, key, fullRefresh)
        return result
    }
}
