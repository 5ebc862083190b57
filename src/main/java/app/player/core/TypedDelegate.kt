/*
 * Holds one payload object whose type is chosen by an integer kind, and exposes unrelated
 * operations that each cast that payload to the type they need. These operations include HTTP
 * downloads, cancellation of queued continuations, spring and arc animation setup, track-label
 * text built from Resources, parsing of cue boxes, an X25519 key agreement, and byte or Parcel
 * writers. Constructors either take the payload directly or build it from the kind or from their
 * arguments. Methods do not check kind, so calling one on an instance built for a different
 * payload type throws ClassCastException. Only runAndWatch and m replace the payload after
 * construction.
 */
package app.player.core

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Region
import android.os.Build
import android.os.Parcel
import android.text.TextUtils
import android.view.View
import app.callbacks.DefaultCallback
import app.catalog3.DownloadBlock
import app.catalog3.DownloadListener
import app.catalog3.HttpClientProvider
import app.catalog3.JobBinding
import app.catalog3.RouteLambda
import app.catalog3.StreamConnection
import app.catalog3.StreamResult
import app.playlist.SourceHeaders
import com.gartatix.player.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * The interface methods are spread across several kinds: m, h and p branch on kind 11, get expects
 * kind 8, the e/o/r/w group expects kind 9, and i expects kind 19.
 */
class TypedDelegate : n8.i, r.p_2, r.w1_2, qc.r_2, m6.k_2, v8.m_2, z6.o0_2 {

    /**
     * Set once by every constructor and read only by m, h and p to pick a branch.
     */
    val kind: Int
    /**
     * Mutable, because runAndWatch swaps in a promoted manager and m stores a key when kind is 11.
     */
    @JvmField
    var payload: Any?

    companion object {
        // Any kind not listed falls through to a fresh ByteArrayOutputStream, which is the payload
        // that writeInt, writeBytes and writeEncoded expect.
        private fun initialPayload(kind: Int): Any? {
            return when (kind) {
                6 -> i7.y_2()
                10 -> {
                    // Double-checked creation: the client is read without the lock, then read
                    // again inside it, so concurrent first callers end up sharing one client.
                    var client = HttpClientProvider.client
                    if (client == null) {
                        synchronized(HttpClientProvider.lock) {
                            client = HttpClientProvider.client
                            if (client == null) {
                                client = HttpClientProvider.createClient()
                                HttpClientProvider.client = client
                            }
                        }
                    }
                    client
                }
                14 -> v0.p_2.y(false)
                15 -> Region()
                // Starts with 16 null v.e_2 slots.
                17 -> w0.b_2(arrayOfNulls<v.e_2>(16))
                19 -> t4.t_2()
                23 -> {
                    val listeners = CopyOnWriteArrayList<Any?>()
                    HashMap<Any?, Any?>()
                    listeners
                }
                else -> ByteArrayOutputStream()
            }
        }
    }

    /**
     * Stores both values exactly as given.
     */
    constructor(kind: Int, payload: Any?) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * The payload is derived from kind alone, for example kind 15 gets an empty Region.
     */
    constructor(kind: Int) : this(kind, initialPayload(kind))

    /**
     * The flag is ignored and the payload is always null.
     */
    constructor(kind: Int, ignored: Boolean) : this(kind, null)

    /**
     * Checks run in this order: params must be non-null, no key may be null, the key count must
     * equal params.d, and each key length must equal params.b. With d = 2 and b = 32, exactly two
     * 32-byte arrays pass.
     */
    constructor(params: c3.j_2?, publicKeys: Array<ByteArray?>) {
        kind = 21
        if (params == null) {
            throw NullPointerException("params == null")
        }
        for (i in publicKeys.indices) {
            if (publicKeys[i] == null) {
                throw NullPointerException("publicKey byte array == null")
            }
        }
        if (publicKeys.size != params.d) {
            throw IllegalArgumentException("wrong publicKey size")
        }
        for (i in publicKeys.indices) {
            if (publicKeys[i]!!.size != params.b) {
                throw IllegalArgumentException("wrong publicKey format")
            }
        }
        payload = wa.a_2.d(publicKeys)
    }

    constructor(resources: Resources) {
        kind = 26
        payload = resources
    }

