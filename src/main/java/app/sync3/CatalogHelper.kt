/*
 * Gathers several unrelated jobs in one class: queuing and replaying list update operations,
 * splitting styled text into paragraphs, caret and bidi positioning on a text layout, building an
 * HTTP request, gating a run-once action with a lock and counter, building timed subtitle cues,
 * and importing and migrating catalog data. There are no typed fields. Each constructor fills the
 * same five untyped fields with the objects one of these jobs needs, and every method casts the
 * fields back to the types it expects. Which constructor ran, or which values were assigned to the
 * public fields later, decides which methods can work. A method meant for another layout fails at
 * its first cast.
 */
package app.sync3

import app.db.copy
import android.content.Context
import android.graphics.BitmapFactory
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Base64

import app.dbutil.performSuspending

import com.gartatix.player.data.GartatixDatabase

import app.sync4.SourceHealthCache
import app.sync4.CurrentTimeMillisReference
import app.sync4.ImportMetrics
import app.sync4.ImportPhase
import app.sync4.ImportFailure
import app.sync4.ImportSuccess
import app.sync4.SyncStage
import app.sync4.SyncTelemetry

import app.authority.CatalogAuthorityProfile
import app.authority.CatalogAuthorityStore
import app.authority.CatalogIngestMetrics

import app.db.ChannelEntity
import app.db.ChannelRepository
import app.db.SourceQueries

import app.log.RedactingLog

import app.catalog2.SyncFailure
import app.catalog2.SyncSuccess

import app.sync5.ImportStatus

import app.sources.EndpointResolver
import app.sources.SourceAdapterContext

import secret.store.SecureStore
import app.epg.downloadGuide

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

import java.text.Bidi
import java.util.Collections
import java.util.Locale
import java.util.TreeMap
import java.util.TreeSet
import java.util.regex.Pattern

import kotlin.jvm.internal.Ref

/**
 * Catalog helper: handles update ops, layout dispatch, bidi text metrics,
 * and catalog import flow. Kept as one class, with fields shared across
 * the different roles this class plays.
 */
class CatalogHelper : m6.d_2, x2.t_2 {
    /**
     * The meaning of these five fields changes with the constructor. For example, target is an
     * update callback, a lazy value, a repository or an awaiter buffer depending on the role, so
     * read each method's casts before reusing a field.
     */
    var owner: Any? = null
    var items: Any? = null
    var state: Any? = null
    var target: Any? = null
    var extra: Any? = null

    constructor(kind: Int) {
        when (kind) {
            // Kind 4 prepares runOnce and drainBuffer. owner is a fresh lock object, state is a
            // counter starting at 0, and target and extra are the two awaiter buffers that
            // drainBuffer swaps.
            4 -> {
                owner = Any()
                state = g1.a_2(0)
                target = o.f0_2()
                extra = o.f0_2()
            }
            // Kind 7 prepares the request role. extra holds the tag map, items holds the method
            // (GET until setMethod changes it), and state holds the header holder that
            // buildRequest, setHeader and setCacheControl use.
            7 -> {
                extra = LinkedHashMap<Any?, Any?>()
                items = "GET"
                state = j5.d_2(1)
            }
            else -> {
                // Every kind other than 4 and 7 lands here and fills all five fields with separate
                // ten-element int arrays.
                owner = IntArray(10)
                items = IntArray(10)
                state = IntArray(10)
                target = IntArray(10)
                extra = IntArray(10)
            }
        }
    }

    constructor(context: Context, database: GartatixDatabase, secureStore: SecureStore, kind: Int) {
        when (kind) {
            // Kind 2 puts the channel repository in target and an authority store in extra.
            // importXtreamCatalog and pruneLegacyM3uLive cast to exactly these types.
            2 -> {
                owner = context
                items = database
                state = secureStore
                target = database.channelRepository()
                extra = CatalogAuthorityStore(database, 0)
            }
            else -> {
                // Any other kind puts a time reference in target and the repository in extra. This
                // is the layout migrateSourceId reads through helper.extra.
                owner = context
                items = database
                state = secureStore
                target = CurrentTimeMillisReference.INSTANCE
                extra = database.channelRepository()
            }
        }
    }

    /**
     * owner holds a mutable copy of the initial values, so later changes to initialState do not
     * show up here. state and target start as empty key-to-flow maps, which set() consults when it
     * pushes a new value.
     */
    constructor(initialState: Map<String, Any?>) {
        owner = initialState.toMutableMap()
        items = LinkedHashMap<String, Any?>()
        state = LinkedHashMap<String, Any?>()
        target = LinkedHashMap<String, Any?>()
        extra = b.d_2(1, this)
    }

    /**
     * The region and image maps are stored as passed, while the style map is wrapped read-only.
     */
    constructor(c: s6.c_2, map: HashMap<Any?, Any?>, map1: HashMap<Any?, Any?>, map2: HashMap<Any?, Any?>) {
        this.owner = c
        this.target = map1
        this.extra = map2
        this.state = Collections.unmodifiableMap(map)
        // Whatever c.d adds to this TreeSet comes out ascending with duplicates dropped. For
        // example, 3000, 1000, 3000 become [1000, 3000], so items is a strictly increasing array
        // that b(), g() and s() can search and index.
        val set = TreeSet<Long>()
        var i: Int = 0
        c.d(set, false)
        val ls = LongArray(set.size)
        val it = set.iterator()
        while (it.hasNext()) {
            ls[i] = it.next()
            i += 1
        }
        this.items = ls
    }

