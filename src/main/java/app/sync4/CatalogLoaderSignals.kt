package app.sync4

/** The catalog sections under the name the browse loader gives them. */
typealias ChannelKind = CatalogSection

/** What the stream loader signals: a finished parse moves the load progress on to organizing. */
object CatalogSignals {
    fun parseFinished() = LoadProgressTracker.INSTANCE.setOrganizing()
}