    /**
     * Builds one segment per gap between consecutive times, so a times array of size 3 gives 2
     * segments. values needs at least times.size entries and modes at least times.size - 1.
     */
    constructor(modes: IntArray, times: FloatArray, values: Array<FloatArray>) {
        kind = 7
        val count = times.size - 1
        val arcs = arrayOfNulls<Array<r.q_2?>>(count)
        // mode is not reset between segments, so a modes entry outside 0..5 reuses the previous
        // segment's mode.
        var flip = 1
        var mode = 1
        var index = 0
        while (index < count) {
            when (modes[index]) {
                // Mode 0 maps to 3, modes 4 and 5 pass through unchanged, and modes 1 and 2 also
                // reset flip.
                0 -> mode = 3
                1 -> {
                    flip = 1
                    mode = flip
                }
                2 -> {
                    flip = 2
                    mode = flip
                }
                // mode 3 alternates between 1 and 2 on each segment
                3 -> {
                    flip = if (flip != 1) 1 else 2
                    mode = flip
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val start = values[index]
            val next = index + 1
            val end = values[next]
            val startTime = times[index]
            val endTime = times[next]
            // This is the number of value pairs, rounded up. For example, 4 values give 2 pairs.
            val pairCount = start.size % 2 + start.size / 2
            val segment = arrayOfNulls<r.q_2>(pairCount)
            for (pair in 0 until pairCount) {
                val k = pair * 2
                // Each pair takes two consecutive values from the segment's start row and the same
                // two from its end row, over the segment's time span.
                segment[pair] = r.q_2(mode, startTime, endTime, start[k], start[k + 1], end[k], end[k + 1])
            }
            arcs[index] = segment
            index = next
        }
        payload = arcs
    }

    /**
     * On API 30 and above the view is also stored into the controller's b field.
     */
    constructor(view: View) {
        kind = 24
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = z3.n_2(view)
            controller.b = view
            payload = controller
        } else {
            payload = q4.a_2(view)
        }
    }

    /**
     * Has no core threads and no thread limit, and idle threads exit after 60 s. The
     * SynchronousQueue hands each task straight to a thread, so a submit with no idle thread
     * starts a new one.
     */
    constructor(threadFactory: qb.a_2) {
        kind = 13
        payload = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory)
    }

    constructor(dampingRatio: Float, stiffness: Float, threshold: r.o_2?) {
        kind = 9
        // A null threshold falls back to a kind-8 delegate with the same damping ratio and
        // stiffness.
        val animations: r.p_2 = if (threshold != null) p1.c_2(dampingRatio, stiffness, threshold) else TypedDelegate(dampingRatio, stiffness)
        payload = g2.e0_2(animations)
    }

    constructor(dampingRatio: Float, stiffness: Float) {
        kind = 8
        // The third argument is always 0.01f.
        payload = r.z_2(dampingRatio, stiffness, 0.01f)
    }

    /**
     * The default maxBytes of 268435456 is 256 MiB. The work runs in DownloadBlock on the IO
     * dispatcher, which is given this instance along with the other arguments.
     */
    suspend fun download(
        url: String,
        body: SourceHeaders = SourceHeaders(null, 7),
        maxBytes: Long = 268435456L,
        file: File,
        onProgress: Function2<*, *, *> = DefaultCallback(22, 0.toByte()),
        listener: DownloadListener? = null
    ): Any? {
        return withContext(Dispatchers.IO, DownloadBlock(url, body, listener, this, file, onProgress, maxBytes, null))
    }

