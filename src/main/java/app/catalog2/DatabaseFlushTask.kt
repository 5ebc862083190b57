/*
 * Mode 0 runs a MediaCatalogQuery for the media id through performSuspending; any other mode
 * returns removeSource's result for it.
 */
package app.catalog2

import app.db.MediaCatalogQuery
import app.dbutil.performSuspending

class DatabaseFlushTask(
    private val state: LibrarySyncer,
    private val mediaId: String,
    private val mode: Int,
) {
    suspend operator fun invoke(): Any? = when (mode) {
        0 -> performSuspending(state.repository.database, MediaCatalogQuery(40, 2, mediaId), true, false)
        else -> state.repository.removeSource(mediaId)
    }
}
