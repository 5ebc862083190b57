package app.browse

/** Reads the poster grid's layout for a snapshotFlow (written from its calls): kind 1 = (visible count, viewport height), kind 2 = (first, last visible index). */
class PlaybackProgressRow(val scope: c0.z_2, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val info = scope.a.layoutInfo
        val visible = info.visibleItemsInfo
        return if (kind == 1) Pair(visible.size, info.viewportSize.height)
        else Pair(visible.firstOrNull()?.index ?: -1, visible.lastOrNull()?.index ?: -1)
    }
}
