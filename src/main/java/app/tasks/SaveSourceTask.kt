package app.tasks

import app.db.SourceEntity
import app.log.RedactingLog
import app.player.CatalogViewModel
import com.gartatix.player.data.GartatixDatabase
import secret.store.ApiSuccess

/**
 * Saves a new M3U list: the URL goes into the secure store and the source row keeps its reference; extra is the list's
 * EPG URL (blank for none). Gives the new source's id; throws when the URL cannot be stored.
 */
fun saveSourceTask(name: String, viewModel: CatalogViewModel, url: String, extra: String): suspend kotlinx.coroutines.CoroutineScope.() -> String = {
    val sourceId = "src_" + java.util.UUID.randomUUID().toString().replace("-", "").take(12)
    val stored = viewModel.cacheStore.store(url, null)
    if (stored !is ApiSuccess) throw IllegalStateException("Could not store the list address")
    val now = System.currentTimeMillis()
    viewModel.channelStore.updateSource(
        SourceEntity(sourceId, name, "M3U", GartatixDatabase.sourceReferenceHash(url), "URL", RedactingLog.redact(url), stored.value as String, false,
            "AVAILABLE", 0L, now, 0, "PENDING", 0L, null, null, if (extra.isBlank()) null else "epg=" + RedactingLog.redact(extra), null, 0, "USER"),
    )
    sourceId
}
