// Stand-in: kotlinx.coroutines.channels Channel / SendChannel / ReceiveChannel / BufferedChannel under their R8 names (ib.g_2, ib.r_2, ib.q_2, ib.c_2) and invented ones (channels.Channel, coroutines.Channel); is-a the real types.
// r_2.d = trySend; c_2.c = tryReceive, a failed receive given as ib.i. ChannelBox hands every call to the real channel it wraps.
package ib

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

interface r_2 : SendChannel<Any?> {
    fun d(element: Any?): Any? = trySend(element)
}

interface q_2 : ReceiveChannel<Any?>

interface g_2<E> : Channel<E>, channels.Channel {
    fun d(element: E): Any? = trySend(element)
}

interface c_2 : g_2<Any?>, r_2, q_2 {
    override fun d(element: Any?): Any? = trySend(element)

    fun c(): Any? {
        val r = tryReceive()
        return if (r.isFailure) i(r.exceptionOrNull()) else r.getOrThrow()
    }
}

/** kotlinx.coroutines.channels.ChannelResult.Failed under its R8 name: what c_2.c gives when nothing can be received. */
class i(@JvmField val L: Throwable?)

class ChannelBox(private val ch: Channel<Any?>) : c_2, Channel<Any?> by ch

/** The channel's iterator under its R8 name: b = hasNext, c = next. */
class b_2(channel: ReceiveChannel<Any?>) {
    private val it: ChannelIterator<Any?> = channel.iterator()
    suspend fun b(): Boolean = it.hasNext()
    fun c(): Any? = it.next()
}