    /**
     * The small in-memory download (SourceLoaderJob kind 2's body): bodies over 8 MiB are STORAGE_ERROR, 401/403
     * AUTH_ERROR, other HTTP failures NETWORK_ERROR; exceptions are sorted by class; cancellation is rethrown.
     */
    suspend fun download(url: String, headers: SourceHeaders): app.catalog3.DownloadResult = withContext(Dispatchers.IO) {
        // Used only for the millisecond figure in the success log.
        val startNanos = System.nanoTime()
        try {
            val builder = okhttp3.Request.Builder().url(url)
            for ((k, v) in headers.filterBlank()) builder.addHeader(k.toString(), v.toString())
            // Requires an HTTP client as the payload.
            val call = (payload as http.HttpClient).newCall(builder.build())
            // Cancelling the coroutine's job aborts a call blocked in execute.
            val watch = coroutineContext[Job]?.invokeOnCompletion { if (it != null) call.cancel() }
            try {
                // use closes the response on every path, including early results and exceptions.
                call.execute().use { response ->
                    val code = response.code
                    val body = response.body
                    // Reading stops just past the 8 MiB budget, so a larger body is refused without being held whole.
                    val bytes = if (response.isSuccessful()) body?.source()?.apply { request(8388609L) }?.buffer?.readByteArray() else null
                    when {
                        !response.isSuccessful() -> app.catalog3.FailureWithDetails("Unable to download (HTTP $code)", code,
                            if (code == 401 || code == 403) "AUTH_ERROR" else "NETWORK_ERROR", null, 8)
                        bytes == null -> app.catalog3.FailureWithDetails("Empty response body", code, "FORMAT_ERROR", null, 8)
                        // A body of exactly 8388608 bytes is accepted, while 8388609 buffered
                        // bytes means the body was larger and it is refused.
                        bytes.size > 8388608 -> app.catalog3.FailureWithDetails("Response exceeds budget", code, "STORAGE_ERROR", null, 8)
                        else -> {
                            app.log.RedactingLog.info("Small download ok code=$code bytes=${bytes.size} ms=${(System.nanoTime() - startNanos) / 1000000}")
                            app.catalog3.SuccessBytes(bytes, code)
                        }
                    }
                }
            } finally {
                // Disposing the handler keeps a later completion of the job from cancelling a call
                // that has already finished.
                watch?.dispose()
            }
        } catch (e: CancellationException) {
            // Rethrown ahead of the general catch so that cancellation propagates instead of being
            // reported as a network failure.
            throw e
        } catch (e: Exception) {
            // Order matters here: SocketTimeoutException, UnknownHostException, ConnectException
            // and SSLException are all IOException subclasses, so they must be matched before the
            // IOException branch.
            val (message, reason) = when (e) {
                is java.net.SocketTimeoutException -> "Network timed out" to "TIMEOUT"
                is java.net.UnknownHostException -> "DNS failed" to "DNS_FAIL"
                is java.net.ConnectException -> "Connect refused" to "CONNECT_REFUSED"
                is javax.net.ssl.SSLException -> "TLS failed" to "TLS_FAIL"
                is IllegalArgumentException -> "Invalid URL shape" to "INVALID_URL_SHAPE"
                is IOException -> "Network unavailable" to
                    if (e.message?.lowercase(Locale.ROOT)?.contains("cleartext") == true) "CLEARTEXT_BLOCKED" else "OTHER_NET_IO"
                else -> "Unable to load" to "OTHER_NET_IO"
            }
            // There is no HTTP code here because no response was obtained.
            app.catalog3.FailureWithDetails(message, null, reason, e.javaClass.simpleName, 2)
        }
    }

    /**
     * Copies every continuation into an array before cancelling any of them, so the cancel loop
     * works on the entries present at the start even if cancelling alters the queue.
     */
    fun cancelRequests(cause: CancellationException) {
        val queue = payload as w0.b_2
        val size = queue.N
        val entries = arrayOfNulls<CancellableContinuation<*>>(size)
        for (i in 0 until size) entries[i] = (queue.L[i] as v.e_2).b
        for (i in 0 until size) entries[i]!!.cancel(cause)
        // After cancelling, a queue that is still non-empty leads to the y.a_2.c call with the
        // message.
        if (queue.N == 0) return
        y.a_2.c("uncancelled requests present")
    }

    fun releaseRequests() {
        val queue = payload as w0.b_2
        // Resumes each continuation with Unit in queue order, then calls g on the queue.
        for (i in 0 until queue.N) (queue.L[i] as v.e_2).b.resume(Unit)
        queue.g()
    }

