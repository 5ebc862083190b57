package app.home

import app.search.SearchResult
import app.theme.TvDimens

/** The home search's live row (SearchResultsContent builds kind 4): a channel opens through [onChannel], else [onChannelFallback]. */
class SelectLambda(
    private val result: SearchResult,
    private val onChannel: ((Any?) -> Any?)?,
    private val onChannelFallback: ((Any?) -> Any?)?,
    private val onClose: (() -> Any?)?,
    private val dimens: TvDimens,
    private val kind: Int,
) : xa.c_2 {
    override fun a(p1: Any?): Any? = app.player.homeItems(p1 as b0.i, result.channels, onChannel ?: onChannelFallback)
}
