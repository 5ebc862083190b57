// Stand-in: Room's withTransaction and performSuspending under invented names (see app.epg.ChannelFlows).
package app.data

import androidx.room.RoomDatabase
import androidx.room.withTransaction

suspend fun <R> inTransaction(db: RoomDatabase, block: suspend () -> R): R = db.withTransaction(block)

suspend fun <R> runQuery(db: RoomDatabase, block: Function1<*, R>, ro: Boolean, tx: Boolean): R =
    app.epg.ChannelFlows.performSuspending(db, block, ro, tx)
