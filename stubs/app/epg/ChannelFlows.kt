// Stand-in: androidx.room.util.DBUtil forwarders under the names the sources use (Java passes the continuation
// second), StringUtil.appendPlaceholders, and two app members R8 merged here (app.epg.ChannelFlowsApp); blocks get the wrapped connection (s7.Conn).
package app.epg

import android.content.Context
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object ChannelFlows {
    @Suppress("UNCHECKED_CAST")
    private suspend fun <R> perform(db: RoomDatabase, ro: Boolean, tx: Boolean, block: Function1<*, R>): R =
        androidx.room.util.performSuspending(db, ro, tx, s7.Conn.wrap(block as Function1<SQLiteConnection, R>))

    @Suppress("UNCHECKED_CAST")
    private fun start(cont: Continuation<*>, body: suspend () -> Any?): Any? =
        body.startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)

    @JvmStatic fun runSuspending(db: RoomDatabase, cont: Continuation<*>, block: Function1<*, *>, ro: Boolean, tx: Boolean): Any? =
        start(cont) { perform(db, ro, tx, block) }

    @JvmStatic fun runInDatabase(db: RoomDatabase, cont: Continuation<*>, block: Function1<*, *>, ro: Boolean, tx: Boolean): Any? =
        start(cont) { perform(db, ro, tx, block) }

    @JvmStatic fun executeSuspend(db: RoomDatabase, cont: Continuation<*>, block: Function1<*, *>, ro: Boolean, tx: Boolean): Any? =
        start(cont) { perform(db, ro, tx, block) }

    @JvmStatic suspend fun <R> runInDatabase(db: RoomDatabase, block: Function1<*, R>, ro: Boolean, tx: Boolean): R = perform(db, ro, tx, block)
    @JvmStatic suspend fun <R> runQuery(db: RoomDatabase, block: Function1<*, R>, ro: Boolean, tx: Boolean): R = perform(db, ro, tx, block)
    @JvmStatic suspend fun <R> perform(db: RoomDatabase, block: Function1<*, R>, ro: Boolean, tx: Boolean): R = perform(db, ro, tx, block)
    @JvmStatic suspend fun <R> performSuspending(db: RoomDatabase, block: Function1<*, R>, ro: Boolean, tx: Boolean): R = perform(db, ro, tx, block)
    @JvmStatic suspend fun <R> observeAll(db: RoomDatabase, block: Function1<*, R>, ro: Boolean, tx: Boolean): R = perform(db, ro, tx, block)
    @JvmStatic suspend fun <R> queryCatalog(db: RoomDatabase, block: Function1<*, R>, ro: Boolean, tx: Boolean): R = perform(db, ro, tx, block)
    @JvmStatic suspend fun <R> queryMetadata(db: RoomDatabase, block: Function1<*, R>, ro: Boolean, tx: Boolean): R = perform(db, ro, tx, block)
    @JvmStatic suspend fun <R> executeQuery(db: RoomDatabase, block: Function1<*, R>, ro: Boolean, tx: Boolean): R = perform(db, ro, tx, block)
    @JvmStatic suspend fun <R> executeStatement(db: RoomDatabase, block: Function1<*, R>, ro: Boolean, tx: Boolean): R = perform(db, ro, tx, block)

    /** performInTransactionSuspending: the block runs in one transaction. */
    @JvmStatic suspend fun <R> runInTransaction(db: RoomDatabase, block: Function1<Continuation<R>, Any?>): R = inTx(db, block)
    @JvmStatic suspend fun <R> runWithDatabase(db: RoomDatabase, block: Function1<Continuation<R>, Any?>): R = inTx(db, block)
    @JvmStatic suspend fun <R> execute(db: RoomDatabase, block: Function1<Continuation<R>, Any?>): R = inTx(db, block)

    @Suppress("UNCHECKED_CAST")
    private suspend fun <R> inTx(db: RoomDatabase, block: Function1<Continuation<R>, Any?>): R =
        performInTransactionSuspending(db, block as suspend () -> R)

    @JvmStatic fun appendPlaceholders(builder: StringBuilder, count: Int) = androidx.room.util.appendPlaceholders(builder, count)

    /** The app's image loader, R8-merged here (app.epg.ChannelFlowsApp). */
    @JvmStatic fun createImageLoader(context: Context): app.loader.g_2 = createAppImageLoader(context)

    /** savedstate's getSavedState(key) on a Bundle (null when absent), as navigation's restore reads its navigator state. */
    @JvmStatic fun getBundle(key: String, bundle: android.os.Bundle): android.os.Bundle? = bundle.getBundle(key)

    /** savedstate's getSavedStateList(key): the bundles stored under the key; a missing list throws, as the library's does. */
    @Suppress("DEPRECATION")
    @JvmStatic fun getParcelableList(key: String, bundle: android.os.Bundle): java.util.ArrayList<android.os.Bundle> =
        bundle.getParcelableArrayList<android.os.Bundle>(key) ?: throw IllegalArgumentException("No valid saved state was found for the key '$key'.")

    /** The app's flow collector, R8-merged into this name: ChannelFlows(3, restorer, state) (app.epg.ChannelFlowsApp). */
    operator fun invoke(kind: Int, restorer: app.player.FocusRestorer, state: androidx.compose.runtime.MutableState<*>): kotlinx.coroutines.flow.FlowCollector<Any?> =
        focusRestoreCollector(restorer, state)
}