    /**
     * Splits the annotated text into ranges that each carry one paragraph style, then builds one
     * measurement object per range and stores the list in extra. The two lazy values placed in
     * state and target are what a() and d() later force.
     */
    constructor(annotatedString: x2.g_2, style: x2.n0_2, placeholders: List<*>, density: j3.c_2,
            fontFamilyResolver: b3.d_2) {
        owner = annotatedString
        items = placeholders
        state = lazy(LazyThreadSafetyMode.NONE, x2.p_2(this, 0))
        target = lazy(LazyThreadSafetyMode.NONE, x2.p_2(this, 1))
        // This default style, built from style.b, fills every stretch of text not covered by a
        // paragraph range. It is also merged underneath each range's own style.
        val paragraphStyle = x2.u_2(style.b)
        val allParagraphs = annotatedString.O
        val text = annotatedString.M
        // The ranges are sorted with x2.f_2(1) before the sweep. With no paragraph ranges at all,
        // the whole text later becomes a single default-styled range.
        val sortedParagraphs: List<Any?> = if (allParagraphs != null) {
            (allParagraphs as List<Any?>).sortedWith(x2.f_2(1) as Comparator<Any?>)
        } else {
            emptyList()
        }
        // Split the text into ranges that each carry one merged paragraph style.
        val result = ArrayList<x2.e_2>()
        // The stack holds the ranges still open, innermost last. lastAdded is the first text
        // offset not yet emitted into result.
        val stack = ArrayDeque<x2.e_2>()
        var lastAdded = 0
        for (i in 0 until sortedParagraphs.size) {
            val range = sortedParagraphs[i] as x2.e_2
            // Each range's style is merged over the default before it is handled, so every item on
            // the stack already includes the default attributes.
            val current = range.copy(paragraphStyle.a(range.a as x2.u_2))
            val item = current.a
            val end = current.c
            val start = current.b
            // Closes the gap up to the new range's start. If the top range is still open past
            // start, it emits up to start and stops. Otherwise it emits to the top's end and pops
            // every range that ends there. Example: with 0..10 on the stack and a range starting
            // at 4, piece 0..4 is emitted and the loop ends.
            while (lastAdded < start && !stack.isEmpty()) {
                val top = stack.last()
                val topEnd = top.c
                val topItem = top.a
                if (start < topEnd) {
                    result.add(x2.e_2(lastAdded, start, topItem))
                    lastAdded = start
                    continue
                }
                result.add(x2.e_2(lastAdded, topEnd, topItem))
                lastAdded = top.c
                while (!stack.isEmpty() && lastAdded == stack.last().c) {
                    stack.removeLast()
                }
            }
            // Text lying between ranges, with nothing open, gets the default style.
            if (lastAdded < start) {
                result.add(x2.e_2(lastAdded, start, paragraphStyle))
                lastAdded = start
            }
            val top = stack.lastOrNull()
            if (top != null) {
                val topEnd = top.c
                val topItem = top.a
                val topStart = top.b
                // A range with exactly the same bounds as the top is merged into that entry
                // instead of stacked. This way identical spans do not produce duplicate pieces.
                if (topStart == start && topEnd == end) {
                    stack.removeLast()
                    val merged = (topItem as x2.u_2).a(item as x2.u_2)
                    stack.addLast(x2.e_2(start, end, merged))
                } else if (topStart == topEnd) {
                    result.add(x2.e_2(topStart, topEnd, topItem))
                    stack.removeLast()
                    stack.addLast(x2.e_2(start, end, item))
                } else {
                    // Otherwise the new range must nest inside the top; one that ends past the
                    // top's end throws. The nested entry carries the outer style merged with its
                    // own.
                    if (topEnd < end) {
                        throw IllegalArgumentException()
                    }
                    val merged = (topItem as x2.u_2).a(item as x2.u_2)
                    stack.addLast(x2.e_2(start, end, merged))
                }
            } else {
                stack.addLast(x2.e_2(start, end, item))
            }
        }
        // After the last range, the remaining open ranges are emitted innermost first, each up to
        // its end, popping every range that shares that end.
        while (lastAdded <= text.length && !stack.isEmpty()) {
            val top = stack.last()
            val topItem = top.a
            val topEnd = top.c
            result.add(x2.e_2(lastAdded, topEnd, topItem))
            while (!stack.isEmpty() && topEnd == stack.last().c) {
                stack.removeLast()
            }
            lastAdded = topEnd
        }
        // Any tail after all ranges gets the default style.
        if (lastAdded < text.length) {
            result.add(x2.e_2(lastAdded, text.length, paragraphStyle))
        }
        // Empty text still yields one 0..0 paragraph, so extra is never an empty list.
        if (result.isEmpty()) {
            result.add(x2.e_2(0, 0, paragraphStyle))
        }
        val infos = ArrayList<x2.s_2>(result.size)
        for (i in 0 until result.size) {
            val range = result[i]
            val start = range.b
            val end = range.c
            // Span styles are taken only for start..end through x2.h_2.a. When that returns null,
            // the paragraph gets no span styles.
            val paragraphText = if (start != end) text.substring(start, end) else ""
            var spanStyles = x2.h_2.a(annotatedString, start, end, r.s1_2(29))
            if (spanStyles == null) {
                spanStyles = emptyList()
            }
            val paragraphString = x2.g_2(paragraphText, spanStyles)
            var paragraphStyleItem = range.a as x2.u_2
            // When field b of the range's style is 0, it is replaced by the default's b and all
            // other fields are kept.
            if (paragraphStyleItem.b == 0) {
                paragraphStyleItem = x2.u_2(paragraphStyleItem.a, paragraphStyle.b, paragraphStyleItem.c,
                    paragraphStyleItem.d, paragraphStyleItem.e, paragraphStyleItem.f, paragraphStyleItem.g,
                    paragraphStyleItem.h, paragraphStyleItem.i)
            }
            // The paragraph's text style combines style.a with the default merged under this
            // range's style.
            val paragraphTextStyle = x2.n0_2(style.a, paragraphStyle.a(paragraphStyleItem).s)
            val annotations = paragraphString.L ?: emptyList()
            val allPlaceholders = items as List<*>
            val paragraphPlaceholders = ArrayList<x2.e_2>(allPlaceholders.size)
            // Every placeholder that x2.h_2.b reports as touching the paragraph is checked for
            // sticking out, which goes to d3.a_2.a. It is then rebased to paragraph-relative
            // offsets. Example: placeholder 12..13 in paragraph 10..20 becomes 2..3.
            for (j in 0 until allPlaceholders.size) {
                val placeholder = allPlaceholders[j] as x2.e_2
                val placeholderStart = placeholder.b
                val placeholderEnd = placeholder.c
                if (x2.h_2.b(start, end, placeholderStart, placeholderEnd)) {
                    if (start > placeholderStart || placeholderEnd > end) {
                        d3.a_2.a("placeholder can not overlap with paragraph.")
                    }
                    paragraphPlaceholders.add(x2.e_2(placeholderStart - start, placeholderEnd - start, placeholder.a))
                }
            }
            // Each info records the measurement object with the paragraph's absolute start and
            // end; c() scans this list.
            val intrinsics = f3.c_2(paragraphText, paragraphTextStyle, annotations, paragraphPlaceholders,
                fontFamilyResolver, density)
            infos.add(x2.s_2(intrinsics, start, end))
        }
        extra = infos
    }

    constructor()

    /**
     * Walks back from linePosition while the previous character is whitespace, but never below
     * startPosition. The whitespace counted is space, newline, U+1680, U+2000 through U+200A
     * except U+2007, U+205F and U+3000; a tab stops the walk. Example: text "ab  " with the line
     * starting at 0 and linePosition 4 returns 2.
     */
    fun trimTrailingWhitespace(linePosition: Int, startPosition: Int): Int {
        var result = linePosition
        while (result > startPosition) {
            val ch = (owner as Layout).text[result - 1]
            if (ch != ' ' && ch != '\n' && ch != '\u1680'
                    && (ch < '\u2000' || ch > '\u200a' || ch == '\u2007') && ch != '\u205f'
                    && ch != '\u3000') {
                return result
            }
            result--
        }
        return result
    }

    /**
     * Rejects an empty method. A null body is refused for the five methods listed, and a non-null
     * body is refused when ka.m_2.W(method) is false. Only when every check passes are method and
     * body stored in items and target for buildRequest.
     */
    fun setMethod(method: String, body: d0.x0_2?) {
        if (method.length <= 0) {
            throw IllegalArgumentException("method.isEmpty() == true")
        }
        if (body == null) {
            if (method == "POST" || method == "PUT" || method == "PATCH" || method == "PROPPATCH" || method == "REPORT") {
                throw IllegalArgumentException("method $method must have a request body.")
            }
        } else if (!ka.m_2.W(method)) {
            throw IllegalArgumentException("method $method must not have a request body.")
        }
        items = method
        target = body
    }

