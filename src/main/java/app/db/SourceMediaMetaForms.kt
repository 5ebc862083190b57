package app.db

/** A new source's meta row under the short form its callers write: the masked constructor's defaults, updatedAt = nowMs. */
fun SourceMediaMeta(sourceId: String, adapterKind: String, capabilitiesMask: Int, nowMs: Long = 0L): SourceMediaMetaEntity =
    SourceMediaMetaEntity(sourceId, adapterKind, capabilitiesMask, 0L, null, 0, 0, 0, nowMs, -1 and 8192.inv())
