/*
 * Runs thirty suspendable bodies through one class. A constructor stores the captured values in
 * arg1, arg2 and resumeState together with a taskKind, h builds a fresh copy through n and starts
 * it through r, and r sends control to one private resume method chosen by taskKind. Each resume
 * method is a state machine driven by label: before any call that may return the
 * COROUTINE_SUSPENDED marker, it saves what it will still need into the fields, sets label and
 * hands the marker back, and the next call to r continues in the branch for that label with the
 * awaited result. The bodies cover source repair and catalog caching, secure schema migration,
 * playlist download, channel and live-open flows on MainViewModel, and gesture, animation and
 * snapshot-flow helpers.
 */
package app.sync2

import android.content.Context
import android.content.SharedPreferences
import catalog.CatalogRepository
import com.gartatix.player.data.GartatixDatabase
import app.db.SecureSchemaMigration
import db.SourceDao
import app.db.SourceEntity
import db.SourceMediaMeta
import downloads.BytesResult
import downloads.DownloadFailure
import app.catalog3.DownloadResult
import downloads.DownloadedFile
import downloads.FailureResult
import java.io.File
import java.io.FileInputStream
import java.util.ArrayList
import java.util.Arrays
import java.util.UUID
import java.util.concurrent.CancellationException
import app.log.RedactingLog as AppLog
import navigation.Route
import queries.DaoQuery
import request.RequestConfig
import secret.store.SecureStore
import androidx.room.withTransaction
import app.config.ActionTracker
import app.config.AuthMediaLoader
import app.sync4.EpisodeSyncJob2
import app.sync4.ImportStats2
import sync.SourceGate
import app.sync4.SourceHealthCache
import viewmodel.ChannelFilter
import viewmodel.LiveOpenTask
import viewmodel.MainViewModel
import viewmodel.PlayerState
import viewmodel.SourceTask

/**
 * Several suspend lambdas merged into one class: [taskKind] picks the body that [r] runs,
 * [label] is the point to resume at, and [resumeState], [arg1], [arg2] hold captured values
 * and state kept across suspensions.
 */
class CoroutineTask : qa.j_2, xa.e_2 {
    /**
     * Picks qa.j_2's invoke explicitly for both arguments, so a call through either supertype
     * reaches the same implementation.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = super<qa.j_2>.invoke(p1, p2)
    /**
     * Step reached inside the active resume method. It is 0 for a fresh instance, and each
     * suspension point sets a higher value before calling out. Any value the method has no branch
     * for throws IllegalStateException with the "call to 'resume' before 'invoke'" message.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction. It chooses both the resume method that r runs and the constructor
     * shape that n uses to copy the task. Values 0 to 28 each have their own body, and any other
     * value falls to the updateSourceChannels body.
     */
    @JvmField
    val taskKind: Int

    /**
     * First captured value. Several bodies overwrite it to keep data across a suspension: the
     * channel loop keeps its iterator here, the seek-lock body its mutex, the fling body its
     * target distance and later a caught throwable, and kind 16 receives the receiver value here
     * from n.
     */
    @JvmField
    var arg1: Any? = null

    /**
     * Second captured value, never reassigned after construction. For kind 6 it holds the block
     * whose outcome completes the deferred, and for kind 10 it holds the animation.
     */
    @JvmField
    val arg2: Any?

    @JvmField
    var resumeState: Any? = null

    /**
     * Kind 6 constructor. arg1 keeps the deferred that receives the outcome and arg2 keeps the
     * block. The cast to qa.j_2 fails right here if block does not also implement that type.
     */
    constructor(deferred: gb.q_2, block: xa.e_2, completion: oa.c_2?) : super(2, completion) {
        taskKind = 6
        arg1 = deferred
        arg2 = block as qa.j_2
    }

    /**
     * General constructor for kinds whose copy keeps the resumeState captured at build time
     * instead of taking a receiver, for example kinds 0, 3, 13 to 15, 17, 19, 22 and 25 and above.
     */
    constructor(resumeState: Any?, arg1: Any?, arg2: Any?, completion: oa.c_2?, taskKind: Int) : super(2, completion) {
        this.taskKind = taskKind
        this.resumeState = resumeState
        this.arg1 = arg1
        this.arg2 = arg2
    }

    /**
     * Leaves resumeState null. n then fills it with the receiver value for kinds such as 4, 7, 12,
     * 18, 20, 21, 23 and 24.
     */
    constructor(arg1: Any?, arg2: Any?, completion: oa.c_2?, taskKind: Int) : super(2, completion) {
        this.taskKind = taskKind
        this.arg1 = arg1
        this.arg2 = arg2
    }

    /**
     * Carries only arg2. Kinds 9, 11 and 16 use it, and kind 16 later gets the receiver in arg1
     * rather than in resumeState.
     */
    constructor(arg2: Any?, completion: oa.c_2?, taskKind: Int) : super(2, completion) {
        this.taskKind = taskKind
        this.arg2 = arg2
    }

    /**
     * Kind 10 constructor with the slots swapped: animation goes to arg2 and state to arg1. n
     * undoes this when copying by passing arg2 first and arg1 second, so the fields line up again.
     */
    constructor(animation: r.p1_2, state: v0.v0_2<Any?>, completion: oa.c_2?) : super(2, completion) {
        taskKind = 10
        arg2 = animation
        arg1 = state
    }

    /**
     * Creates a copy bound to this receiver and completion through n. It then starts the copy by
     * calling r with ka.r_2.a as the first result, which enters the label 0 branch of the chosen
     * body.
     */
    override fun h(receiver: Any?, completion: Any?): Any? {
        return (n(receiver, completion as oa.c_2) as CoroutineTask).r(ka.r_2.a)
    }