    /**
     * Takes an op from the pool in owner when its a() returns one, otherwise allocates a new one.
     * Either way all three fields are overwritten, so a recycled op keeps nothing from its earlier
     * use.
     */
    fun obtainUpdateOp(cmd: Int, positionStart: Int, itemCount: Int): h7.a_2 {
        val op = (owner as d1.n_2).a() as h7.a_2?
        if (op == null) {
            val newOp = h7.a_2()
            newOp.a = cmd
            newOp.b = positionStart
            newOp.c = itemCount
            return newOp
        }
        op.a = cmd
        op.b = positionStart
        op.c = itemCount
        return op
    }

    /**
     * Records op in the postponed list in state, then applies it to the callback at once by cmd.
     * Cmd 1 goes to d, cmd 2 calls K with false and sets R0, cmd 4 goes to c, and cmd 8 goes to e.
     * Any other cmd throws, but only after the op is already in the list.
     */
    fun postponeAndUpdateViewHolders(op: h7.a_2) {
        val updateCallback = target as h7.y_2
        (state as ArrayList<Any?>).add(op)
        when (op.a) {
            1 -> updateCallback.d(op.b, op.c)
            2 -> {
                val recyclerView = updateCallback.a
                recyclerView.K(op.b, op.c, false)
                recyclerView.R0 = true
            }
            4 -> updateCallback.c(op.b, op.c)
            8 -> updateCallback.e(op.b, op.c)
            else -> throw IllegalArgumentException("Unknown update op type for $op")
        }
    }

    /**
     * Keeps rows whose protocol, once trimmed and upper-cased, is empty or M3U, so " m3u "
     * matches. It deletes them in chunks of at most 400 ids; for example, 900 ids become batches
     * of 400, 400 and 100. It reads target as the repository, so it needs the kind 2 context
     * constructor.
     */
    suspend fun pruneLegacyM3uLive(authorityId: String) {
        val repository = target as ChannelRepository
        val all = performSuspending(repository.db, true, false, SourceQueries(authorityId, 29)) as List<*>
        val sources = ArrayList<ChannelEntity>()
        for (item in all) {
            val active = item as ChannelEntity
            val name = active.protocol.trim().uppercase(Locale.ROOT)
            if (name.length == 0 || name == "M3U") {
                sources.add(active)
            }
        }
        val entityIds = sources.map { it.channelId }
        if (entityIds.isEmpty()) {
            RedactingLog.logInfo("ORDER031B3 pruneLegacyM3uLive none")
            return
        }
        for (batch in entityIds.chunked(400)) {
            repository.deleteChannels(authorityId, batch)
        }
        RedactingLog.logInfo("ORDER031B3 pruneLegacyM3uLive removed=" + entityIds.size)
    }

    /**
     * Every op is handed back to the pool before the list is cleared. Callers must not keep using
     * ops from this list afterwards.
     */
    fun recycleUpdateOpsAndClearList(ops: ArrayList<Any?>) {
        val size = ops.size
        for (i in 0 until size) {
            val op = ops[i] as h7.a_2
            (owner as d1.n_2).s(op)
        }
        ops.clear()
    }

    /**
     * Stores the value in the map in owner, then pushes it into the flow registered for the key in
     * state and in target. A key with no flow in either map is only stored.
     */
    fun set(key: String, value: Any?) {
        (owner as LinkedHashMap<String, Any?>)[key] = value
        ((state as LinkedHashMap<String, Any?>)[key] as MutableStateFlow<Any?>?)?.value = value
        ((target as LinkedHashMap<String, Any?>)[key] as MutableStateFlow<Any?>?)?.value = value
    }

    /**
     * Walks the postponed ops newest first. It rewinds position through each op and shifts the ops
     * themselves to make room for an insertion (type 1) or removal (type 2) at that position. For
     * a cmd 8 entry whose span contains the position, the far end moves by one and the position is
     * nudged away from it. Example: postponed cmd 1 at 2 count 3 and position 7 give 4.
     */
    fun updatePositionForOps(position: Int, type: Int): Int {
        val updatePool = owner as d1.n_2
        val mOps = state as ArrayList<Any?>
        var result = position
        var index = mOps.size - 1
        while (index >= 0) {
            val op = mOps[index] as h7.a_2
            val cmd = op.a
            if (cmd == 8) {
                var moveFrom = op.b
                var moveTo = op.c
                val start: Int
                val end: Int
                if (moveFrom < moveTo) {
                    start = moveFrom
                    end = moveTo
                } else {
                    end = moveFrom
                    start = moveTo
                }
                if (result >= start && result <= end) {
                    if (start == moveFrom) {
                        if (type == 1) {
                            moveTo++
                            op.c = moveTo
                        } else if (type == 2) {
                            moveTo--
                            op.c = moveTo
                        }
                        result++
                    } else {
                        if (type == 1) {
                            moveFrom++
                            op.b = moveFrom
                        } else if (type == 2) {
                            moveFrom--
                            op.b = moveFrom
                        }
                        result--
                    }
                } else if (result < moveFrom) {
                    if (type == 1) {
                        op.b = moveFrom + 1
                        op.c = moveTo + 1
                    } else if (type == 2) {
                        op.b = moveFrom - 1
                        op.c = moveTo - 1
                    }
                }
            } else {
                val opStart = op.b
                // A non-move op at or before the position undoes its count: a cmd 1 subtracts it
                // and a cmd 2 adds it back. An op after the position has its start shifted by one
                // for type 1 or 2.
                if (opStart <= result) {
                    if (cmd == 1) {
                        result -= op.c
                    } else if (cmd == 2) {
                        result += op.c
                    }
                } else if (type == 1) {
                    op.b = opStart + 1
                } else if (type == 2) {
                    op.b = opStart - 1
                }
            }
            index--
        }
        // A second pass drops ops that the shifting emptied and returns them to the pool. These
        // are cmd 8 entries whose ends met or went negative, and other ops whose count fell to 0
        // or below.
        index = mOps.size - 1
        while (index >= 0) {
            val op = mOps[index] as h7.a_2
            if (op.a == 8) {
                if (op.c == op.b || op.c < 0) {
                    mOps.removeAt(index)
                    updatePool.s(op)
                }
            } else if (op.c <= 0) {
                mOps.removeAt(index)
                updatePool.s(op)
            }
            index--
        }
        return result
    }

    fun setUrl(url: String) {
        var urlToUse = url
        // WebSocket schemes are mapped onto their HTTP equivalents.
        if (urlToUse.startsWith("ws:", ignoreCase = true)) {
            urlToUse = "http:" + urlToUse.substring(3)
        } else if (urlToUse.startsWith("wss:", ignoreCase = true)) {
            urlToUse = "https:" + urlToUse.substring(4)
        }
        // The parsed URL goes into owner with a null base, where buildRequest expects it.
        val builder = pb.m_2()
        builder.c(null, urlToUse)
        owner = builder.a()
    }

    /**
     * Forces the lazy value made in the paragraph constructor and returns it as a float. d() does
     * the same with the one in target.
     */
    override fun a(): Float {
        return ((state as Lazy<*>).value as Number).toFloat()
    }

    /**
     * Searches the sorted event times for l with t4.g0_2.b(..., false). An index past the end of
     * the array, for example for an empty array, is reported as -1.
     */
    override fun b(l: Long): Int {
        val eventTimes = items as LongArray
        val index = t4.g0_2.b(eventTimes, l, false)
        if (index < eventTimes.size) {
            return index
        }
        return -1
    }

