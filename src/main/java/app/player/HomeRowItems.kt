package app.player

import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.browse.VodBrowseItem
import androidx.compose.ui.Modifier
import app.db.ChannelEntity
import app.db.PlaybackProgressEntity
import app.db.MovieEntity
import app.db.SeriesEntity
import app.search.SearchResult

// The home rows' item bodies (LazyRowItems and SearchResultsContent hand their rows to these): one
// card a row entry, its title on a button that opens the entry.

/** One card of a home row: [items]' entry at the index, opened through [onClick] (the row's kind picks nothing else). */
class MovieTitleRow(private val items: List<*>, private val onClick: ((Any?) -> Any?)?, private val listState: Any?, private val kind: Int) : xa.g_2 {
    override fun l(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val entry = items[(p2 as Number).toInt()]
        homeCard(entry, { onClick?.invoke(entry) }, p3 as Composer)
        return Unit
    }
}

/** The search's movie (kind 0) or series (kind 1) row. */
class LazyRowContent(private val result: SearchResult, private val onClick: (Any?) -> Any?, private val kind: Int) : xa.c_2 {
    override fun a(p1: Any?): Any? = homeItems(p1 as b0.i, if (kind == 0) result.movies else result.series, onClick)
}

internal fun homeItems(scope: b0.i, items: List<*>, onClick: ((Any?) -> Any?)?): Any? {
    scope.q(items.size, null, { _: Any? -> null }, g1.e_2(2039820996, true, MovieTitleRow(items, onClick, null, 3)))
    return Unit
}

internal fun homeCard(entry: Any?, onOpen: () -> Unit, composer: Composer) {
    val body: @Composable () -> Unit = {
        if (entry is PlaybackProgressEntity) showWatchProgress(entry, onOpen, Modifier)
        else OutlinedButton(onClick = onOpen) { Text(homeLabel(entry), maxLines = 1) }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 1)
}

internal fun homeLabel(entry: Any?): String = when (entry) {
    is ChannelEntity -> entry.name ?: ""
    is VodBrowseItem -> entry.title
    is MovieEntity -> entry.title ?: ""
    is SeriesEntity -> entry.title ?: ""
    else -> entry?.toString() ?: ""
}
