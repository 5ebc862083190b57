package app.sync

import android.content.Context
import app.catalog3.SourceInspection
import app.sources.deleteSource
import com.gartatix.player.data.GartatixDatabase
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import secret.store.SecureStore
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * One name the code uses in three roles: a source's store access (context, database, secure store:
 * deleteSource, resolveChannel, resolveSourceUrl live beside it as extensions), TrackMatcher's index
 * of XMLTV channel ids, and SourceInspector's callback for one probe request.
 */
class SeriesSyncer() : Callback {
    lateinit var context: Context
    lateinit var database: GartatixDatabase
    lateinit var secureStore: SecureStore

    constructor(context: Context, database: GartatixDatabase, secureStore: SecureStore) : this() {
        this.context = context
        this.database = database
        this.secureStore = secureStore
    }

    val channelRepository get() = database.getSourceDao()

    /** Clears the source: its rows, then its secrets (EpgSourceRefresher clears a source that points elsewhere). */
    suspend fun sync(sourceId: String): Int = deleteSource(sourceId)

    // XMLTV channel-id index (TrackMatcher.matchTracks).
    var ids: Set<String> = emptySet()
    var lowerNames: Map<String, List<String>> = emptyMap()
    var normalizedNames: Map<String?, List<String>> = emptyMap()
    var normalizedDisplayNames: Map<String?, List<Map.Entry<String, String>>> = emptyMap()

    // One probe request (SourceInspector.execute).
    var continuation: CancellableContinuation<SourceInspection>? = null
    var scheme: String? = null
    var extension: String? = null
    var sanitizedHost: String? = null

    override fun onFailure(call: Call, e: IOException) {
        continuation?.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        response.use {
            var redirects = 0
            var prior = it.priorResponse
            while (prior != null) { redirects++; prior = prior.priorResponse }
            val length = it.header("Content-Length")?.toLongOrNull()
            continuation?.resume(
                SourceInspection(scheme, extension, sanitizedHost, it.code, it.header("Content-Type"),
                    it.body?.contentType()?.toString(), redirects, length, null)
            )
        }
    }
}