    /**
     * Returns true at the first paragraph whose measurement object's c() is true, and false only
     * after checking all of them.
     */
    override fun c(): Boolean {
        val infos = extra as ArrayList<*>
        val size = infos.size
        for (i in 0 until size) {
            if ((infos[i] as x2.s_2).a.c()) {
                return true
            }
        }
        return false
    }

    override fun d(): Float {
        return ((target as Lazy<*>).value as Number).toFloat()
    }

    /**
     * target must already hold an ArrayList. The serializer is appended as a pair with its type,
     * so a type can be registered more than once.
     */
    fun addSerializer(serializer: j8.f_2, type: Class<*>) {
        (target as ArrayList<Any?>).add(Pair(serializer, type))
    }

    /**
     * Returns the event time at index i from the sorted, de-duplicated array built by the subtitle
     * constructor.
     */
    override fun g(i: Int): Long {
        return (items as LongArray)[i]
    }

    /**
     * Same as addSerializer, but items must hold the list.
     */
    fun addDeserializer(deserializer: m8.a_2, type: Class<*>) {
        (items as ArrayList<Any?>).add(Pair(deserializer, type))
    }

    /**
     * Under the lock in owner, a stored error fails the action at once and v0.c_2.M is returned.
     * Otherwise the counter is raised in a compare-and-set loop and the action joins the buffer in
     * target. Only the caller whose increment makes the low count 1 runs runOnceAction, and it
     * runs outside the lock.
     */
    fun runOnce(action: g1.b_2, runOnceAction: (() -> Unit)?): v0.d_2 {
        val localError = Ref.IntRef()
        localError.element = -1
        var canRun = false
        synchronized(owner as Any) {
            val err = items as Throwable?
            if (err != null) {
                action.b(err)
                return v0.c_2.M
            }
            val counter = state as g1.a_2
            var current: Int
            var next: Int
            do {
                current = counter.get()
                next = current + 1
            } while (!counter.compareAndSet(current, next))
            // The low 27 bits count awaiters, the top bits carry a version.
            canRun = (next and 0x7ffffff) == 1
            // Example: counter 0x08000000 (version 1, no awaiters) becomes 0x08000001, so canRun
            // is true and version 1 is recorded.
            localError.element = (next ushr 27) and 0xf
            (target as o.f0_2).a(action)
        }
        if (canRun && runOnceAction != null) {
            try {
                runOnceAction()
            } catch (localErrorLambda: Throwable) {
                synchronized(owner as Any) {
                    if (items as Throwable? == null) {
                        items = localErrorLambda
                        val awaiters = target as o.f0_2
                        val content = awaiters.a
                        val size = awaiters.b
                        for (i in 0 until size) {
                            (content[i] as g1.b_2).b(localErrorLambda)
                        }
                        (target as o.f0_2).d()
                        val counter = state as g1.a_2
                        var current: Int
                        do {
                            current = counter.get()
                        } while (!counter.compareAndSet(current, ((((current ushr 27) and 0xf) + 1) and 0xf) shl 27))
                    }
                }
            }
        }
        // The returned object is built from the action, this helper and the version captured under
        // the lock.
        return b3.s_2(b0.l_2(action, this, localError, 3))
    }

    /**
     * Builds and caches one Bidi per paragraph. target marks paragraphs already done and state
     * holds the result. A cached null means no reordering: either the text needs none or it yields
     * a single run. Flag 1 requests a right-to-left base when the layout reports paragraph
     * direction -1.
     */
    fun getBidiForLine(paragraphIndex: Int): Bidi? {
        val layout = owner as Layout
        val paragraphEnds = items as ArrayList<*>
        val bidiCache = state as ArrayList<Bidi?>
        val processed = target as BooleanArray
        if (processed[paragraphIndex]) {
            return bidiCache[paragraphIndex]
        }
        val paragraphStart = if (paragraphIndex == 0) 0 else (paragraphEnds[paragraphIndex - 1] as Number).toInt()
        val paragraphEnd = (paragraphEnds[paragraphIndex] as Number).toInt()
        val paragraphLength = paragraphEnd - paragraphStart
        val rawBuf = extra as CharArray?
        var temp: CharArray? = if (rawBuf == null || rawBuf.size < paragraphLength) CharArray(paragraphLength) else rawBuf
        TextUtils.getChars(layout.text, paragraphStart, paragraphEnd, temp, 0)
        var bidi: Bidi?
        if (Bidi.requiresBidi(temp, 0, paragraphLength)) {
            val flags = if (layout.getParagraphDirection(layout.getLineForOffset(getParagraphStart(paragraphIndex))) == -1) 1 else 0
            bidi = Bidi(temp, 0, null, 0, paragraphLength, flags)
            if (bidi.runCount == 1) {
                bidi = null
            }
        } else {
            bidi = null
        }
        bidiCache[paragraphIndex] = bidi
        processed[paragraphIndex] = true
        // A buffer handed to a Bidi is not reused.
        if (bidi != null) {
            // The array just given to Bidi leaves extra. If it was the shared scratch array, extra
            // becomes null; if it was freshly allocated, the previous scratch array stays.
            val current = extra as CharArray?
            temp = if (temp === current) null else current
        }
        extra = temp
        return bidi
    }

    /**
     * Throws when setUrl was never called. The tag map is copied, so tags added later do not
     * change a built request, and an empty map is used when there are no tags.
     */
    fun buildRequest(): e5.m_2 {
        val parsedUrl = owner as pb.n_2? ?: throw IllegalStateException("url == null")
        val method = items as String
        val headers = (state as j5.d_2).i()
        val body = target as d0.x0_2?
        val tags = extra as LinkedHashMap<Any?, Any?>
        val immutableTags: Map<Any?, Any?> = if (tags.isEmpty()) {
            emptyMap()
        } else {
            Collections.unmodifiableMap(LinkedHashMap(tags))
        }
        return e5.m_2(parsedUrl, method, headers, body, immutableTags)
    }

    /**
     * An empty rendering removes the header rather than setting it to an empty value.
     */
    fun setCacheControl(co: pb.c_2) {
        val cc = co.toString()
        if (cc.length == 0) {
            (state as j5.d_2).k("Cache-Control")
            return
        }
        setHeader("Cache-Control", cc)
    }

    /**
     * Checks whether position is produced by a postponed op: the destination of a cmd 8 entry or
     * any slot of a cmd 1 entry. Each candidate is carried through the later ops with
     * transformPosition starting at i + 1. Other commands never match.
     */
    fun containsPosition(position: Int): Boolean {
        val ops = state as ArrayList<*>
        val size = ops.size
        var i = 0
        while (i < size) {
            val updateOp = ops[i] as h7.a_2
            if (updateOp.a == 8) {
                if (transformPosition(updateOp.c, i + 1) == position) return true
            } else if (updateOp.a == 1) {
                var pos = updateOp.b
                val end = pos + updateOp.c
                while (pos < end) {
                    if (transformPosition(pos, i + 1) == position) return true
                    pos++
                }
            }
            i += 1
        }
        return false
    }

