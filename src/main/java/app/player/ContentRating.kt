package app.player

import kotlinx.coroutines.CoroutineScope

/** FocusPropertiesHandler's job when focus leaves left: one signal (Unit) on the events flow, waiting for room as emit does. */
class ContentRating(private val events: jb.s_2, completion: oa.c_2?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = events.emit(Unit)
}
