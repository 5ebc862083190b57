package app.sync4

/** The stage log (ImportSupport.logStage) as PlaylistImporter and CatalogHelper name it and its arguments. */
object SyncTelemetry {
    fun record(stage: SyncStage, ok: Boolean, durationMs: Long, estBytes: Long? = null, count: Int? = null,
               authority: String? = null, itemCount: Int? = null) =
        ImportSupport.logStage(stage, ok, durationMs, estBytes, count ?: itemCount, authority)
}