    /**
     * Collects image outputs and per-region text outputs for time l from the root. It then builds
     * one cue per image whose id is found in the image map, Base64-decoding the data with default
     * flags and decoding the bitmap. Images without data are skipped. Each cleaned text output
     * becomes one cue placed with its region's values.
     */
    override fun n(l: Long): List<Any?> {
        val root = owner as s6.c_2
        val globalStyles = state as Map<Any?, Any?>
        val regionMap = target as HashMap<Any?, Any?>
        val imageMap = extra as HashMap<Any?, Any?>
        val regionImageOutputs = ArrayList<android.util.Pair<Any?, Any?>>()
        root.g(l, root.h, regionImageOutputs)
        val regionTextOutputs = TreeMap<Any?, Any?>()
        root.i(l, false, root.h, regionTextOutputs)
        root.h(l, globalStyles, regionMap, root.h, regionTextOutputs)
        val cues = ArrayList<Any?>()
        val size = regionImageOutputs.size
        for (i in 0 until size) {
            val pair = regionImageOutputs[i]
            val encodedBitmapData = imageMap[pair.second] as String? ?: continue
            val bitmapData = Base64.decode(encodedBitmapData, 0)
            val bitmap = BitmapFactory.decodeByteArray(bitmapData, 0, bitmapData.size)
            val region = regionMap[pair.first] as s6.f_2
            cues.add(s4.b_2(null, null, null, bitmap, region.c, 0, region.e, region.b, 0, Int.MIN_VALUE,
                -3.4028235E38f, region.f, region.g, false, -16777216, region.j, 0.0f, 0))
        }
        for ((regionId, output) in regionTextOutputs) {
            val region = regionMap[regionId] as s6.f_2
            val builder = output as s4.a_2
            val text = builder.a as SpannableStringBuilder
            // Removes each span of type s6.a_2 together with the text it covers.
            for (span in text.getSpans(0, text.length, s6.a_2::class.java)) {
                text.replace(text.getSpanStart(span), text.getSpanEnd(span), "")
            }
            // Collapse runs of spaces and drop spaces around line breaks.
            var i = 0
            // Keeps one space from each run by deleting the extra spaces in front of its last one.
            // For example, "a   b" becomes "a b".
            while (i < text.length) {
                if (text[i] == ' ') {
                    var j = i + 1
                    while (j < text.length && text[j] == ' ') {
                        j++
                    }
                    val spacesToDelete = j - (i + 1)
                    if (spacesToDelete > 0) {
                        text.delete(i, i + spacesToDelete)
                    }
                }
                i++
            }
            // Trims spaces at the edges and around line breaks, then one final newline. For
            // example, " a \n b\n" becomes "a\nb" through these steps.
            if (text.length > 0 && text[0] == ' ') {
                text.delete(0, 1)
            }
            i = 0
            while (i < text.length - 1) {
                if (text[i] == '\n' && text[i + 1] == ' ') {
                    text.delete(i + 1, i + 2)
                }
                i++
            }
            if (text.length > 0 && text[text.length - 1] == ' ') {
                text.delete(text.length - 1, text.length)
            }
            i = 0
            while (i < text.length - 1) {
                if (text[i] == ' ' && text[i + 1] == '\n') {
                    text.delete(i, i + 1)
                }
                i++
            }
            if (text.length > 0 && text[text.length - 1] == '\n') {
                text.delete(text.length - 1, text.length)
            }
            // Region values are copied onto the builder after the text is cleaned, just before the
            // cue is built.
            builder.e = region.c
            builder.f = region.d
            builder.g = region.e
            builder.h = region.b
            builder.l = region.f
            builder.k = region.i
            builder.j = region.h
            builder.p = region.j
            cues.add(builder.a())
        }
        return cues
    }

    /**
     * Hands every postponed op to the callback's a() and recycles them. It then replays the
     * pending ops in items: each known cmd goes to a() and is applied, and cmd 2 also adds its
     * count to O0.b. Pending ops with other cmds are skipped. Both lists end empty and their ops
     * are back in the pool.
     */
    fun dispatchUpdates() {
        val updateCallback = target as h7.y_2
        val postponed = state as ArrayList<Any?>
        val size = postponed.size
        for (i in 0 until size) {
            (target as h7.y_2).a(postponed[i] as h7.a_2)
        }
        recycleUpdateOpsAndClearList(postponed)
        val pending = items as ArrayList<Any?>
        val pendingSize = pending.size
        for (i in 0 until pendingSize) {
            val op2 = pending[i] as h7.a_2
            when (op2.a) {
                1 -> {
                    updateCallback.a(op2)
                    updateCallback.d(op2.b, op2.c)
                }
                2 -> {
                    updateCallback.a(op2)
                    val itemCount = op2.c
                    val recyclerView = updateCallback.a
                    recyclerView.K(op2.b, itemCount, true)
                    recyclerView.R0 = true
                    recyclerView.O0.b += itemCount
                }
                4 -> {
                    updateCallback.a(op2)
                    updateCallback.c(op2.b, op2.c)
                }
                8 -> {
                    updateCallback.a(op2)
                    updateCallback.e(op2.b, op2.c)
                }
            }
        }
        recycleUpdateOpsAndClearList(pending)
    }

    /**
     * Splits a remove (2) or update (4) into runs that stay contiguous once each position is
     * rewound through the postponed ops, then dispatches each run in the first pass. Adds and
     * moves throw before anything happens. Example: a remove at 5 count 3 with nothing postponed
     * queries 5 three times, gets 5 each time and dispatches one op of count 3.
     */
    fun dispatchLayoutChange(mergedOp: h7.a_2) {
        val updatePool = owner as d1.n_2
        val type = mergedOp.a
        if (type == 1 || type == 8) {
            throw IllegalArgumentException("should not dispatch add or move for pre layout")
        }
        var tmpStart = updatePositionForOps(mergedOp.b, type)
        // tmpCount starts at the original start and, for updates only, advances by each dispatched
        // run's length. It is the position handed to dispatchFirstPassOp.
        var tmpCount = mergedOp.b
        val type2 = mergedOp.a
        // For removes each step queries the same start, since the earlier items are gone. For
        // updates step p queries start + p.
        val offsetPositionForPartial = if (type2 == 2) {
            0
        } else if (type2 != 4) {
            throw IllegalArgumentException("op should be remove or update.$mergedOp")
        } else {
            1
        }
        var tmpRemainingCount = 1
        var p = 1
        while (p < mergedOp.c) {
            val updatedPos = updatePositionForOps(offsetPositionForPartial * p + mergedOp.b, mergedOp.a)
            val type3 = mergedOp.a
            val continuous = if (type3 != 2) {
                type3 == 4 && updatedPos == tmpStart + 1
            } else {
                updatedPos == tmpStart
            }
            if (continuous) {
                tmpRemainingCount++
            } else {
                val newOp = obtainUpdateOp(type3, tmpStart, tmpRemainingCount)
                dispatchFirstPassOp(newOp, tmpCount)
                updatePool.s(newOp)
                if (mergedOp.a == 4) {
                    tmpCount += tmpRemainingCount
                }
                tmpRemainingCount = 1
                tmpStart = updatedPos
            }
            p++
        }
        updatePool.s(mergedOp)
        if (tmpRemainingCount > 0) {
            val newOp = obtainUpdateOp(mergedOp.a, tmpStart, tmpRemainingCount)
            dispatchFirstPassOp(newOp, tmpCount)
            updatePool.s(newOp)
        }
    }

