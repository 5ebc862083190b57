package app.epg

import androidx.room.RoomDatabase
import app.db.BatchInsertTask
import app.db.EpgChannelEntity
import app.db.EpgSqlAction

// TrackMatcher's `database.runInTransaction(readOnly, inTransaction, block)`: Room's DBUtil.performSuspending
// (ChannelFlows) with the flags first; the query form returns the channel rows that EpgSqlAction kind 4 reads.
@Suppress("UNCHECKED_CAST")
suspend fun RoomDatabase.runInTransaction(readOnly: Boolean, inTransaction: Boolean, block: EpgSqlAction): List<EpgChannelEntity> =
    ChannelFlows.performSuspending(this, block, readOnly, inTransaction) as List<EpgChannelEntity>

suspend fun RoomDatabase.runInTransaction(readOnly: Boolean, inTransaction: Boolean, block: BatchInsertTask): Any? =
    ChannelFlows.performSuspending(this, block, readOnly, inTransaction)

// EpgRefreshJob's `performDaoCall(db, block, readOnly, inTransaction)`: the same DBUtil call; the counting
// EpgSqlAction kinds (1 programmes, 6 channels) give an Int.
suspend fun performDaoCall(db: RoomDatabase, block: EpgSqlAction, readOnly: Boolean, inTransaction: Boolean): Int =
    ChannelFlows.performSuspending(db, block, readOnly, inTransaction) as Int

suspend fun performDaoCall(db: RoomDatabase, block: app.db.RemovalTransaction, readOnly: Boolean, inTransaction: Boolean): Any? =
    ChannelFlows.performSuspending(db, block, readOnly, inTransaction)