    /**
     * Copies the captured values into a new instance with the given completion, so every start has
     * its own label and fields. For kinds that expect a receiver (a scope, node or state), value
     * goes into resumeState, except kind 16, which stores it in arg1. Kinds that copy resumeState
     * ignore value and keep the one captured at construction.
     */
    override fun n(value: Any?, completion: oa.c_2): oa.c_2 {
        when (taskKind) {
            0 -> return CoroutineTask(resumeState, arg1, arg2, completion, 0)
            1 -> return CoroutineTask(arg1, arg2, completion, 1)
            2 -> return CoroutineTask(arg1, arg2, completion, 2)
            3 -> return CoroutineTask(resumeState, arg1, arg2, completion, 3)
            4 -> {
                val task = CoroutineTask(arg1, arg2, completion, 4)
                task.resumeState = value
                return task
            }
            5 -> return CoroutineTask(arg1, arg2, completion, 5)
            6 -> {
                val task = CoroutineTask(arg1 as gb.q_2, arg2 as xa.e_2, completion)
                task.resumeState = value
                return task
            }
            7 -> {
                val task = CoroutineTask(arg1, arg2, completion, 7)
                task.resumeState = value
                return task
            }
            8 -> return CoroutineTask(arg1, arg2, completion, 8)
            9 -> return CoroutineTask(arg2, completion, 9)
            10 -> {
                val task = CoroutineTask(arg2 as r.p1_2, arg1 as v0.v0_2<Any?>, completion)
                task.resumeState = value
                return task
            }
            11 -> return CoroutineTask(arg2, completion, 11)
            12 -> {
                val task = CoroutineTask(arg1, arg2, completion, 12)
                task.resumeState = value
                return task
            }
            13 -> return CoroutineTask(resumeState, arg1, arg2, completion, 13)
            14 -> return CoroutineTask(resumeState, arg1, arg2, completion, 14)
            15 -> return CoroutineTask(resumeState, arg1, arg2, completion, 15)
            16 -> {
                val task = CoroutineTask(arg2, completion, 16)
                task.arg1 = value
                return task
            }
            17 -> return CoroutineTask(resumeState, arg1, arg2, completion, 17)
            18 -> {
                val task = CoroutineTask(arg1, arg2, completion, 18)
                task.resumeState = value
                return task
            }
            19 -> return CoroutineTask(resumeState, arg1, arg2, completion, 19)
            20 -> {
                val task = CoroutineTask(arg1, arg2, completion, 20)
                task.resumeState = value
                return task
            }
            21 -> {
                val task = CoroutineTask(arg1, arg2, completion, 21)
                task.resumeState = value
                return task
            }
            22 -> return CoroutineTask(resumeState, arg1, arg2, completion, 22)
            23 -> {
                val task = CoroutineTask(arg1, arg2, completion, 23)
                task.resumeState = value
                return task
            }
            24 -> {
                val task = CoroutineTask(arg1, arg2, completion, 24)
                task.resumeState = value
                return task
            }
            25 -> return CoroutineTask(resumeState, arg1, arg2, completion, 25)
            26 -> return CoroutineTask(resumeState, arg1, arg2, completion, 26)
            27 -> return CoroutineTask(resumeState, arg1, arg2, completion, 27)
            28 -> return CoroutineTask(resumeState, arg1, arg2, completion, 28)
            else -> return CoroutineTask(resumeState, arg1, arg2, completion, 29)
        }
    }

    /**
     * Single re-entry point for the first start and for every later resumption. The body chosen by
     * taskKind reads label to learn how far it already got, and result carries the value of the
     * call it was waiting on.
     */
    public override fun r(result: Any?): Any? {
        return when (taskKind) {
            0 -> resumeSeekToPreviousRoute(result)
            1 -> resumeRepairSeries(result)
            2 -> resumeCatalogCache(result)
            3 -> resumeBringIntoView(result)
            4 -> resumeSchemaMigration(result)
            5 -> resumeDeferredResult(result)
            6 -> resumeCompleteDeferred(result)
            7 -> resumeEmitAll(result)
            8 -> resumeTryFinally(result)
            9 -> resumeChannelLoop(result)
            10 -> resumeCollectSnapshot(result)
            11 -> resumeSeekLock(result)
            12 -> resumeCollectState(result)
            13 -> resumeDownloadPlaylist(result)
            14 -> resumeEmitInteraction(result)
            15 -> resumeEmitInteractionItem(result)
            16 -> resumeFling(result)
            17 -> resumeInvokeLoader(result)
            18 -> resumeStateFlag(result)
            19 -> resumeMutatorScope(result)
            20 -> resumeDetectGestures(result)
            21 -> resumeAssign(result)
            22 -> resumeDelegateGesture(result)
            23 -> resumeLaunchModifier(result)
            24 -> resumeProduceSnapshot(result)
            25 -> resumeAuthLoad(result)
            26 -> resumeRemoveSource(result)
            27 -> resumeLiveOpenTimeout(result)
            28 -> resumeLoadChannels(result)
            else -> resumeUpdateSourceChannels(result)
        }
    }

    /**
     * Moves the transition toward the second-to-last entry of the routes list by awaiting
     * transition.H with the fraction read from arg2. A list shorter than two entries fails on the
     * index before any call is made.
     */
    private fun resumeSeekToPreviousRoute(result: Any?): Any? {
        val routes = arg1 as v0.v0_2<Any?>
        val suspended = pa.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ka.m_2.c0(result)
                // size - 2 selects the previous route: for [Home, List, Detail] it picks List.
                val previous = (routes.value as List<*>)[(routes.value as List<*>).size - 2] as Route
                val transition = resumeState as r.v0_2
                val fraction = (arg2 as v0.a1).g()
                label = 1
                if (transition.H(fraction, previous, this) === suspended) return suspended
            }
            1 -> ka.m_2.c0(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return ka.r_2.a
    }