    /**
     * Gives the op to the callback's a(), then applies it at lastUpdateOpXForPostLayout rather
     * than at the op's own start. An update calls c; a remove calls K with true, sets R0 and adds
     * the count to O0.b. Any other type throws after a() has already seen the op.
     */
    fun dispatchFirstPassOp(updateOp: h7.a_2, lastUpdateOpXForPostLayout: Int) {
        val updateCallback = target as h7.y_2
        updateCallback.a(updateOp)
        val type = updateOp.a
        if (type != 2) {
            if (type != 4) {
                throw IllegalArgumentException("only remove and update ops can be dispatched in first pass")
            }
            updateCallback.c(lastUpdateOpXForPostLayout, updateOp.c)
            return
        }
        val itemCount = updateOp.c
        val recyclerView = updateCallback.a
        recyclerView.K(lastUpdateOpXForPostLayout, itemCount, true)
        recyclerView.R0 = true
        recyclerView.O0.b += itemCount
    }

    /**
     * Carries position forward through the ops from index applied to the end. It returns -1 as
     * soon as a removal covers the position. Example: position 4 with a later cmd 2 at 3 count 2
     * gives -1; with cmd 1 at 3 count 2 it gives 6.
     */
    fun transformPosition(position: Int, applied: Int): Int {
        var result = position
        val updateOps = state as ArrayList<*>
        val size = updateOps.size
        for (i in applied until size) {
            val op = updateOps[i] as h7.a_2
            // A cmd 8 entry from the position relocates it to the destination. Any other cmd 8
            // entry shifts it down for a source before it and up for a destination at or before
            // it. Example: an entry from 2 to 6 turns 4 into 3.
            if (op.a == 8) {
                if (op.b == result) {
                    result = op.c
                } else {
                    if (op.b < result) {
                        result--
                    }
                    if (op.c <= result) {
                        result++
                    }
                }
            } else if (op.b <= result) {
                if (op.a == 2) {
                    if (result < op.b + op.c) {
                        return -1
                    }
                    result -= op.c
                } else if (op.a == 1) {
                    result += op.c
                }
            }
        }
        return result
    }

    override fun s(): Int {
        return (items as LongArray).size
    }

    /**
     * Under the lock, swaps the two buffers so later awaiters land in the other one. It advances
     * the version, zeroes the awaiter count, then passes each drained entry to action and clears
     * that buffer. action runs while the lock is held, and the next runOnce caller will run its
     * action again.
     */
    fun drainBuffer(action: (Any?) -> Unit) {
        synchronized(owner as Any) {
            val awaiters = target as o.f0_2
            target = extra as o.f0_2
            extra = awaiters
            val counter = state as g1.a_2
            var current: Int
            do {
                current = counter.get()
            } while (!counter.compareAndSet(current, ((((current ushr 27) and 0xf) + 1) and 0xf) shl 27))
            val len = awaiters.b
            for (i in 0 until len) {
                action(awaiters.f(i))
            }
            awaiters.d()
        }
    }

    /**
     * Clamps offset to the end of its line, then returns the primary position for leading or the
     * secondary one otherwise.
     */
    fun getHorizontalOffset(offset: Int, leading: Boolean): Float {
        val layout = owner as Layout
        val lineEnd = layout.getLineEnd(layout.getLineForOffset(offset))
        val position = if (offset > lineEnd) lineEnd else offset
        if (leading) {
            return layout.getPrimaryHorizontal(position)
        }
        return layout.getSecondaryHorizontal(position)
    }

    /**
     * Left-to-right requests, offsets inside a line and the two text ends use getHorizontalOffset
     * directly. Only right-to-left offsets at a line boundary find the visual run that touches the
     * offset. They return the edge of the neighbouring run, or the line's left or right edge when
     * that run is visually first or last.
     */
    fun getCaretX(offset: Int, leading: Boolean, isRtl: Boolean): Float {
        val layout = owner as Layout
        if (!isRtl) return getHorizontalOffset(offset, leading)
        val line = y2.f_2.d(layout, offset, isRtl)
        val lineStart = layout.getLineStart(line)
        val lineEnd = layout.getLineEnd(line)
        if (offset != lineStart && offset != lineEnd) {
            return getHorizontalOffset(offset, leading)
        }
        if (offset == 0 || offset == layout.text.length) {
            return getHorizontalOffset(offset, leading)
        }

        val paraIndex = findParagraphIndex(offset, isRtl)
        var mRtl = layout.getParagraphDirection(layout.getLineForOffset(getParagraphStart(paraIndex))) == -1
        // Trailing whitespace is left out of the line, so run boundaries match the visible text.
        val trimmedEnd = trimTrailingWhitespace(lineEnd, lineStart)
        val paraStart = getParagraphStart(paraIndex)
        val localLineStart = lineStart - paraStart
        val localLineEnd = trimmedEnd - paraStart
        val bidi = getBidiForLine(paraIndex)
        // createLineBidi takes paragraph-relative offsets, hence the subtraction of paraStart. Run
        // bounds come back line-relative and are made absolute by adding lineStart.
        val lineBidi = bidi?.createLineBidi(localLineStart, localLineEnd)
        if (lineBidi != null && lineBidi.runCount != 1) {
            val runCount = lineBidi.runCount
            val bidiRuns = Array(runCount) { i ->
                y2.d_2(
                    lineBidi.getRunStart(i) + lineStart,
                    lineBidi.getRunLimit(i) + lineStart,
                    lineBidi.getRunLevel(i) % 2 == 1
                )
            }
            val levelCount = lineBidi.runCount
            val levels = ByteArray(levelCount) { i -> lineBidi.getRunLevel(i).toByte() }
            // Reorders bidiRuns in place into visual order using each run's embedding level.
            Bidi.reorderVisually(levels, 0, bidiRuns, 0, runCount)

            // At the line start, the run whose start equals the offset is found. The direction
            // flips when the caret is leading or the run has the same direction as the paragraph.
            if (offset == lineStart) {
                var matchIndex = -1
                for (i in 0 until runCount) {
                    if (bidiRuns[i].a == offset) {
                        matchIndex = i
                        break
                    }
                }
                val currRun = bidiRuns[matchIndex]
                if (leading || mRtl == currRun.c) {
                    mRtl = !mRtl
                }
                if (matchIndex == 0 && mRtl) {
                    return layout.getLineLeft(line)
                }
                if (matchIndex == runCount - 1 && !mRtl) {
                    return layout.getLineRight(line)
                }
                if (mRtl) {
                    return layout.getPrimaryHorizontal(bidiRuns[matchIndex - 1].a)
                }
                return layout.getPrimaryHorizontal(bidiRuns[matchIndex + 1].a)
            }
            // Offsets lying in trimmed trailing whitespace are pulled back to the last visible
            // character before matching a run's end.
            val onAnyRunEnd = if (offset > trimmedEnd) trimTrailingWhitespace(offset, lineStart) else offset
            var matchIndex = -1
            for (i in 0 until runCount) {
                if (bidiRuns[i].b == onAnyRunEnd) {
                    matchIndex = i
                    break
                }
            }
            val currRun = bidiRuns[matchIndex]
            if (!leading && mRtl != currRun.c) {
                mRtl = !mRtl
            }
            if (matchIndex == 0 && mRtl) {
                return layout.getLineLeft(line)
            }
            if (matchIndex == runCount - 1 && !mRtl) {
                return layout.getLineRight(line)
            }
            if (mRtl) {
                return layout.getPrimaryHorizontal(bidiRuns[matchIndex - 1].b)
            }
            return layout.getPrimaryHorizontal(bidiRuns[matchIndex + 1].b)
        }

        // With no Bidi or a single run, the character at the line start decides, and the caret
        // goes to the line's left or right edge.
        val runIsRtl = layout.isRtlCharAt(lineStart)
        if (leading || mRtl == runIsRtl) {
            mRtl = !mRtl
        }
        val cursorAtStart = offset == lineStart
        return if (if (cursorAtStart) mRtl else !mRtl) {
            layout.getLineLeft(line)
        } else {
            layout.getLineRight(line)
        }
    }

