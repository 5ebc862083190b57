package app.catalog3

import app.player.core.TypedDelegate
import app.playlist.SourceHeaders
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// TypedDelegate's names for catalog3's classes: the playlist download is PlaylistDownloader (its listener the cached
// validators), the open stream SuccessStream, the job binding of a fetch CatalogClient (RouteLambda calls it CategoryEntry).
typealias DownloadListener = CatalogHttpValidators
typealias StreamConnection = SuccessStream
typealias JobBinding = CatalogClient

@Suppress("FunctionName", "UNCHECKED_CAST")
fun DownloadBlock(url: String, headers: SourceHeaders, validators: DownloadListener?, client: TypedDelegate, file: File,
                  onProgress: Function2<*, *, *>, maxBytes: Long, completion: Continuation<*>?): suspend CoroutineScope.() -> Any? {
    val progress = onProgress as? xa.e_2 ?: object : xa.e_2 {
        override fun h(p1: Any?, p2: Any?): Any? = (onProgress as Function2<Any?, Any?, Any?>).invoke(p1, p2)
    }
    return PlaylistDownloader(url, headers, validators, client, file, progress, maxBytes, completion?.let { oa.c_2.wrap(it) })
        as suspend CoroutineScope.() -> Any?
}

@Suppress("FunctionName")
fun JobBinding(job: Job?): JobBinding = CatalogClient(gb.f1_2.wrap(job) as jobs.FlowCollectorImpl?)
