package app.focus

import b0.a0_2
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

/** CarouselContent's LaunchedEffect block (its call form: the suspend lambda's values and a null continuation): it runs BoundaryClampSuspend over the rail's request queue. */
@Suppress("UNCHECKED_CAST")
class BoundaryClampSuspend(
    private val queue: ib.g_2<Any?>, private val busy: AtomicBoolean, private val zone: v0.v0_2<*>, private val index: v0.v0_2<*>,
    private val size: v0.v0_2<*>, private val surface: String, private val listState: a0_2, private val requesters: v0.v0_2<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BoundaryClampSuspend(queue, busy, zone as app.state.MutableState<app.browse.ViewMode>, index as app.state.MutableState<Int>,
            size as app.state.MutableState<Int>, surface, listState, requesters as app.state.MutableState<Map<Int, colors.ColorScheme>>)
    }
}