    /**
     * Binary-searches the ascending paragraph ends in items. A miss gives the insertion point, and
     * a hit gives the following paragraph unless preferInclusive asks for the one ending there.
     * Example: ends [5, 12] and offset 5 give 1, or 0 with preferInclusive; offset 7 gives 1.
     */
    fun findParagraphIndex(offset: Int, preferInclusive: Boolean): Int {
        val array = items as ArrayList<Int>
        var paragraphIndex = array.binarySearch(offset)
        paragraphIndex = if (paragraphIndex < 0) {
            -(paragraphIndex + 1)
        } else {
            paragraphIndex + 1
        }
        if (preferInclusive && paragraphIndex > 0) {
            val delimiterIndex = paragraphIndex - 1
            if (offset == array[delimiterIndex]) return delimiterIndex
        }
        return paragraphIndex
    }

    /**
     * Paragraph i starts where paragraph i - 1 ends, and paragraph 0 starts at 0.
     */
    fun getParagraphStart(paragraphIndex: Int): Int {
        if (paragraphIndex == 0) {
            return 0
        }
        return ((items as ArrayList<*>)[paragraphIndex - 1] as Number).toInt()
    }

    /**
     * Passes name and value to ka.m_2.v and ka.m_2.C before touching the headers. It then calls
     * k(name) ahead of f(name, value); setCacheControl uses k alone.
     */
    fun setHeader(name: String, value: String) {
        val headers = state as j5.d_2
        ka.m_2.v(name)
        ka.m_2.C(value, name)
        headers.k(name)
        headers.f(name, value)
    }

    /**
     * Imports a source's catalog between the authority store's publishBuilding and publish or
     * abandon calls. hadContent steers every failure. With earlier content, the source returns to
     * READY and the result reports the active catalog as kept; without it, the source is marked
     * FAILED. It needs the kind 2 context constructor.
     */
    suspend fun importXtreamCatalog(sourceId: String, baseUrl: String, serverUrl: String,
            authorityProfile: CatalogAuthorityProfile, tz: String?, startedAtNanos: Long,
            progress: (ImportPhase) -> Unit, stats: CatalogIngestMetrics): Any {
        val database = items as GartatixDatabase
        val authorityStore = extra as CatalogAuthorityStore
        val repository = target as ChannelRepository

        // A missing source row returns before the store or the row is touched.
        val sourceRow = repository.getSource(sourceId) ?: return ImportFailure("Missing source row", false)
        // The content counts are only queried when itemCount is not positive. For example, 0
        // channels and 3 media rows still count as earlier content.
        val hadContent = if (sourceRow.itemCount > 0) {
            true
        } else {
            val channels = database.contentDao().countChannels(sourceId)
            database.contentDao().countMedia(sourceId) + channels > 0
        }

        // The build is started before the row is marked IMPORTING. Each failure path below
        // abandons this profile.
        val build = authorityStore.publishBuilding(authorityProfile, hadContent)
        var profile = build.profile
        repository.updateSource(sourceRow.copy(
            url = baseUrl,
            type = "M3U",
            updatedAt = System.currentTimeMillis(),
            status = "IMPORTING",
            timezone = tz ?: sourceRow.timezone
        ))

        val endpoints = EndpointResolver.resolve(SourceAdapterContext(sourceId, baseUrl, serverUrl))
        if (endpoints == null) {
            authorityStore.abandon(profile, "NO_ENDPOINTS")
            repository.updateSource(sourceRow.copy(
                updatedAt = System.currentTimeMillis(),
                status = if (hadContent) "READY" else "FAILED"
            ))
            progress(if (hadContent) ImportPhase.READY else ImportPhase.FAILED)
            return ImportFailure("Native endpoints unavailable", hadContent)
        }
        val ctx = SourceAdapterContext(sourceId, baseUrl, serverUrl, endpoints.username, endpoints.password)
        progress(ImportPhase.SAVING)
        val networkStart = System.nanoTime()
        val importer = XtreamCatalogImporter((owner as Context).applicationContext, database, state as SecureStore)
        val generation = build.generation
        // The network import runs on the IO dispatcher. Its time is added to any networkMs already
        // recorded, with nanoseconds divided down: 2500000000 ns adds 2500 ms.
        val outcome = withContext(Dispatchers.IO) { importer.importCatalog(ctx, generation) }
        stats.networkMs = (System.nanoTime() - networkStart) / 1000000 + stats.networkMs

        // An outcome that is neither success nor failure throws. A failure keeps the importer's
        // preserved flag, OR-ed with hadContent.
        if (outcome !is SyncSuccess) {
            if (outcome !is SyncFailure) {
                throw NoWhenBranchMatchedException()
            }
            authorityStore.abandon(profile, "XTREAM_IMPORT_FAIL")
            val status = if (hadContent) "READY" else "FAILED"
            repository.updateSource(sourceRow.copy(
                updatedAt = System.currentTimeMillis(),
                status = status,
                message = "ORDER031B3 xtream fail; activePreserved=" + (if (hadContent) 1 else 0)
            ))
            progress(if (hadContent) ImportPhase.READY else ImportPhase.FAILED)
            return ImportFailure(outcome.message, outcome.activePreserved || hadContent)
        }

        val validateStart = System.nanoTime()
        // The profile is re-read before validation, so the required kinds are checked against its
        // current values.
        profile = authorityStore.refresh(profile)
        // A content kind the profile requires must not come back empty.
        val liveOk = !(outcome.liveCount() <= 0 && profile.requiresLive)
        val moviesOk = !(outcome.movieCount <= 0 && profile.requiresMovies)
        val seriesOk = !(outcome.seriesCount <= 0 && profile.requiresSeries)
        val complete = liveOk && moviesOk && seriesOk
        stats.validateMs = (System.nanoTime() - validateStart) / 1000000

        // An incomplete first import leaves nothing usable, so the source is marked FAILED and
        // lastDurationMs is cleared.
        if (!complete && !hadContent) {
            authorityStore.abandon(profile, "INCOMPLETE_FIRST_IMPORT")
            repository.updateSource(sourceRow.copy(
                updatedAt = System.currentTimeMillis(),
                status = "FAILED",
                lastDurationMs = null,
                message = "authority=XTREAM incomplete first import"
            ))
            progress(ImportPhase.FAILED)
            return ImportFailure("Incomplete Xtream catalog", false)
        }
        // An incomplete import over earlier content rejects the candidate and keeps the source
        // READY.
        if (!complete) {
            authorityStore.abandon(profile, "INCOMPLETE_CANDIDATE")
            repository.updateSource(sourceRow.copy(
                updatedAt = System.currentTimeMillis(),
                status = "READY",
                message = "authority=XTREAM candidate rejected; active preserved"
            ))
            progress(ImportPhase.READY)
            return ImportFailure("La actualizaci\u00f3n qued\u00f3 incompleta; el contenido anterior sigue disponible.", true)
        }

        val publishStart = System.nanoTime()
        // When earlier content existed, the publish reason is replaced regardless of the profile's
        // own reason.
        val reason = if (hadContent) "LEGACY_HYBRID_MIGRATION" else profile.reason
        val candidate = profile.copy(reason = reason)
        // PARTIAL is matched case-insensitively. It is passed to publish and later yields status
        // READY_WITH_WARNINGS.
        val partial = outcome.status.name.equals("PARTIAL", ignoreCase = true)
        val published = authorityStore.publish(candidate, liveOk, moviesOk, seriesOk, partial)
        // Old M3U-style rows are removed only after publishing succeeded, and only when the source
        // had earlier content.
        if (hadContent) {
            pruneLegacyM3uLive(sourceId)
        }
        stats.publishMs = (System.nanoTime() - publishStart) / 1000000
        stats.newCount = outcome.addedVod + outcome.addedLive
        stats.writtenCount = outcome.seriesCount + (outcome.movieCount + outcome.liveCount())
        val totalMs = (System.nanoTime() - startedAtNanos) / 1000000
        stats.catalogReadyMs = totalMs
        // firstUsefulMs keeps an earlier positive value and is filled from the total only when it
        // was not set.
        if (stats.firstUsefulMs <= 0L) {
            stats.firstUsefulMs = totalMs
        }
        RedactingLog.logInfo("ORDER031B3 AUTHORITY_DETECT_MS=0 NETWORK_MS=" + stats.networkMs +
            " PARSE_MS=0 NORMALIZE_MS=0 DIFF_LOAD_MS=0 DIFF_PLAN_MS=0 DB_WRITE_MS=0 MEMBERSHIP_MS=0 VALIDATE_MS=" +
            stats.validateMs + " PUBLISH_MS=" + stats.publishMs + " CLEANUP_MS=0 FIRST_USEFUL_MS=" +
            stats.firstUsefulMs + " CATALOG_READY_MS=" + stats.catalogReadyMs +
            " TOTAL_BACKGROUND_MS=0 UNCHANGED=0 CHANGED=0 NEW=" + stats.newCount + " REMOVED=0 DB_WRITTEN=" +
            stats.writtenCount + " DB_SKIPPED=0 PSS_BASE=0 PSS_PEAK=0 PSS_FINAL=0")
        val status = if (outcome.status.name.equals("PARTIAL", ignoreCase = true)) "READY_WITH_WARNINGS" else "READY"

        // The row is re-read so the final update builds on its current state. itemCount gets the
        // live count alone, and nothing is written if the row has vanished.
        val latest = repository.getSource(sourceId)
        if (latest != null) {
            val liveCount = outcome.liveCount()
            val message = "ORDER031B3 authority=XTREAM_CANONICAL L" + outcome.liveCount() + " M" + outcome.movieCount +
                " S" + outcome.seriesCount + " memL" + outcome.liveMembershipCount + " gen=" + published.generation
            repository.updateSource(latest.copy(
                updatedAt = System.currentTimeMillis(),
                itemCount = liveCount,
                status = status,
                generation = published.generation,
                lastDurationMs = totalMs,
                message = message,
                timezone = tz ?: latest.timezone
            ))
        }

        val seriesCount = outcome.seriesCount
        val movieCount = outcome.movieCount
        SyncTelemetry.record(SyncStage.CATALOG_READY, true, totalMs,
            count = outcome.liveCount() + movieCount + seriesCount, authority = "XTREAM_CANONICAL")
        SyncTelemetry.record(SyncStage.FULL_READY, true, totalMs, authority = "AUTHORITY")
        progress(ImportPhase.READY)
        RedactingLog.logInfo("ORDER031B3 XTREAM_CANONICAL ingest OK totalMs=" + totalMs + " L=" + outcome.liveCount() +
            " M=" + movieCount + " S=" + seriesCount + " nativeReconciler=NO dualAuthority=NO")
        // The summary's only nonzero metrics are the two durations, the live count and the
        // new-item count.
        val summary = ImportMetrics(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, totalMs, totalMs, outcome.liveCount(), 0, 0,
            outcome.addedVod + outcome.addedLive, 0, 0)
        // The source's guide (xmltv.php of the account) is loaded after the catalog.
        runCatching { app.epg.TrackMatcher(database, state as SecureStore).downloadGuide(state as SecureStore, sourceId) }
            .onFailure { if (it is CancellationException) throw it }
        // The last flag is true only for status READY, so a PARTIAL import reports false.
        return ImportSuccess(sourceId, summary, false, outcome.status == ImportStatus.READY)
    }

