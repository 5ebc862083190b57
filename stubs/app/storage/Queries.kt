// Stand-in: androidx.room.util.DBUtil.performSuspending under the name app/browse/PagePrefetch uses (block before the flags); see app.epg.ChannelFlows.
package app.storage

import androidx.room.RoomDatabase
import app.epg.ChannelFlows

suspend fun <R> performQuery(db: RoomDatabase, block: Function1<*, R>, ro: Boolean, tx: Boolean): R =
    ChannelFlows.performSuspending(db, block, ro, tx)