    /**
     * Runs a repair only once per install. The "series_identity_repair_v12_g3" flag in the
     * "gartatix_repairs" preferences short-circuits to a fixed ImportStats2 without touching the
     * database. Otherwise SuspendTask runs through gb.c0_2.F on nb.d_2.N, and the flag is written
     * only after that call returns its stats. A throw or cancellation during the run therefore
     * leaves the flag unset, so the repair is tried again next time.
     */
    private fun resumeRepairSeries(result: Any?): Any? {
        val context = arg1 as Context
        val suspended = pa.a_2.COROUTINE_SUSPENDED
        val preferences: SharedPreferences
        val value: Any?
        when (label) {
            0 -> {
                ka.m_2.c0(result)
                preferences = context.getSharedPreferences("gartatix_repairs", 0)
                if (preferences.getBoolean("series_identity_repair_v12_g3", false)) {
                    AppLog.info("SeriesIdentityRepair skipped (already applied)")
                    return ImportStats2(0, 0, 0, 31)
                }
                val database = arg2 as GartatixDatabase
                // The preferences object is parked in resumeState because the local variable does
                // not survive the suspension; the label 1 branch reads it back before writing the
                // flag.
                resumeState = preferences
                label = 1
                value = gb.c0_2.F(nb.d_2.N, SuspendTask(database, null, 1), this)
                if (value === suspended) return suspended
            }
            1 -> {
                preferences = resumeState as SharedPreferences
                ka.m_2.c0(result)
                value = result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val stats = value as ImportStats2
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a later check in the same process already sees true.
        preferences.edit().putBoolean("series_identity_repair_v12_g3", true).apply()
        return stats
    }

    /**
     * Switches a source to catalog-cache mode when it qualifies, and returns whether it is in that
     * mode. First it loads the SourceEntity through DaoQuery (label 1): no row gives false, and
     * cacheMode already equal to "CATALOG_CACHE" gives true. Next it reads the SourceMediaMeta
     * (label 2), checks the source's readiness, rewrites the row (label 3) and runs
     * EpisodeSyncJob2 on nb.d_2.N (label 4). step holds the label at entry, so the chain of step
     * <= n blocks skips work already done before a suspension.
     */
    private fun resumeCatalogCache(result: Any?): Any? {
        val sourceId = arg2 as String
        val repository = arg1 as CatalogRepository
        val sourceDao = repository.sourceDao as SourceDao
        val suspended = pa.a_2.COROUTINE_SUSPENDED
        val step = label
        var value: Any? = null
        lateinit var source: SourceEntity
        when (step) {
            0 -> {
                ka.m_2.c0(result)
                label = 1
                // The query runs through k9.a_2.S against the DAO's own database with the two
                // flags true and false; its result is the entity or null.
                value = k9.a_2.S(sourceDao.database, this, DaoQuery(sourceId, 22), true, false)
                if (value === suspended) return suspended
            }
            1 -> {
                ka.m_2.c0(result)
                value = result
            }
            2 -> {
                source = resumeState as SourceEntity
                ka.m_2.c0(result)
                value = result
            }
            3 -> ka.m_2.c0(result)
            4 -> {
                ka.m_2.c0(result)
                return true
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Entered only on a fresh start or right after the query resumes, so the entity is
        // examined exactly once.
        if (step <= 1) {
            source = value as SourceEntity? ?: return false
            if (source.cacheMode == "CATALOG_CACHE") return true
            val mediaDao = (repository.database as GartatixDatabase).sourceMediaDao()
            resumeState = source
            label = 2
            // The source is saved in resumeState before the lookup because the readiness check
            // after label 2 needs both the source and the meta.
            value = mediaDao.find(sourceId, this)
            if (value === suspended) return suspended
        }
        if (step <= 2) {
            val meta = value as SourceMediaMeta?
            val catalogPath = source.catalogPath
            // Any one of these conditions returns false without changing anything: a status
            // outside "READY", "CATALOG_READY" and "READY_WITH_WARNINGS", a null catalogPath,
            // eb.j_2.N0 being true for the path, or a nonzero failedAt. A missing meta counts as
            // failedAt 0, so a READY source with a path and no meta row passes.
            if (!la.m_2.t0(arrayOf("READY", "CATALOG_READY", "READY_WITH_WARNINGS")).contains(source.status)
                || catalogPath == null || eb.j_2.N0(catalogPath) || (meta?.failedAt ?: 0L) != 0L
            ) {
                return false
            }
            // The health cache entry for this source is dropped before its row is rewritten with
            // the new mode.
            SourceHealthCache.invalidate(sourceId)
            // copyWith gets the current time from repository.clock and "CATALOG_CACHE" as its
            // cacheMode argument. The other arguments are positional, so each value must stay in
            // its slot.
            val cached = SourceEntity.copyWith(
                source, null, null, null, null, null, false,
                ((repository.clock as xa.a_2).c() as Number).toLong(), 0, null, 0L, null, null, null, 0,
                "CATALOG_CACHE", 523263
            )
            // resumeState is cleared before the update and again before the sync, because nothing
            // after label 2 reads the saved source.
            resumeState = null
            label = 3
            if (sourceDao.update(cached, this) === suspended) return suspended
        }
        resumeState = null
        label = 4
        // The episode sync always runs after a successful mode switch, and the method returns true
        // only when that job returns without throwing.
        val synced = gb.c0_2.F(nb.d_2.N, EpisodeSyncJob2(repository, null), this)
        if ((if (synced !== suspended) ka.r_2.a else synced) === suspended) return suspended
        return true
    }

    /**
     * Serves a bring-into-view request for node, built as e0.f_2 from node and the two captured
     * values. If the request has no bounds, or v.f_2.Q0 returns true for the responder, the method
     * finishes at once. Otherwise it creates a gb.k_2 continuation, queues it with the request in
     * responder.d0.M, and waits until something resumes it. If the bounds are gone by the time
     * they are read again, the continuation is resumed immediately instead of being queued.
     */
    private fun resumeBringIntoView(result: Any?): Any? {
        var unit: Any = ka.r_2.a
        val node = resumeState as e0.g_2
        val suspended = pa.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ka.m_2.c0(result)
                val responder = node.Z
                val request = e0.f_2(node, arg1 as m2.g1_2, arg2 as g2.d_2)
                label = 1
                val bounds = request.c() as s1.c_2?
                var outcome: Any?
                if (bounds != null && !v.f_2.Q0(responder, bounds, 0L, 0L, 3)) {
                    val continuation = gb.k_2(1, ka.m_2.R(this))
                    continuation.u()
                    val pending = v.e_2(request, continuation)
                    val queue = responder.d0
                    val requests = queue.M as w0.b_2
                    val currentBounds = request.c() as s1.c_2?
                    if (currentBounds == null) {
                        continuation.m(unit)
                    } else {
                        continuation.x(r.q1_2(11, queue, pending))
                        // Scans the queued requests from the last one back to the first. When
                        // combining an existing request's bounds with the new ones through e gives
                        // exactly the new bounds, the new request is inserted right after that
                        // entry and the scan stops.
                        val range = xb.d_2.o1(0, requests.N)
                        val first = range.L
                        var index = range.M
                        var queued = false
                        if (first <= index) {
                            while (true) {
                                val existing = (requests.L[index] as v.e_2).a.c() as s1.c_2?
                                if (existing != null) {
                                    val overlap = currentBounds.e(existing)
                                    if (overlap == currentBounds) {
                                        requests.a(index + 1, pending)
                                        queued = true
                                        break
                                    }
                                    if (overlap != existing) {
                                        val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                        var last = requests.N - 1
                                        if (last <= index) {
                                            while (true) {
                                                (requests.L[index] as v.e_2).b.t(cause)
                                                if (last == index) {
                                                    break
                                                }
                                                last++
                                            }
                                        }
                                    }
                                }
                                if (index == first) {
                                    break
                                }
                                index--
                            }
                        }
                        // No queued request matched, so the new one goes to index 0, ahead of
                        // every older request.
                        if (!queued) {
                            requests.a(0, pending)
                        }
                        // responder.R0(0L) is called only while g0 is false. If g0 is already
                        // true, the request just waits in the queue.
                        if (!responder.g0) {
                            responder.R0(0L)
                        }
                    }
                    // Anything other than the marker is treated as already finished and turned
                    // into ka.r_2.a; the marker is returned so the caller suspends with label 1.
                    outcome = continuation.s()
                    if (outcome !== suspended) {
                        outcome = unit
                    }
                } else {
                    outcome = unit
                }
                if (outcome === suspended) {
                    unit = suspended
                }
            }
            1 -> ka.m_2.c0(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return unit
    }

    /**
     * Completes a pending secure-secret migration. It first checks sqlite_master for the
     * migration_pending_secrets table and returns at once if the table is absent. Otherwise it
     * reads every row into memory and runs SecureSchemaMigration.migrate inside
     * database.withTransaction. A non-cancellation exception from that step is logged with its
     * class name only and then swallowed, so startup continues. A CancellationException is
     * rethrown.
     */
    private fun resumeSchemaMigration(result: Any?): Any? {
        val database = arg1 as GartatixDatabase
        val unit: Any = ka.r_2.a
        val suspended = pa.a_2.COROUTINE_SUSPENDED
        var failure: Exception? = null
        var value: Any? = null
        when (label) {
            0 -> {
                ka.m_2.c0(result)
                val sqlite = database.openHelper.writableDatabase
                val tableCheck: Any? = try {
                    val cursor = sqlite.query("SELECT name FROM sqlite_master WHERE type='table' AND name='migration_pending_secrets'")
                    // On error, the cursor goes to ka.c_2.o together with the exception before it
                    // is rethrown. On success the cursor is closed right after counting. The row
                    // read below uses the same pattern.
                    val exists = try {
                        cursor.count > 0
                    } catch (e: Throwable) {
                        ka.c_2.o(cursor, e)
                        throw e
                    }
                    cursor.close()
                    exists
                } catch (e: Throwable) {
                    ka.m_2.F(e)
                }
                // If the check threw, the value produced through ka.m_2.F is a ka.k_2 and is read
                // as false here, so a failing check skips the migration instead of crashing.
                if (!((if (tableCheck is ka.k_2) false else tableCheck) as Boolean)) {
                    return unit
                }
                AppLog.info("Completing secure schema migration")
                val pending = ArrayList<Triple<String, String, String>>()
                val cursor = sqlite.query("SELECT ownerType, ownerId, plaintext FROM migration_pending_secrets")
                try {
                    while (cursor.moveToNext()) {
                        // Columns are read by position (ownerType, ownerId, plaintext), so this
                        // order must stay in step with the SELECT list above.
                        pending.add(Triple(cursor.getString(0), cursor.getString(1), cursor.getString(2)))
                    }
                } catch (e: Throwable) {
                    ka.c_2.o(cursor, e)
                    throw e
                }
                cursor.close()
                try {
                    // Both callers hand the SecureStore (SecureSchemaMigration calls storeSecret on it).
                    val migration = SecureSchemaMigration(database, pending, arg2 as SecureStore, sqlite)
                    // label is set to 1 before the transaction starts, so a transaction that
                    // suspends resumes in the branch that reads its result.
                    resumeState = null
                    label = 1
                    @Suppress("UNCHECKED_CAST")
                    value = (suspend { database.withTransaction { migration.migrate() } } as (kotlin.coroutines.Continuation<Any?>) -> Any?)(this)
                    if (value === suspended) return suspended
                } catch (e: Exception) {
                    failure = e
                }
            }
            1 -> {
                try {
                    ka.m_2.c0(result)
                    value = result
                } catch (e: Exception) {
                    failure = e
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The transaction result must be a Number. The cast is what decides success: a numeric
        // result returns normally, while null or any other type throws during the cast and is
        // logged through the same warning as a failed migration.
        val error = failure ?: try {
            (value as Number).toInt()
            return unit
        } catch (e: Exception) {
            e
        }
        // Cancellation is let through so the enclosing job can stop. Only other exceptions are
        // reduced to the warning.
        if (error is CancellationException) {
            throw error
        }
        AppLog.warn("Secure schema migration pending: " + error.javaClass.simpleName)
        return unit
    }

    /**
     * Awaits loader.a and stores its result, whatever it is, into ref.L. ref is kept in
     * resumeState across the call because it is needed only after the result arrives.
     */
    private fun resumeDeferredResult(result: Any?): Any? {
        val suspended = pa.a_2.COROUTINE_SUSPENDED
        val ref: ya.s_2
        val value: Any?
        when (label) {
            0 -> {
                ka.m_2.c0(result)
                ref = arg1 as ya.s_2
                val loader = arg2 as k7.j_2
                resumeState = ref
                label = 1
                value = loader.a(this)
                if (value === suspended) return suspended
            }
            1 -> {
                ref = resumeState as ya.s_2
                ka.m_2.c0(result)
                value = result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        ref.L = value
        return ka.r_2.a
    }

    /**
     * Runs the block with the scope receiver and completes the deferred from arg1 with the
     * outcome. A throw during the first call and a failure delivered on resume both pass through
     * ka.m_2.F, so both take the same path. When ka.l_2.a finds an error, V receives it wrapped in
     * gb.s_2 with false; otherwise V receives the plain value.
     */
    private fun resumeCompleteDeferred(result: Any?): Any? {
        val suspended = pa.a_2.COROUTINE_SUSPENDED
        val deferred: gb.p_2
        val outcome: Any?
        when (label) {
            0 -> {
                ka.m_2.c0(result)
                val scope = resumeState as gb.z_2
                deferred = arg1 as gb.q_2
                val block = arg2 as qa.j_2
                outcome = try {
                    resumeState = deferred
                    label = 1
                    val value = (block as xa.e_2).h(scope, this)
                    if (value === suspended) return suspended
                    value
                } catch (e: Throwable) {
                    ka.m_2.F(e)
                }
            }
            1 -> {
                deferred = resumeState as gb.p_2
                outcome = try {
                    ka.m_2.c0(result)
                    result
                } catch (e: Throwable) {
                    ka.m_2.F(e)
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val error = ka.l_2.a(outcome)
        val job: gb.m1_2 = deferred as gb.q_2
        if (error == null) {
            job.V(outcome)
        } else {
            job.V(gb.s_2(error, false))
        }
        return ka.r_2.a
    }

    /**
     * Turns arg2 into a channel bound to the scope receiver, then forwards everything to collector
     * through jb.h_2.h with the flag set to true. The body finishes once that call returns.
     */
    private fun resumeEmitAll(result: Any?): Any? {
        var unit: Any = ka.r_2.a
        val suspended = pa.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ka.m_2.c0(result)
                val scope = resumeState as gb.z_2
                val collector = arg1 as jb.f_2
                val channel = (arg2 as kb.e_2).h(scope)
                label = 1
                val value = jb.h_2.h(collector, channel, true, this)
                if ((if (value !== suspended) unit else value) === suspended) {
                    unit = suspended
                }
            }
            1 -> ka.m_2.c0(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return unit
    }

    /**
     * Runs the body from arg2 between node's optional hooks: c0 before it and d0 after it. Label 1
     * follows c0, label 2 follows the body, label 3 follows d0 after success, and label 4 follows
     * d0 after a failure. A throw from c0 skips the body but still runs d0 before the error is
     * rethrown.
     */
    private fun resumeTryFinally(result: Any?): Any? {
        val unit: Any = ka.r_2.a
        val node = arg1 as m0.j_2
        val suspended = pa.a_2.COROUTINE_SUSPENDED
        var failure: Throwable? = null
        var bodyDone = false
        when (label) {
            0 -> {
                ka.m_2.c0(result)
                try {
                    val onStart = node.c0
                    if (onStart != null) {
                        label = 1
                        if (onStart.a(this) === suspended) return suspended
                    }
                } catch (e: Throwable) {
                    failure = e
                }
            }
            1 -> try {
                ka.m_2.c0(result)
            } catch (e: Throwable) {
                failure = e
            }
            2 -> try {
                ka.m_2.c0(result)
                bodyDone = true
            } catch (e: Throwable) {
                failure = e
            }
            3 -> {
                ka.m_2.c0(result)
                return unit
            }
            4 -> {
                val error = resumeState as Throwable
                ka.m_2.c0(result)
                throw error
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // bodyDone guards the body so that resuming at label 2 does not run it a second time.
        if (failure == null && !bodyDone) {
            try {
                val body = arg2 as n0.f_2
                label = 2
                if (body.a(node, this) === suspended) return suspended
            } catch (e: Throwable) {
                failure = e
            }
        }
        // On failure, the error is kept in resumeState for the label 4 branch, which rethrows it
        // once d0 has finished. If d0 is null, the error is thrown directly.
        val error = failure
        if (error != null) {
            val onEnd = node.d0
            if (onEnd != null) {
                resumeState = error
                label = 4
                if (onEnd.a(this) === suspended) return suspended
            }
            throw error
        }
        // On success, a missing d0 ends the body at once; otherwise d0 runs under label 3 and its
        // completion returns ka.r_2.a.
        val onEnd = node.d0 ?: return unit
        label = 3
        if (onEnd.a(this) !== suspended) return unit
        return suspended
    }

    /**
     * Drains the channel from arg2. Each iterator.b call may suspend; after it, c() takes the
     * element, the n2.q1_2.b flag is reset to false, and k1.o_2.a() runs whenever k1.o_2.j.h is
     * non-null and its h() is true. When the channel is exhausted it is closed through e(null). On
     * a failure it is closed with a CancellationException and the failure is rethrown.
     */
    private fun resumeChannelLoop(result: Any?): Any? {
        val suspended = pa.a_2.COROUTINE_SUSPENDED
        var failure: Throwable? = null
        lateinit var iterator: ib.b_2
        var hasNext: Any? = null
        val channel: ib.q_2
        when (label) {
            0 -> {
                ka.m_2.c0(result)
                val source = arg2 as ib.c_2
                channel = source
                try {
                    iterator = ib.b_2(source)
                    // The channel and iterator are stored in resumeState and arg1 before every
                    // hasNext call, because the label 1 branch restores both from there.
                    resumeState = channel
                    arg1 = iterator
                    label = 1
                    hasNext = iterator.b(this)
                    if (hasNext === suspended) return suspended
                } catch (e: Throwable) {
                    failure = e
                }
            }
            1 -> {
                iterator = arg1 as ib.b_2
                channel = resumeState as ib.q_2
                try {
                    ka.m_2.c0(result)
                    hasNext = result
                } catch (e: Throwable) {
                    failure = e
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        while (failure == null) {
            var applyPending: Boolean
            try {
                if (!(hasNext as Boolean)) {
                    break
                }
                iterator.c()
                n2.q1_2.b.set(false)
                // The check runs while holding the k1.o_2.c lock. k1.o_2.a() is called only after
                // that lock is released.
                applyPending = synchronized(k1.o_2.c) {
                    val changes = k1.o_2.j.h
                    changes != null && changes.h()
                }
            } catch (e: Throwable) {
                failure = e
                break
            }
            if (applyPending) {
                try {
                    k1.o_2.a()
                } catch (e: Throwable) {
                    failure = e
                    break
                }
            }
            try {
                resumeState = channel
                arg1 = iterator
                label = 1
                hasNext = iterator.b(this)
                if (hasNext === suspended) return suspended
            } catch (e: Throwable) {
                failure = e
            }
        }
        val error = failure
        if (error == null) {
            channel.e(null)
            return ka.r_2.a
        }
        // A CancellationException is passed to e unchanged. Any other failure is wrapped in a new
        // CancellationException with the original as its cause, and the original error, not the
        // wrapper, is what the caller sees.
        var cause: CancellationException? = null
        if (error is CancellationException) {
            cause = error
        }
        if (cause == null) {
            cause = CancellationException("Channel was consumed, consumer had failed")
            cause.initCause(error)
        }
        channel.e(cause)
        throw error
    }

    /**
     * Collects the flow that v0.p_2.G builds over c3.m_2(16, animation) into a StateCollector made
     * from the scope receiver, the animation and the state in arg1. The body finishes when the
     * collection returns.
     */
    private fun resumeCollectSnapshot(result: Any?): Any? {
        val animation = arg2 as r.p1_2
        val suspended = pa.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ka.m_2.c0(result)
                val scope = resumeState as v0.k1_2
                val flow = v0.p_2.G(c3.m_2(16, animation))
                val collector = StateCollector(scope, animation, arg1 as v0.v0_2<Any?>)
                label = 1
                if (flow.a(collector, this) === suspended) return suspended
            }
            1 -> ka.m_2.c0(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return ka.r_2.a
    }

    /**
     * If transition.T is set, it first gets d with the transition, r.c_2.j and S. The body then
     * awaits e on the mutex in transition.W. While holding it, the body copies N.value into P and
     * resumes any continuation waiting in V with that value, then clears V. The finally block
     * calls lock.b(null) even if the resume throws.
     */
    private fun resumeSeekLock(result: Any?): Any? {
        var transition = arg2 as r.v0_2
        val suspended = pa.a_2.COROUTINE_SUSPENDED
        val lock: ob.a_2
        when (label) {
            0 -> {
                ka.m_2.c0(result)
                val observer = transition.T
                if (observer != null) {
                    observer.d(transition, r.c_2.j, transition.S)
                }
                val mutex = transition.W
                // The mutex and transition are saved in arg1 and resumeState before awaiting,
                // because the code after the lock call runs in the label 1 branch.
                arg1 = mutex
                resumeState = transition
                label = 1
                if (mutex.e(this) === suspended) return suspended
                lock = mutex
            }
            1 -> {
                transition = resumeState as r.v0_2
                lock = arg1 as ob.c_2
                ka.m_2.c0(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            transition.P = transition.N.value
            val continuation = transition.V
            if (continuation != null) {
                continuation.m(transition.N.value)
            }
            transition.V = null
        } finally {
            lock.b(null)
        }
        return ka.r_2.a
    }

    /**
     * Collects the flow made by v0.p_2.G over StateReader(state, 2) into a g0.c1_2 collector,
     * which is built from the r.b_2 in arg2 and the scope receiver.
     */
    private fun resumeCollectState(result: Any?): Any? {
        val suspended = pa.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ka.m_2.c0(result)
                val scope = resumeState as gb.z_2
                val state = arg1 as v0.j2_2<*>
                val flow = v0.p_2.G(StateReader(state, 2))
                val collector = g0.c1_2(2, arg2 as r.b_2, scope)
                label = 1
                if (flow.a(collector, this) === suspended) return suspended
            }
            1 -> ka.m_2.c0(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return ka.r_2.a
    }

    /**
     * Downloads the URL into a temporary "acme_m3u_*.bin" file through n8.a_2.x, passing 4194304
     * along with the config. A DownloadedFile is read fully into memory, its file is deleted, and
     * the bytes come back as BytesResult with the original meta. A DownloadFailure maps to
     * FailureResult with its code, cause and message. Any other outcome throws gb.t_2(0).
     */
    private fun resumeDownloadPlaylist(result: Any?): Any? {
        val suspended = pa.a_2.COROUTINE_SUSPENDED
        val value: Any?
        when (label) {
            0 -> {
                ka.m_2.c0(result)
                val downloader = resumeState as n8.a_2
                val url = arg1 as String
                val config = arg2 as RequestConfig
                val file = File.createTempFile("acme_m3u_", ".bin")
                label = 1
                value = n8.a_2.x(downloader, url, config, 4194304, file, null, null, this, 48)
                if (value === suspended) return suspended
            }
            1 -> {
                ka.m_2.c0(result)
                value = result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val outcome = value as DownloadResult
        if (outcome is DownloadedFile) {
            val file = outcome.file
            val stream = FileInputStream(file)
            val bytes: ByteArray = try {
                // Reads in a loop because a single read may return fewer bytes than asked. If the
                // stream ends early, the array is cut to what arrived: length 100 with only 60
                // bytes read gives 60 bytes. A length above Int.MAX_VALUE throws OutOfMemoryError
                // before any allocation.
                val length = file.length()
                if (length > 2147483647L) {
                    throw OutOfMemoryError("File $file is too big ($length bytes) to fit in memory.")
                }
                val size = length.toInt()
                var buffer = ByteArray(size)
                var remaining = size
                var offset = 0
                while (remaining > 0) {
                    val read = stream.read(buffer, offset, remaining)
                    if (read < 0) {
                        break
                    }
                    remaining -= read
                    offset += read
                }
                if (remaining > 0) {
                    buffer = Arrays.copyOf(buffer, offset)
                } else {
                    // After exactly the reported length, one more byte means the file holds more
                    // than length() said. The rest is drained into the overflow buffer and
                    // appended after the first size bytes.
                    val next = stream.read()
                    if (next != -1) {
                        val overflow = cd.a_2(8193)
                        overflow.write(next)
                        k9.d_2.r(stream, overflow)
                        val total = overflow.size() + size
                        // A negative total means that size plus the overflow count went past
                        // Int.MAX_VALUE.
                        if (total < 0) {
                            throw OutOfMemoryError("File $file is too big to fit in memory.")
                        }
                        val tail = overflow.j()
                        buffer = Arrays.copyOf(buffer, total)
                        la.m_2.b0(tail, size, 0, buffer, overflow.size())
                    }
                }
                buffer
            } catch (e: Throwable) {
                ka.c_2.o(stream, e)
                throw e
            }
            stream.close()
            file.delete()
            return BytesResult(bytes, outcome.meta)
        }
        if (outcome !is DownloadFailure) {
            throw gb.t_2(0)
        }
        return FailureResult(outcome.code, outcome.cause, outcome.message, null, 8)
    }

    /**
     * Emits the x.k_2 interaction from arg1 through the x.j_2 receiver, then calls a() on the
     * gb.p0_2 in arg2 if there is one. That call happens only after the emit returns.
     */
    private fun resumeEmitInteraction(result: Any?): Any? {
        val suspended = pa.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ka.m_2.c0(result)
                val interactions = resumeState as x.j_2
                val interaction = arg1 as x.k_2
                label = 1
                if (interactions.a(interaction, this) === suspended) return suspended
            }
            1 -> ka.m_2.c0(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val job = arg2 as gb.p0_2?
        if (job != null) {
            job.a()
        }
        return ka.r_2.a
    }

    /**
     * Does the same as the body above, except that arg1 is cast to x.i instead of x.k_2.
     */
    private fun resumeEmitInteractionItem(result: Any?): Any? {
        val suspended = pa.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ka.m_2.c0(result)
                val interactions = resumeState as x.j_2
                val interaction = arg1 as x.i
                label = 1
                if (interactions.a(interaction, this) === suspended) return suspended
            }
            1 -> ka.m_2.c0(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val job = arg2 as gb.p0_2?
        if (job != null) {
            job.a()
        }
        return ka.r_2.a
    }

    /**
     * Flings node.h0 to the distance in arg1; a null distance returns at once. The duration is
     * ceil(distance / (|z(speed)| / 1000)): distance 600 with z returning 2000 gives 600 / 2 =
     * 300. That duration, together with 1200 and easing r.w.b, feeds the spec passed to r.b_2.c.
     * node.h0 gets e(0.0f) before the run and again afterward, on success and on failure.
     */
    private fun resumeFling(result: Any?): Any? {
        val unit: Any = ka.r_2.a
        val node = arg2 as t.h1_2
        val offset = node.h0
        val suspended = pa.a_2.COROUTINE_SUSPENDED
        var failure: Throwable? = null
        var animated = false
        var spec: r.i? = null
        var distance: Float? = null
        when (label) {
            0 -> {
                ka.m_2.c0(result)
                val target = arg1 as Float? ?: return unit
                distance = target
                val speed = node.Z
                val duration = Math.ceil(
                    (target / (Math.abs(m2.k_2.v(node).j0.z(speed)) / 1000.0f)).toDouble()
                ).toFloat().toInt()
                val easing = r.w.b
                spec = r.c_2.j(r.r1_2(duration, 1200, easing), 500, 2)
                // The distance and spec are parked in arg1 and resumeState because the label 1
                // branch reads them back once the first e(0.0f) call resumes.
                arg1 = target
                resumeState = spec
                label = 1
                if (offset.e(0.0f, this) === suspended) return suspended
            }
            1 -> {
                spec = resumeState as r.i
                distance = arg1 as Float
                ka.m_2.c0(result)
            }
            2 -> try {
                ka.m_2.c0(result)
                animated = true
            } catch (e: Throwable) {
                failure = e
            }
            3 -> {
                ka.m_2.c0(result)
                return unit
            }
            4 -> {
                val error = arg1 as Throwable
                ka.m_2.c0(result)
                throw error
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // animated guards against running r.b_2.c again after resuming at label 2; a failure
        // already caught also skips it.
        if (failure == null && !animated) {
            try {
                val animatable = node.h0
                arg1 = null
                resumeState = null
                label = 2
                if (r.b_2.c(animatable, distance, spec, null, this, 12) === suspended) return suspended
            } catch (e: Throwable) {
                failure = e
            }
        }
        val error = failure
        if (error == null) {
            label = 3
            if (offset.e(0.0f, this) === suspended) return suspended
            return unit
        }
        // The error is kept in arg1 so the label 4 branch can rethrow it after the closing e(0.0f)
        // call resumes. The error still surfaces after that cleanup.
        arg1 = error
        resumeState = null
        label = 4
        if (offset.e(0.0f, this) !== suspended) {
            throw error
        }
        return suspended
    }

    /**
     * Passes the URL and config from arg1 and arg2 to loader.e and returns whatever it gives,
     * including the marker. The label 1 branch hands the resumed value back unchanged.
     */
    private fun resumeInvokeLoader(result: Any?): Any? {
        when (label) {
            0 -> {
                ka.m_2.c0(result)
                val loader = resumeState as xa.f_2
                val url = arg1 as String
                val config = arg2 as RequestConfig
                label = 1
                return loader.e(url, config, this)
            }
            1 -> {
                ka.m_2.c0(result)
                return result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /**
     * Keeps flag d of the v.k_2 in arg1 true exactly while the block from arg2 runs with the scope
     * receiver. The flag is reset to false when the block returns or throws, whether that happens
     * on the first call or after a suspension.
     */
    private fun resumeStateFlag(result: Any?): Any? {
        val flag = (arg1 as v.k_2).d
        val suspended = pa.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ka.m_2.c0(result)
                val scope = resumeState as v.m1_2
                flag.value = true
                try {
                    val block = arg2 as xa.e_2
                    label = 1
                    if (block.h(scope, this) === suspended) return suspended
                } catch (e: Throwable) {
                    flag.value = false
                    throw e
                }
            }
            1 -> try {
                ka.m_2.c0(result)
            } catch (e: Throwable) {
                flag.value = false
                throw e
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        flag.value = false
        return ka.r_2.a
    }

    /**
     * Wraps the block from arg2 in a kind 18 task bound to state, so the flag from that body is
     * raised while the block runs. That task is handed, together with the priority, the mutex in
     * state.c and the scope in state.b, to ga.h1_2, and the result is awaited through gb.c0_2.i.
     */
    private fun resumeMutatorScope(result: Any?): Any? {
        val suspended = pa.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ka.m_2.c0(result)
                val state = resumeState as v.k_2
                val mutex = state.c
                val scope = state.b
                val priority = arg1 as t.j1_2
                val block = CoroutineTask(state, arg2 as xa.e_2, null, 18)
                label = 1
                if (gb.c0_2.i(ga.h1_2(priority, mutex, block, scope, null), this) === suspended) return suspended
            }
            1 -> ka.m_2.c0(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return ka.r_2.a
    }

    /**
     * Runs detector.h with an r.q1_2(12, scope, state) handler built from the scope receiver and
     * the state in arg2, and finishes when h returns.
     */
    private fun resumeDetectGestures(result: Any?): Any? {
        val suspended = pa.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ka.m_2.c0(result)
                val scope = resumeState as v.c2_2
                val detector = arg1 as v.h0_2
                val state = arg2 as v.e2_2
                val handler = r.q1_2(12, scope, state)
                label = 1
                if (detector.h(handler, this) === suspended) return suspended
            }
            1 -> ka.m_2.c0(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return ka.r_2.a
    }

    /**
     * Stores the scope receiver into state.k before running the block on state.l, so anything the
     * block reaches through state sees that scope.
     */
    private fun resumeAssign(result: Any?): Any? {
        val suspended = pa.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ka.m_2.c0(result)
                val scope = resumeState as v.m1_2
                val state = arg1 as v.e2_2
                state.k = scope
                val block = arg2 as xa.e_2
                val target = state.l
                label = 1
                if (block.h(target, this) === suspended) return suspended
            }
            1 -> ka.m_2.c0(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return ka.r_2.a
    }

    /**
     * Builds a g0.v1_2 from the receiver's S and T with this task as completion, sets Q to the
     * handler and R to the c position read from arg2, and starts it directly through r. A marker
     * returned from that call makes this body suspend too.
     */
    private fun resumeDelegateGesture(result: Any?): Any? {
        var unit: Any = ka.r_2.a
        val suspended = pa.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ka.m_2.c0(result)
                val source = resumeState as g0.v1_2
                val handler = arg1 as v.h1_2
                val position = (arg2 as g2.w).c
                label = 1
                val next = g0.v1_2(source.S, source.T, this)
                next.Q = handler
                next.R = position
                if (next.r(unit) === suspended) {
                    unit = suspended
                }
            }
            1 -> ka.m_2.c0(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return unit
    }

    /**
     * Calls block.e and then returns the marker whatever e returned, so this task completes only
     * when something resumes it. The label 1 branch then returns ka.r_2.a.
     */
    private fun resumeLaunchModifier(result: Any?): Any? {
        when (label) {
            0 -> {
                ka.m_2.c0(result)
                val scope = resumeState as gb.z_2
                val block = arg1 as ja.c0_2
                val modifier = arg2 as n2.s0_2
                label = 1
                block.e(scope, modifier, this)
                return pa.a_2.COROUTINE_SUSPENDED
            }
            1 -> {
                ka.m_2.c0(result)
                return ka.r_2.a
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /**
     * When the context equals oa.i.L, the collector gets a v0.i2(producer, 0) directly in the
     * current context under label 1. Any other context runs a v.c1_2 task inside it through
     * gb.c0_2.F under label 2. Both labels resume through the same branch.
     */
    private fun resumeProduceSnapshot(result: Any?): Any? {
        val collector = arg2 as jb.e_2
        val context = arg1 as oa.h_2
        val suspended = pa.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ka.m_2.c0(result)
                val producer = resumeState as v0.k1_2
                if (context == oa.i.L) {
                    val emitter = v0.i2(producer, 0)
                    label = 1
                    if (collector.a(emitter, this) === suspended) return suspended
                } else {
                    val task = v.c1_2(collector, producer, null, 4)
                    label = 2
                    if (gb.c0_2.F(context, task, this) === suspended) return suspended
                }
            }
            1, 2 -> ka.m_2.c0(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return ka.r_2.a
    }

    /**
     * Builds an AuthMediaLoader from the source, view model and string, runs it through
     * SourceGate.execute, and returns the result unchanged, including the marker.
     */
    private fun resumeAuthLoad(result: Any?): Any? {
        when (label) {
            0 -> {
                ka.m_2.c0(result)
                val loader = AuthMediaLoader(resumeState as SourceEntity, arg1 as MainViewModel, arg2 as String, null)
                label = 1
                val value = SourceGate.execute(loader, this)
                val suspended = pa.a_2.COROUTINE_SUSPENDED
                if (value === suspended) return suspended
                return value
            }
            1 -> {
                ka.m_2.c0(result)
                return result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /**
     * Removes a source from MainViewModel. If it was the last played or the selected source,
     * playback stops and the stored last source, channel id (-1) and channel name are cleared. The
     * body then makes sure sourceKeys holds a key for the id and drops matching entries from the
     * sources list in state. After SourceTask(viewModel, sourceId, null, 1) finishes on nb.d_2.N,
     * reload() runs on the view model.
     */
    private fun resumeRemoveSource(result: Any?): Any? {
        val suspended = pa.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ka.m_2.c0(result)
                val viewModel = resumeState as MainViewModel
                val sourceId = arg1 as String
                val wasActive = viewModel.playbackStore.lastSourceId() == sourceId ||
                    viewModel.currentState().selectedSourceId == sourceId
                if (wasActive) {
                    viewModel.stopPlayback()
                    viewModel.playbackStore.setLastSourceId(null)
                    viewModel.playbackStore.setLastChannelId(-1L)
                    viewModel.playbackStore.setLastChannelName(null)
                }
                val tracker = viewModel.sourceKeys
                // Each source keeps a random key; create it once if it is missing.
                synchronized(ActionTracker::class.java) {
                    // hasKey and the put happen under the ActionTracker class lock, so two threads
                    // using that lock cannot both add a key. commit writes synchronously; if it
                    // returns false, IllegalStateException("Check failed.") is thrown and the
                    // removal stops there.
                    if (!tracker.hasKey(sourceId) && !(tracker.preferences as SharedPreferences).edit()
                            .putString((tracker.keyPrefix as String) + sourceId, UUID.randomUUID().toString()).commit()
                    ) {
                        throw IllegalStateException("Check failed.")
                    }
                }
                val state = viewModel.currentState()
                // Filtering keeps the order and removes every entry with the id: [a, b, c] minus b
                // leaves [a, c].
                val remaining = ArrayList<Any?>()
                for (item in viewModel.currentState().sources) {
                    if (item.id != sourceId) {
                        remaining.add(item)
                    }
                }
                viewModel.updateState(
                    PlayerState.copyWith(
                        state, remaining, null, null, null, null, null, null, 0, false, null, 0, 0, null, null, null, null,
                        0, null, null, 0, null, false, null, null, null, null, null, null, null, null, null, null, false,
                        null, false, false, null, 0, 0, -2, 511
                    )
                )
                // selectedSourceId is read again after the first update, so the channel reset also
                // runs when the source was not playing but is still selected.
                if (wasActive || viewModel.currentState().selectedSourceId == sourceId) {
                    viewModel.currentChannel = null
                    val current = viewModel.currentState()
                    val empty = la.u_2.L
                    viewModel.updateState(
                        PlayerState.copyWith(
                            current, null, null, empty, empty, null, null, null, 0, false, null, 0, 0, null, null, null, null,
                            0, la.w.L, empty, 0, null, false, null, null, null, null, null, null, null, null, null, null,
                            false, null, false, false, null, 0, 0, -18776207, 511
                        )
                    )
                }
                label = 1
                // reload runs only after SourceTask has finished, so it sees whatever SourceTask
                // did.
                if (gb.c0_2.F(nb.d_2.N, SourceTask(viewModel, sourceId, null, 1), this) === suspended) return suspended
            }
            1 -> ka.m_2.c0(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        (resumeState as MainViewModel).reload()
        return ka.r_2.a
    }

    /**
     * Runs LiveOpenTask through gb.c0_2.G with 20000L. gb.z1_2 is caught before
     * CancellationException, so it reaches the timeout branch even if it is also a cancellation;
     * any other CancellationException is rethrown. Another exception shows a retry message, and
     * the timeout shows a "list busy" message; in both cases the callback gets false. On success
     * nothing is called here.
     */
    private fun resumeLiveOpenTimeout(result: Any?): Any? {
        val callback = arg1 as xa.c_2
        val viewModel = resumeState as MainViewModel
        val suspended = pa.a_2.COROUTINE_SUSPENDED
        var timedOut = false
        var failure: Exception? = null
        when (label) {
            0 -> {
                ka.m_2.c0(result)
                try {
                    val task = LiveOpenTask(viewModel, callback, arg2 as String, null)
                    label = 1
                    val value = gb.c0_2.G(20000L, task, this)
                    if (value === suspended) return suspended
                } catch (e: gb.z1_2) {
                    timedOut = true
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    failure = e
                }
            }
            1 -> {
                try {
                    ka.m_2.c0(result)
                } catch (e: gb.z1_2) {
                    timedOut = true
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    failure = e
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (failure != null) {
            AppLog.warn("Live opening failed: " + failure.javaClass.simpleName)
            // Both messages are user-facing Spanish text passed positionally to copyWith, so their
            // slot must stay aligned with the other arguments.
            viewModel.updateState(
                PlayerState.copyWith(
                    viewModel.currentState(), null, null, null, null, null, null, null, 0, false, null, 0, 0, null, null,
                    "No se pudieron abrir los canales. Intenta de nuevo.", null, 0, null, null, 0, null, false,
                    null, null, null, null, null, null, null, null, null, null, false, null, false, false, null, 0,
                    0, -16385, 511
                )
            )
            callback.a(false)
        } else if (timedOut) {
            viewModel.updateState(
                PlayerState.copyWith(
                    viewModel.currentState(), null, null, null, null, null, null, null, 0, false, null, 0, 0, null, null,
                    "La lista est\u00e1 ocupada. Intenta abrir TV en vivo de nuevo.", null, 0, null, null, 0, null,
                    false, null, null, null, null, null, null, null, null, null, null, false, null, false, false, null,
                    0, 0, -16385, 511
                )
            )
            callback.a(false)
        }
        return ka.r_2.a
    }

    /**
     * Passes the filter and the items list to MainViewModel.loadChannels along with 0 and 4, and
     * returns the result unchanged, including the marker when it suspends.
     */
    private fun resumeLoadChannels(result: Any?): Any? {
        when (label) {
            0 -> {
                ka.m_2.c0(result)
                val viewModel = resumeState as MainViewModel
                val filter = arg1 as ChannelFilter
                val items = arg2 as ArrayList<*>
                label = 1
                val value = MainViewModel.loadChannels(viewModel, filter, 0, items, this, 4)
                val suspended = pa.a_2.COROUTINE_SUSPENDED
                if (value === suspended) return suspended
                return value
            }
            1 -> {
                ka.m_2.c0(result)
                return result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /**
     * Runs for kind 28's successor and any higher taskKind. It passes the source id and items to
     * MainViewModel.updateSourceChannels and returns its result directly, and the label 1 branch
     * hands the resumed value back as is.
     */
    private fun resumeUpdateSourceChannels(result: Any?): Any? {
        when (label) {
            0 -> {
                ka.m_2.c0(result)
                val viewModel = resumeState as MainViewModel
                val sourceId = arg1 as String
                val items = arg2 as List<*>
                label = 1
                return MainViewModel.updateSourceChannels(viewModel, sourceId, items, this)
            }
            1 -> {
                ka.m_2.c0(result)
                return result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
