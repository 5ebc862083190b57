package app.catalog

import app.db.ChannelEntity

/**
 * The app's kind of the R8-merged SwitchedFunction1 (SwitchedFunction1.java stays out of the build, see README), under its
 * constructor form (sql, source ids, query, number of ids, kind): kind 1 is the live search's read. The source ids bind
 * first, the query the next three parameters and the limit, 24, the last; the rows come back as channels.
 */
class SwitchedFunction1(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val offset: Int,
    @JvmField val caseId: Int,
) : xa.c_2 {
    override fun a(p1: Any?): Any? {
        if (caseId != 1) throw IllegalArgumentException("SwitchedFunction1 kind $caseId is a library callback")
        (p1 as s7.a_2).h0(first as String).use { st ->
            (second as List<*>).forEachIndexed { i, id -> st.o(id as String, i + 1) }
            for (k in 1..3) st.o(third as String, offset + k)
            st.d(offset + 4, 24)
            val rows = ArrayList<ChannelEntity>()
            while (st.V()) rows += app.player.channelOf(st)
            return rows
        }
    }
}