    /**
     * The completed flag and the connection holder are passed into RouteLambda so that this method
     * can see, after the fact, whether the route finished and which connection it opened.
     */
    @Throws(IOException::class)
    suspend fun fetchSuspending(url: String, body: SourceHeaders = SourceHeaders(null, 7)): StreamResult {
        val job = coroutineContext[Job]
        val binding = JobBinding(job)
        val completed = ya.o_2()
        val connection = ya.s_2()
        try {
            try {
                return withContext(Dispatchers.IO, RouteLambda(url, body, this, binding, connection, completed, null, 0) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) as StreamResult
            } catch (e: CancellationException) {
                // a cancelled request must not leave its connection open
                (connection.L as StreamConnection?)?.close()
                throw e
            }
        } finally {
            // The binding is released on every exit, whether by return or by throw, unless the
            // route marked itself completed.
            if (!completed.L) {
                binding.release()
            }
        }
    }

    /**
     * Promotion happens only when the current manager is a v0.z1_2 already tied to a different
     * source. Afterwards the manager records source, runs action, and calls e only if action
     * returns normally.
     */
    fun runAndWatch(source: ib.g_2<*>, action: () -> Any?): Any? {
        if ((payload as d0.f0_2?) == null) {
            v0.j1_2.b("Called runAndWatch on a manager that has been disposed of")
        }
        val manager = payload as d0.f0_2?
        if (manager is v0.z1_2) {
            // A null M, or an M equal to source, needs no promotion.
            val current = manager.M
            if (current != null && current != source) {
                val newPayload = v0.u0_2()
                val channel = manager.M
                if (channel == null) {
                    v0.j1_2.b("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val equality = manager.P
                val items = newPayload.O
                if (equality == null) {
                    // When P is null the manager holds a single subscription in N, which is copied
                    // over alone.
                    val item = manager.N!!
                    items.add(v0.r0_2(item, channel))
                } else {
                    // walk the occupied slots of the subscription set, 8 control bytes per word
                    val sets = equality.b
                    val ctrl = equality.a
                    val lastIndex = ctrl.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var mask = ctrl[i]
                            // Words that match the constant are skipped as a whole. Otherwise each
                            // byte of the word is inspected in turn.
                            if (((mask.inv() shl 7) and mask and -9187201950435737472L) != -9187201950435737472L) {
                                // limit is 8 for every word before the last and 7 for the last
                                // one. With lastIndex 2: at i = 0, (0 - 2).inv() is 1 and 1 ushr
                                // 31 is 0, giving 8; at i = 2, (0).inv() is -1 and -1 ushr 31 is
                                // 1, giving 7.
                                val limit = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until limit) {
                                    // A low byte below 128 marks an occupied slot. Its index is i
                                    // * 8 + j, so i = 1 and j = 3 reads sets[11].
                                    if ((mask and 0xFFL) < 128L) {
                                        val set = sets[(i shl 3) + j]
                                        items.add(v0.r0_2(set, channel))
                                    }
                                    mask = mask shr 8
                                }
                                // A limit of 7 means this was the last word, so the walk ends
                                // there.
                                if (limit != 8) break
                            }
                            if (i == lastIndex) break
                            i++
                        }
                    }
                }
                // e is called on the new manager and f on the old one before the payload is
                // replaced, so every later call sees only the promoted manager.
                newPayload.e()
                manager.f()
                payload = newPayload
            }
        }
        // Throws NullPointerException here if the payload is still null.
        val activeManager = (payload as d0.f0_2?)!!
        val observer = activeManager.t(source)
        val snapshot = k1.o_2.j().u(observer)
        activeManager.d(source)
        val result = try {
            val previous = snapshot.j()
            try {
                action()
            } finally {
                k1.g_2.q(previous)
            }
        } finally {
            snapshot.c()
        }
        activeManager.e()
        return result
    }

    /**
     * Type comes from h on info.o. When that gives -1, it is inferred as follows: a codec accepted
     * by m gives 2; otherwise a codec accepted by i gives 1; otherwise known width or height gives
     * 2; otherwise known channel count or H gives 1; else -1.
     */
    fun buildTrackLabel(info: q4.r_2): String {
        val resources = payload as Resources
        val bitrate = info.j
        val channelCount = info.G
        val height = info.w
        val width = info.v
        val codecs = info.k
        var type = q4.h0_2.h(info.o)
        if (type == -1) {
            var videoType: String? = null
            if (codecs != null) {
                for (codec in t4.g0_2.W(codecs)) {
                    val mimeType = q4.h0_2.d(codec)
                    if (mimeType != null && q4.h0_2.m(mimeType)) {
                        videoType = mimeType
                        break
                    }
                }
            }
            if (videoType == null) {
                var audioType: String? = null
                if (codecs != null) {
                    for (codec in t4.g0_2.W(codecs)) {
                        val mimeType = q4.h0_2.d(codec)
                        if (mimeType != null && q4.h0_2.i(mimeType)) {
                            audioType = mimeType
                            break
                        }
                    }
                }
                type = if (audioType == null) {
                    if (width != -1 || height != -1) {
                        2
                    } else if (channelCount == -1 && info.H == -1) {
                        -1
                    } else {
                        1
                    }
                } else {
                    1
                }
            } else {
                type = 2
            }
        }

        var text: String
        if (type == 2) {
            // Bitrate is shown in millions, so 2_500_000 becomes 2.5 in the format.
            text = joinNonEmpty(
                buildRoleLabel(info),
                if (width != -1 && height != -1) resources.getString(R.string.exo_track_resolution, width, height) else "",
                if (bitrate == -1) "" else resources.getString(R.string.exo_track_bitrate, bitrate / 1_000_000f)
            )
        } else if (type == 1) {
            text = joinNonEmpty(
                buildLanguageLabel(info),
                if (channelCount == -1 || channelCount < 1) "" else when (channelCount) {
                    1 -> resources.getString(R.string.exo_track_mono)
                    2 -> resources.getString(R.string.exo_track_stereo)
                    6, 7 -> resources.getString(R.string.exo_track_surround_5_point_1)
                    8 -> resources.getString(R.string.exo_track_surround_7_point_1)
                    else -> resources.getString(R.string.exo_track_surround)
                },
                if (bitrate == -1) "" else resources.getString(R.string.exo_track_bitrate, bitrate / 1_000_000f)
            )
        } else {
            text = buildLanguageLabel(info)
        }

        // When every part is empty, a non-blank language falls back to the unknown-name string,
        // and otherwise to the plain unknown string.
        if (text.isNotEmpty()) return text
        val language = info.d
        // trim with it <= ' ' drops spaces and control characters, so a language made only of
        // those counts as blank.
        if (language != null && language.trim { it <= ' ' }.isNotEmpty()) return resources.getString(R.string.exo_track_unknown_name, language)
        return resources.getString(R.string.exo_track_unknown)
    }

    /**
     * Folds non-empty parts left to right through the exo_item_list format. For example, ("", "A",
     * "B") yields format(item_list, "A", "B"), and all-empty input yields "".
     */
    fun joinNonEmpty(vararg parts: String): String {
        var accumulated = ""
        for (part in parts) {
            if (part.isNotEmpty()) {
                accumulated = if (accumulated.isEmpty()) part else (payload as Resources).getString(R.string.exo_item_list, accumulated, part)
            }
        }
        return accumulated
    }

    fun buildLanguageLabel(info: q4.r_2): String {
        val name = info.d
        val raw = info.b
        var nativeLanguage = ""
        // A null or empty tag, or "und", leaves nativeLanguage empty.
        if (!name.isNullOrEmpty() && "und" != name) {
            val locale = Locale.forLanguageTag(name)
            val displayLocale = Locale.getDefault(Locale.Category.DISPLAY)
            nativeLanguage = locale.getDisplayName(displayLocale)
            if (!nativeLanguage.isNullOrEmpty()) {
                try {
                    // offsetByCodePoints measures the first code point, so a surrogate pair is
                    // uppercased as one character in the display locale.
                    val endIndex = nativeLanguage.offsetByCodePoints(0, 1)
                    val first = nativeLanguage.substring(0, endIndex).uppercase(displayLocale)
                    val rest = nativeLanguage.substring(endIndex)
                    nativeLanguage = first + rest
                } catch (_: IndexOutOfBoundsException) {
                }
            }
        }
        val role = buildRoleLabel(info)
        val joined = joinNonEmpty(nativeLanguage, role)
        // If neither language nor role produced text, info.b is returned, or "" when that is null
        // or empty.
        return if (joined.isEmpty()) (if (raw.isNullOrEmpty()) "" else raw) else joined
    }

    /**
     * Flag bits are appended in a fixed order: 2 alternate, 4 supplementary, 8 commentary, and
     * 1024 or 64 closed captions. For example, flags 10 (2 | 8) give alternate and commentary
     * joined by joinNonEmpty.
     */
    fun buildRoleLabel(info: q4.r_2): String {
        val resources = payload as Resources
        var text = ""
        val flags = info.f
        if (flags and 2 != 0) text = resources.getString(R.string.exo_track_role_alternate)
        if (flags and 4 != 0) text = joinNonEmpty(text, resources.getString(R.string.exo_track_role_supplementary))
        if (flags and 8 != 0) text = joinNonEmpty(text, resources.getString(R.string.exo_track_role_commentary))
        if ((flags and 1024 != 0) || (flags and 64 != 0)) text = joinNonEmpty(text, resources.getString(R.string.exo_track_role_closed_captions))
        return text
    }

    /**
     * Returns null for every key.
     */
    override fun c(key: n8.c_2): n8.d_2? {
        return null
    }

    override fun m(params: qc.c_2) {
        if (kind == 11) {
            // For kind 11, the key stored here is later read by h.
            payload = params as ad.f0_2
            qc.i.c.get() as qc.g_2
        } else {
            params as ad.j0_2
            throw NullPointerException()
        }
    }

    override fun k(dstRect: n8.c_2, bitmap: Bitmap, animations: Map<*, *>) {
        (payload as n8.j_2).k(dstRect, bitmap, animations, k9.d_2.w(bitmap))
    }

    /**
     * For example, a wrapped payload whose p() returns 16 gives 32, the same as kind 11.
     */
    override fun p(): Int {
        return when (kind) {
            11 -> 32
            else -> (payload as qc.r_2).p() * 2
        }
    }

    fun updateBlock(x: j3.k_2) {
        (payload as Region).set(x.a, x.b, x.c, x.d)
    }

    override fun b(r: d0.x0_2, sequence: CharSequence): Iterator<String> {
        // The returned iterator starts from 0.
        return v8.l_2(this, r, sequence, 0)
    }

    override fun a(): Boolean {
        return false
    }

    /**
     * The index is ignored, and every index returns the same r.z_2 built by the kind-8
     * constructor.
     */
    override fun get(index: Int): r.y_2 {
        return payload as r.z_2
    }

    /**
     * This method and the three below forward unchanged to the g2.e0_2 built by the kind-9
     * constructor.
     */
    override fun e(initialValue: r.o_2, targetValue: r.o_2, initialVelocity: r.o_2): Long {
        return (payload as g2.e0_2).e(initialValue, targetValue, initialVelocity)
    }

    override fun o(playTimeNanos: Long, initialValue: r.o_2, targetValue: r.o_2, initialVelocity: r.o_2): r.o_2 {
        return (payload as g2.e0_2).o(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun r(playTimeNanos: Long, initialValue: r.o_2, targetValue: r.o_2, initialVelocity: r.o_2): r.o_2 {
        return (payload as g2.e0_2).r(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun w(initialValue: r.o_2, targetValue: r.o_2, initialVelocity: r.o_2): r.o_2 {
        return (payload as g2.e0_2).w(initialValue, targetValue, initialVelocity)
    }

    /**
     * Intentionally does nothing.
     */
    override fun f(level: Int) {
    }

    override fun g() {
    }

    /**
     * Each top-level box begins with a size that includes its own 8-byte header, followed by a
     * type. Cue boxes are split into child boxes, and every other box has its remaining bytes
     * skipped.
     */
    override fun i(data: ByteArray, offset: Int, length: Int, options: m6.j_2, output: t4.f_2<m6.a_2>) {
        val buffer = payload as t4.t_2
        buffer.K(data, offset + length)
        buffer.M(offset)
        val cues = ArrayList<s4.b_2>()
        while (buffer.a() > 0) {
            ka.m_2.n("Incomplete Mp4Webvtt Top Level box header found.", buffer.a() >= 8)
            var boxSize = buffer.m()
            // The second read is the box type, compared with the cue-box constant.
            if (buffer.m() == 1987343459) {
                boxSize -= 8
                var cueText: CharSequence? = null
                var builder: s4.a_2? = null
                while (boxSize > 0) {
                    ka.m_2.n("Incomplete vtt cue box header found.", boxSize >= 8)
                    val childSize = buffer.m()
                    val childType = buffer.m()
                    boxSize -= 8
                    // childSize includes the 8-byte child header, so a child of size 20 has a
                    // 12-byte body. For example, a cue box of size 28 holding that one child goes
                    // 28 - 8 = 20, then 20 - 8 - 12 = 0, and the loop ends.
                    val childLength = childSize - 8
                    val childText = String(buffer.a, buffer.b, childLength, StandardCharsets.UTF_8)
                    buffer.N(childLength)
                    boxSize -= childLength
                    if (childType == 1937011815) {
                        val cueInfo = v6.g_2()
                        v6.h_2.e(childText, cueInfo)
                        builder = cueInfo.a()
                        // A settings child only supplies the builder, not the text.
                        continue
                    }
                    if (childType == 1885436268) {
                        cueText = v6.h_2.f(null, childText.trim { it <= ' ' }, Collections.EMPTY_LIST)
                    }
                }
                // A cue box with no text child still produces a cue, with empty text.
                if (cueText == null) {
                    cueText = ""
                }
                val cue: s4.b_2
                // When settings were parsed, their builder receives the text and has b cleared.
                // Otherwise a fresh v6.g_2 carries only the text.
                if (builder != null) {
                    builder.a = cueText
                    builder.b = null
                    cue = builder.a()
                } else {
                    val cueInfo = v6.g_2()
                    cueInfo.c = cueText
                    cue = cueInfo.a().a()
                }
                cues.add(cue)
                continue
            }
            // Subtracting the 8 header bytes already read leaves the body length to skip.
            boxSize -= 8
            buffer.N(boxSize)
        }
        // All cues found in the sample are emitted together in a single output.
        output.accept(m6.a_2(-9223372036854775807L, -9223372036854775807L, cues))
    }

    override fun h(peerKey: qc.c_2, output: ByteArray, outputOffset: Int) {
        if (kind == 11) {
            val x25519Key = payload as ad.f0_2
            val ubyteArray = ByteArray(32)
            val keyBytes = (peerKey as ad.g0_2).M
            // Only the first 32 bytes of the peer key are used.
            keyBytes.copyInto(ubyteArray, 0, 0, 32)
            val secretBytes = x25519Key.M
            val secretInts = IntArray(8)
            // Packs the 32 secret bytes little-endian into 8 ints, so bytes 01 02 03 04 become
            // 0x04030201.
            for (i in 0 until 8) {
                val offset = i * 4
                val low = (secretBytes[offset].toInt() and 0xff) or ((secretBytes[offset + 1].toInt() and 0xff) shl 8)
                secretInts[i] = ((secretBytes[offset + 2].toInt() and 0xff) shl 16) or low or (secretBytes[offset + 3].toInt() shl 24)
            }
            // Clamping clears bits 0 to 2, clears bit 255 and sets bit 254.
            secretInts[0] = secretInts[0] and 7.inv()
            secretInts[7] = secretInts[7] and Int.MAX_VALUE
            secretInts[7] = secretInts[7] or 0x40000000

            val secretKey = IntArray(10)

            be.a_2.l(0, 0, ubyteArray, secretKey)
            be.a_2.l(16, 5, ubyteArray, secretKey)
            // Only the low 24 bits of the last element are kept.
            secretKey[9] = secretKey[9] and 0xFFFFFF

            val secretKey2 = IntArray(10)
            be.a_2.h(0, 0, secretKey, secretKey2)

            val x0 = IntArray(10)
            x0[0] = 1
            val x1 = IntArray(10)
            x1[0] = 1
            val z0 = IntArray(10)
            val z1 = IntArray(10)
            val t = IntArray(10)

            // Montgomery ladder over the clamped scalar bits
            var swapBit1 = 1
            var bit1 = 254
            while (true) {
                be.a_2.c(x1, z0, z1, x1)
                be.a_2.c(secretKey2, x0, z0, secretKey2)
                be.a_2.C(z1, secretKey2, z1)
                be.a_2.C(x1, z0, x1)
                be.a_2.K(z0, z0)
                be.a_2.K(secretKey2, secretKey2)
                be.a_2.N(z0, secretKey2, t)
                be.a_2.B(t, x0)
                be.a_2.a(x0, secretKey2, x0)
                be.a_2.C(x0, t, x0)
                be.a_2.C(secretKey2, z0, secretKey2)
                be.a_2.c(z1, x1, x1, z0)
                be.a_2.K(x1, x1)
                be.a_2.K(z0, z0)
                be.a_2.C(z0, secretKey, z0)

                --bit1
                // Each pass swaps only when the new bit differs from the previous one.
                val bitValue = secretInts[bit1 ushr 5] ushr (bit1 and 31) and 1
                val swap = swapBit1 xor bitValue
                be.a_2.j(swap, secretKey2, x1)
                be.a_2.j(swap, x0, z0)
                swapBit1 = bitValue
                if (bit1 < 3) break
            }

            // Bits 0 to 2 were cleared by clamping, so these three rounds run without reading bits
            // or swapping.
            for (i in 0 until 3) {
                val einone = IntArray(10)
                val eintwo = IntArray(10)
                be.a_2.c(secretKey2, x0, einone, eintwo)
                be.a_2.K(einone, einone)
                be.a_2.K(eintwo, eintwo)
                be.a_2.C(einone, eintwo, secretKey2)
                be.a_2.N(einone, eintwo, einone)
                be.a_2.B(einone, x0)
                be.a_2.a(x0, eintwo, x0)
                be.a_2.C(x0, einone, x0)
            }

            be.a_2.w(x0, x0)
            be.a_2.C(secretKey2, x0, secretKey2)
            be.a_2.F(secretKey2)

            be.a_2.r(0, outputOffset, output, secretKey2)
            be.a_2.r(5, outputOffset + 16, output, secretKey2)

            // ORing all 32 output bytes gives zero only when every byte is zero, and that result
            // is rejected.
            var sum = 0
            for (i in 0 until 32) {
                sum = sum or output[outputOffset + i].toInt()
            }
            if (sum == 0) throw IllegalStateException("X25519 agreement failed")
        } else {
            a8.a_2.v(peerKey)
            throw NullPointerException()
        }
    }

    fun writeByte2(value: Byte) {
        (payload as Parcel).writeByte(value)
    }

    fun writeFloat2(value: Float) {
        (payload as Parcel).writeFloat(value)
    }

    /**
     * The type is written as one byte: 0 for type 0, 1 for 4294967296L, 2 for 8589934592L, and 0
     * for any other value. The float follows only when the type is non-zero, so an unlisted type
     * writes 0 and then the float.
     */
    fun writeTrackFlags(trackId: Long) {
        val type = j3.o_2.b(trackId)
        var typeCode = 0
        if (!j3.p_2.a(type, 0L)) {
            if (j3.p_2.a(type, 4294967296L)) {
                typeCode = 1
            } else if (j3.p_2.a(type, 8589934592L)) {
                typeCode = 2
            }
        }
        writeByte2(typeCode.toByte())
        if (!j3.p_2.a(j3.o_2.b(trackId), 0L)) {
            writeFloat2(j3.o_2.c(trackId))
        }
    }

    /**
     * Nothing is written when has is false.
     */
    fun writeOptionalInt(value: Int, has: Boolean) {
        val flags = payload as i7.y_2
        if (has) {
            flags.a(value)
        }
    }

    /**
     * Writes the value big-endian, because write keeps only the low 8 bits of its argument. For
     * example, 0x01020304 becomes 01 02 03 04.
     */
    fun writeInt(value: Int) {
        val output = payload as ByteArrayOutputStream
        output.write(value ushr 24)
        output.write(value ushr 16)
        output.write(value ushr 8)
        output.write(value)
    }

    /**
     * Any failure is rethrown unchecked, keeping its message and its cause.
     */
    fun writeBytes(array: ByteArray) {
        try {
            (payload as ByteArrayOutputStream).write(array)
        } catch (e: Exception) {
            throw RuntimeException(e.message, e)
        }
    }

    /**
     * Any failure, whether from getEncoded or from the write, is rethrown as a RuntimeException
     * with the original as its cause.
     */
    fun writeEncoded(certificate: qf.c_2) {
        try {
            (payload as ByteArrayOutputStream).write(certificate.getEncoded())
            return
        } catch (e: Exception) {
            throw RuntimeException(e.message, e)
        }
    }
}
