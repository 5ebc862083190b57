// Stand-in: androidx.room.util.DBUtil.performSuspending under invented names (Java form: continuation second;
// Kotlin form: block before the flags); see app.epg.ChannelFlows.
package app.dbutil

import androidx.room.RoomDatabase
import app.epg.ChannelFlows
import kotlin.coroutines.Continuation

object ReadCoroutineDispatcher {
    @JvmStatic fun runInDatabase(db: RoomDatabase, cont: Continuation<*>, block: Function1<*, *>, ro: Boolean, tx: Boolean): Any? =
        ChannelFlows.runSuspending(db, cont, block, ro, tx)
}

suspend fun <R> performSuspending(db: RoomDatabase, block: Function1<*, R>, ro: Boolean, tx: Boolean): R =
    ChannelFlows.performSuspending(db, block, ro, tx)

/** Room's performSuspending(db, isReadOnly, inTransaction, block), with the connection wrapped (s7.Conn). */
suspend fun <R> performSuspending(db: RoomDatabase, ro: Boolean, tx: Boolean, block: Function1<*, R>): R =
    ChannelFlows.performSuspending(db, block, ro, tx)
