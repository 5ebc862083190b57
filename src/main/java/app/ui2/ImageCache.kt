/*
 * Loads remote logo bitmaps through Coil, keeps successes in an in-memory BitmapCache keyed by
 * request key, and records failures so later requests get FailedState without touching the
 * network. Callers use getCached for a non-suspending lookup, or loadDeduplicated, which shares
 * one in-flight load per key among concurrent callers and lets at most two loads run at once
 * through a semaphore. runRequest performs the load and either stores the bitmap or passes the
 * error to recordFailure, which classifies it and sets per-URL and per-host block times. Every
 * shown caller reads and writes the shared maps inside synchronized(this).
 */
package app.ui2

import android.graphics.Bitmap
import android.os.SystemClock
import androidx.core.graphics.drawable.toBitmap
import app.focus.KeyPerfTrace
import coil.ImageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * Shared in-memory cache for remote logo images.
 *
 * After a failed load, further attempts for the same URL (and for some errors the same host)
 * are skipped for a while.
 */
object ImageCache {

    /**
     * Walks the cause chain at most 12 levels deep; the first UnknownHostException gives DNS, the
     * first message containing "HTTP 403" (any case) gives HTTP_FORBIDDEN, and a null link or a
     * longer chain gives OTHER. The cap also bounds the walk on a cyclic cause chain.
     */
    private fun classify(e: Throwable?): ErrorKind {
        var cur: Throwable? = e
        repeat(12) {
            if (cur == null) return ErrorKind.OTHER
            if (cur is UnknownHostException) return ErrorKind.DNS
            val msg = cur.message
            if (!msg.isNullOrBlank() && msg.contains("HTTP 403", ignoreCase = true)) return ErrorKind.HTTP_FORBIDDEN
            cur = cur.cause
        }
        return ErrorKind.OTHER
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val memory = BitmapCache(2 * 1024 * 1024, 0)
    /**
     * Access-ordered LinkedHashMap (third argument true), so iteration starts at the least
     * recently read or written key; recordFailure trims from that end to keep at most 128 URLs.
     */
    private val blockedUntilMs = LinkedHashMap<String, Long>(128, 0.75f, true)
    /**
     * Access-ordered like blockedUntilMs, and trimmed from its least recently used end to at most
     * 64 hosts.
     */
    private val retriesByHost = LinkedHashMap<String, HostFailureState>(64, 0.75f, true)
    private val semaphore = Semaphore(2)
    /**
     * One FlightState per key whose load is in progress; the entry is removed when its last
     * waiting caller leaves.
     */
    private val pendingJobs = HashMap<String, FlightState>()

    /**
     * Has no lock of its own; every shown caller holds the object's lock. An expired URL block is
     * removed on read; an expired host block is reset to HostFailureState(0, 0L), which also
     * clears its 403 count. Example: host blocked until 1000, now 1200, so it resets and returns
     * false.
     */
    fun isBlocked(request: LiveLogoRequestIdentity): Boolean {
        val nowMs = SystemClock.elapsedRealtime()
        val until = blockedUntilMs[request.key]
        if (until != null) {
            if (until > nowMs) return true
            blockedUntilMs.remove(request.key)
        }
        val hostKey = request.hostKey
        if (hostKey != null) {
            val hostState = retriesByHost[hostKey]
            if (hostState != null) {
                if (hostState.blockedUntilMs > nowMs) return true
                if (hostState.blockedUntilMs > 0L) retriesByHost[hostKey] = HostFailureState(0, 0L)
            }
        }
        return false
    }

    fun getCached(identity: LiveLogoRequestIdentity): CachedPoster? {
        synchronized(this) {
            memory[identity.key]?.let { return ReadyBitmapState(it as Bitmap) }
            if (isBlocked(identity)) return FailedState
            return null
        }
    }

    /**
     * Answers straight from the memory cache or the block maps, counting the hit in KeyPerfTrace;
     * otherwise joins or creates the shared load for this key.
     */
    suspend fun loadDeduplicated(request: LiveLogoRequestIdentity, targetPx: Int, loader: ImageLoader, context: ImageRequest): CachedPoster {
        synchronized(this) {
            memory[request.key]?.let { cachedBitmap ->
                KeyPerfTrace.logoSessionHits.incrementAndGet()
                return ReadyBitmapState(cachedBitmap as Bitmap)
            }
            if (isBlocked(request)) {
                KeyPerfTrace.logoNegativeHits.incrementAndGet()
                return FailedState
            }
        }

        // Callers asking for the same URL share one load; at most two loads run at a time
        val flight = synchronized(this) {
            var state = pendingJobs[request.key]
            if (state == null) {
                // Started lazily, so the deferred only begins after it is registered in
                // pendingJobs under the lock; the permit is taken inside the coroutine, so queued
                // loads suspend rather than block a thread.
                val deferred = scope.async(start = CoroutineStart.LAZY) {
                    semaphore.withPermit { runRequest(request, targetPx, loader, context) }
                }
                state = FlightState(deferred)
                pendingJobs[request.key] = state
            }
            // readers counts callers waiting on this flight; start() has no effect on a deferred
            // that is already running.
            state.readers++
            state.deferred.start()
            state
        }

        try {
            return flight.deferred.await()
        } finally {
            synchronized(this) {
                flight.readers--
                if (flight.readers == 0) {
                    if (pendingJobs[request.key] == flight) {
                        pendingJobs.remove(request.key)
                    }
                    if (!flight.deferred.isCompleted) {
                        flight.deferred.cancel()
                    }
                }
            }
        }
    }

    private suspend fun runRequest(request: LiveLogoRequestIdentity, targetPx: Int, loader: ImageLoader, context: ImageRequest): CachedPoster {
        KeyPerfTrace.recordCoilRequest(request.key)
        return try {
            when (val result = loader.execute(context)) {
                is SuccessResult -> {
                    // Draws the result into a square targetPx by targetPx ARGB_8888 bitmap, so the
                    // cache holds that size and not the source size.
                    val bitmap = result.drawable.toBitmap(targetPx, targetPx, Bitmap.Config.ARGB_8888)
                    synchronized(this) {
                        memory.put(request.key, bitmap)
                        // A success clears the host's failure record, including its 403 count.
                        request.hostKey?.let { retriesByHost.remove(it) }
                    }
                    KeyPerfTrace.recordCoilSource(result.dataSource.name)
                    ReadyBitmapState(bitmap)
                }
                is ErrorResult -> {
                    recordFailure(request, result.throwable)
                    KeyPerfTrace.recordCoilError(request.key, result.throwable)
                    FailedState
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            recordFailure(request, e)
            KeyPerfTrace.recordCoilError(request.key, e)
            FailedState
        }
    }

    private fun recordFailure(request: LiveLogoRequestIdentity, error: Throwable?) {
        synchronized(this) {
            val nowMs = SystemClock.elapsedRealtime()
            val kind = classify(error)

            // Block this URL for a while; 403 responses are blocked longer
            val defaultBlockedMs = when (kind) {
                ErrorKind.DNS -> 5 * 60_000L
                ErrorKind.HTTP_FORBIDDEN -> 15 * 60_000L
                ErrorKind.OTHER -> 5 * 60_000L
            }
            // Example: a 403 at now = 0 blocks this URL until 900000 ms.
            blockedUntilMs[request.key] = nowMs + defaultBlockedMs

            // Trim cache
            while (blockedUntilMs.size > 128) {
                // Each pass removes the iterator's first entry, the least recently accessed URL.
                val it = blockedUntilMs.entries.iterator()
                if (!it.hasNext()) break
                it.next()
                it.remove()
            }

            val hostKey = request.hostKey ?: return
            val prev = retriesByHost[hostKey]

            when (kind) {
                ErrorKind.DNS -> {
                    val forbiddenCount = prev?.forbiddenCount ?: 0
                    // A DNS failure blocks the host for at least two minutes, never shortens a
                    // longer block already set, and keeps the 403 count.
                    val blockedUntil = maxOf(prev?.blockedUntilMs ?: 0L, nowMs + 2 * 60_000L)
                    retriesByHost[hostKey] = HostFailureState(forbiddenCount, blockedUntil)
                }
                ErrorKind.HTTP_FORBIDDEN -> {
                    val forbiddenCount = (prev?.forbiddenCount ?: 0) + 1
                    // The whole host is blocked only from the second 403 on
                    val blockedUntil = if (forbiddenCount >= 2) {
                        // Example: the first 403 sets the count to 1 and leaves the host block
                        // unchanged; a second 403 at time t blocks the host until at least t +
                        // 300000 ms.
                        maxOf(prev?.blockedUntilMs ?: 0L, nowMs + 5 * 60_000L)
                    } else {
                        prev?.blockedUntilMs ?: 0L
                    }
                    retriesByHost[hostKey] = HostFailureState(forbiddenCount, blockedUntil)
                }
                // With no prior host state, no entry is created and the function returns before
                // the trim below.
                ErrorKind.OTHER -> {
                    // Host state stays as it was; re-inserting marks it as recently used
                    retriesByHost[hostKey] = prev ?: return
                }
            }

            // Trim state map
            while (retriesByHost.size > 64) {
                // Removes least recently accessed hosts until 64 remain.
                val it = retriesByHost.entries.iterator()
                if (!it.hasNext()) break
                it.next()
                it.remove()
            }
        }
    }
}