    companion object {
        @JvmStatic
        suspend fun migrateSourceId(helper: CatalogHelper, oldId: String, newId: String) {
            val db = (helper.items as GartatixDatabase).openHelper.writableDatabase
            val tables = db.query("SELECT name FROM sqlite_master WHERE type='table'").use { cursor ->
                buildList<String> {
                    while (cursor.moveToNext()) {
                        add(cursor.getString(0))
                    }
                }
            }
            for (table in tables) {
                if (table == "sources") {
                    continue
                }
                // Table names end up in the SQL text, so only plain identifiers are touched.
                if (!Pattern.compile("[a-z_]+").matcher(table).matches()) {
                    continue
                }
                val columns = db.query("PRAGMA table_info(`$table`)").use { cursor ->
                    buildList<String> {
                        while (cursor.moveToNext()) {
                            add(cursor.getString(1))
                        }
                    }
                }
                if (!columns.contains("sourceId")) {
                    continue
                }
                // Example: with oldId a and newId bb, "movie:a:42" matches on its first 8
                // characters and becomes "movie:bb:" followed by substr from position 9, giving
                // "movie:bb:42".
                val idColumns = columns.filter { setOf("stableId", "seriesStableId", "mediaStableId").contains(it) }
                for (column in idColumns) {
                    for (prefix in listOf("movie:", "series:", "season:series:", "episode:")) {
                        val oldPrefix = prefix + oldId + ":"
                        val newPrefix = prefix + newId + ":"
                        db.execSQL(
                            "UPDATE `$table` SET `$column` = ? || substr(`$column`, ?) WHERE sourceId = ? AND substr(`$column`, 1, ?) = ?",
                            arrayOf<Any?>(newPrefix, oldPrefix.length + 1, oldId, oldPrefix.length, oldPrefix)
                        )
                    }
                }
                // This runs after the id rewrite because those updates still select rows by the
                // old sourceId.
                db.execSQL("UPDATE `$table` SET sourceId = ? WHERE sourceId = ?", arrayOf<Any?>(newId, oldId))
            }
            val repository = helper.extra as ChannelRepository
            // Runs the SourceQueries operation for oldId, then drops the cached health for both
            // ids.
            performSuspending(repository.db, false, true, SourceQueries(oldId, 23))
            SourceHealthCache.invalidate(oldId)
            SourceHealthCache.invalidate(newId)
        }
    }
}
