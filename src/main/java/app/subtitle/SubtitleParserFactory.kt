/*
 * Turns subtitle MIME types into parsers, streams XMLTV channel and programme elements into
 * callback batches, and supplies helpers for gradient brushes, load-error retry rules and
 * piecewise-linear interpolation. The class implements many small interfaces, and the `kind` given
 * at construction picks its behaviour. With kind 12 the format methods b, h and i accept nine
 * subtitle MIME types. With kind 20, j, t and u throw. Most other overrides are empty or return
 * fixed values. The XML parse reads one forward pass with nested depth counting, and `skipTag` and
 * `readText` leave the parser on the event that the enclosing loop's `next()` then moves past.
 */
package app.subtitle

import android.content.Context
import android.graphics.Bitmap
import app.epg.ChannelRecord
import app.epg.ParseResult
import app.epg.ProgrammeRecord
import app.parental2.ParentalControls
import kotlinx.coroutines.ensureActive
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.util.Objects
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign

/**
 * `kind` is fixed at construction and is the only state that b, h, i, j, t, u and toString read.
 * 12 enables subtitle formats, 20 makes j, t and u throw, and 6 changes toString.
 */
class SubtitleParserFactory(
    @JvmField val kind: Int,
) : k6.g_2,
    oa.g_2,
    k.n_2,
    f2.a_2,
    m6.i,
    n8.j_2,
    o8.e_2,
    p5.g_2,
    p5.p_2,
    r.v1_2 {
        /**
         * The config argument is not read; every instance built this way gets kind 18, so it
         * accepts no subtitle formats.
         */
        constructor(config: c3.m_2) : this(kind = 18)

        private fun onSeekMap(seekMap: p5.a0_2) {}

        private fun noOp() {}

        /**
         * Passes the application context rather than the caller's context to
         * `ParentalControls.getInstance`.
         */
        fun getInstance(context: Context): ParentalControls = ParentalControls.getInstance(context.applicationContext)

        /**
         * Only 7 maps to a different value (6); every other input, including negatives, maps to 3.
         */
        fun mapType(type: Int): Int {
            if (type == 7) {
                return 6
            }
            return 3
        }

        /**
         * The stream is read once, in document order. Channels and programmes each collect into
         * their own list, and the callback for that list runs whenever it reaches batchSize. With
         * batchSize 0, every record is flushed at once; a negative batchSize makes the ArrayList
         * constructor throw. Counts in the result cover only records that were added, and skips
         * cover both invalid elements and elements past the caps.
         */
        @Throws(IOException::class, XmlPullParserException::class)
        suspend fun parseXmltv(
            stream: InputStream,
            onChannelsBatch: suspend (List<ChannelRecord>) -> Unit,
            onProgrammesBatch: suspend (List<ProgrammeRecord>) -> Unit,
            batchSize: Int,
        ): ParseResult {
            // Elapsed time is measured from here, so parser setup is included in the reported
            // duration.
            val startTime = System.nanoTime()
            val factory = XmlPullParserFactory.newInstance()
            factory.isNamespaceAware = false
            val parser = factory.newPullParser()
            // A null encoding lets the pull parser detect the encoding from the stream itself.
            parser.setInput(stream, null)

            var channelsParsed = 0
            var programmesParsed = 0
            var programmesSkipped = 0
            var channelsSkipped = 0
            var truncated = false

            val channelBatch = ArrayList<ChannelRecord>(batchSize)
            val programmeBatch = ArrayList<ProgrammeRecord>(batchSize)

            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                // Cancellation is checked once per top-level event; the inner loops over a
                // channel's or programme's children do not check it.
                coroutineContext.ensureActive()
                when (event) {
                    XmlPullParser.START_TAG -> {
                        when (parser.name) {
                            "channel" -> {
                                // Past 50000 accepted channels, each further channel element is
                                // skipped whole and counted, and the result is marked truncated.
                                if (channelsParsed >= 50000) {
                                    channelsSkipped++
                                    truncated = true
                                    parser.skipTag()
                                } else {
                                    // The id is trimmed and capped at 8000 characters. A blank id
                                    // becomes null, so the whole element is skipped at the else
                                    // branch below.
                                    val id = parser.getAttributeValue(null, "id")
                                        ?.trim()
                                        ?.take(8000)
                                        ?.takeIf { it.isNotEmpty() }

                                    val record =
                                        if (id != null) {
                                            var displayName: String? = null
                                            var iconUrl: String? = null

                                            // Depth starts at 1 for the open channel tag. The loop
                                            // ends when the channel's own END_TAG brings it back
                                            // to 0, leaving the parser there for the outer
                                            // `next()`.
                                            var subDepth = 1
                                            while (subDepth > 0) {
                                                val subEvent = parser.next()
                                                if (subEvent == XmlPullParser.END_DOCUMENT) break

                                                when (subEvent) {
                                                    XmlPullParser.START_TAG -> {
                                                        when (parser.name) {
                                                            // readText also consumes the end tag, so the depth is left unchanged
                                                            "display-name" -> {
                                                                val name =
                                                                    parser.readText()
                                                                        ?.take(8000)
                                                                // Only the first non-null display-name is kept;
                                                                // later ones are read and discarded.
                                                                if (displayName ==
                                                                    null
                                                                ) {
                                                                    displayName = name
                                                                }
                                                            }

                                                            "icon" -> {
                                                                // The icon URL comes from the src attribute, not
                                                                // from text content. For that reason the tag is not
                                                                // consumed here, and its END_TAG is later matched by
                                                                // the depth increment.
                                                                val src =
                                                                    parser.getAttributeValue(
                                                                        null,
                                                                        "src",
                                                                    )
                                                                        ?.trim()
                                                                        ?.take(8000)
                                                                if (iconUrl ==
                                                                    null
                                                                ) {
                                                                    iconUrl = src
                                                                }
                                                                subDepth++
                                                            }

                                                            else -> subDepth++
                                                        }
                                                    }

                                                    XmlPullParser.END_TAG -> subDepth--
                                                }
                                            }

                                            ChannelRecord(id, displayName, iconUrl)
                                        } else {
                                            parser.skipTag()
                                            null
                                        }

                                    // A copy is handed to the callback so that clearing the batch
                                    // afterwards does not change what the callback received.
                                    if (record != null) {
                                        channelBatch.add(record)
                                        channelsParsed++
                                        if (channelBatch.size >= batchSize) {
                                            onChannelsBatch(ArrayList(channelBatch))
                                            channelBatch.clear()
                                        }
                                    } else {
                                        channelsSkipped++
                                    }
                                }
                            }

                            "programme" -> {
                                // The programme cap is 500000 accepted records, with the same
                                // skip-and-truncate handling as channels.
                                if (programmesParsed >= 500000) {
                                    programmesSkipped++
                                    truncated = true
                                    parser.skipTag()
                                } else {
                                    val channelId = parser.getAttributeValue(null, "channel")
                                        ?.trim()
                                        ?.take(8000)
                                    val startStr = parser.getAttributeValue(null, "start")
                                    val stopStr = parser.getAttributeValue(null, "stop")

                                    // Start and stop go through `ka.m_2.V`. A null from either, a
                                    // missing or blank channel, or a stop not after start makes
                                    // the code skip the whole element unread.
                                    val startMs = ka.m_2.V(startStr)
                                    val stopMs = ka.m_2.V(stopStr)

                                    val record =
                                        if (channelId == null ||
                                            channelId.isEmpty() ||
                                            startMs == null ||
                                            stopMs == null ||
                                            stopMs <= startMs
                                        ) {
                                            parser.skipTag()
                                            null
                                        } else {
                                            var title: String? = null
                                            var desc: String? = null
                                            var category: String? = null
                                            var episode: String? = null

                                            // Depth counting matches the channel loop. The four
                                            // text children are fully consumed by `readText`, and
                                            // any other child raises the depth until its END_TAG.
                                            var subDepth = 1
                                            while (subDepth > 0) {
                                                val subEvent = parser.next()
                                                if (subEvent == XmlPullParser.END_DOCUMENT) break

                                                when (subEvent) {
                                                    XmlPullParser.START_TAG -> {
                                                        // readText also consumes the end tag, so the depth is left unchanged
                                                        when (parser.name) {
                                                            "title" -> {
                                                                val text =
                                                                    parser.readText()
                                                                        ?.take(8000)
                                                                if (title == null) title = text
                                                            }

                                                            "desc" -> {
                                                                val text =
                                                                    parser.readText()
                                                                        ?.take(8000)
                                                                if (desc == null) desc = text
                                                            }

                                                            "category" -> {
                                                                val text =
                                                                    parser.readText()
                                                                        ?.take(8000)
                                                                if (category == null) {
                                                                    category = text
                                                                }
                                                            }

                                                            "episode-num" -> {
                                                                val text =
                                                                    parser.readText()
                                                                        ?.take(8000)
                                                                if (episode == null) {
                                                                    episode = text
                                                                }
                                                            }

                                                            else -> subDepth++
                                                        }
                                                    }

                                                    XmlPullParser.END_TAG -> subDepth--
                                                }
                                            }

                                            // The children have already been consumed at this
                                            // point, so a programme with a missing or blank title
                                            // just yields null. It is then counted as skipped
                                            // without another `skipTag`.
                                            if (title.isNullOrEmpty()) {
                                                null
                                            } else {
                                                ProgrammeRecord(
                                                    startMs,
                                                    stopMs,
                                                    channelId,
                                                    title,
                                                    desc,
                                                    category,
                                                    episode,
                                                )
                                            }
                                        }

                                    if (record != null) {
                                        programmeBatch.add(record)
                                        programmesParsed++
                                        if (programmeBatch.size >= batchSize) {
                                            onProgrammesBatch(ArrayList(programmeBatch))
                                            programmeBatch.clear()
                                        }
                                    } else {
                                        programmesSkipped++
                                    }
                                }
                            }
                        }
                    }
                }
                // After a START_TAG branch, the parser sits on that element's END_TAG, so this
                // `next()` moves on to the following sibling.
                event = parser.next()
            }

            // Leftover records are flushed here without copying, since the lists are not used
            // again. Each callback therefore runs for the last partial batch only when that batch
            // is non-empty.
            if (channelBatch.isNotEmpty()) {
                onChannelsBatch(channelBatch)
            }
            if (programmeBatch.isNotEmpty()) {
                onProgrammesBatch(programmeBatch)
            }

            // Nanoseconds are converted to whole milliseconds by truncation; for example,
            // 2_500_400_000 ns gives 2500.
            val duration = (System.nanoTime() - startTime) / 1_000_000
            return ParseResult(
                channelsParsed,
                programmesParsed,
                programmesSkipped,
                channelsSkipped,
                duration,
                truncated,
            )
        }

        override fun b(format: q4.r_2): Boolean {
            // Every other kind reports no format as supported.
            if (kind != 12) return false
            val mimeType = format.o
            return Objects.equals(mimeType, "text/x-ssa") || Objects.equals(mimeType, "text/vtt") ||
                Objects.equals(mimeType, "application/x-mp4-vtt") || Objects.equals(mimeType, "application/x-subrip") ||
                Objects.equals(mimeType, "application/x-quicktime-tx3g") || Objects.equals(mimeType, "application/pgs") ||
                Objects.equals(mimeType, "application/vobsub") || Objects.equals(mimeType, "application/dvbsubs") ||
                Objects.equals(mimeType, "application/ttml+xml")
        }

        override fun c(entry: n8.c_2): n8.d_2? = null

        override fun d(menu: k.i, flag: Boolean) {}

        override fun f(index: Int) {}

        override fun g() {}

        /**
         * Kind 12 splits the supported types into two groups: five types get 2 and four get 1. Any
         * other MIME type, including null, throws. Any other kind returns 1 without checking the
         * type.
         */
        override fun h(format: q4.r_2): Int {
            if (kind != 12) return 1
            val mimeType = format.o
            when (mimeType) {
                "application/dvbsubs",
                "application/pgs",
                "application/x-mp4-vtt",
                "application/x-quicktime-tx3g",
                "application/vobsub",
                -> return 2

                "text/vtt",
                "text/x-ssa",
                "application/x-subrip",
                "application/ttml+xml",
                -> return 1
            }
            throw IllegalArgumentException("Unsupported MIME type: " + mimeType)
        }

        /**
         * A new parser instance is built on each call. The SSA, VobSub, DVB and tx3g parsers
         * receive the format's initialization data from `format.r`.
         */
        override fun i(format: q4.r_2): m6.k_2 {
            if (kind != 12) throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
            val mimeType = format.o
            val initializationData = format.r
            return when (mimeType) {
                "text/vtt" -> v6.i()
                "application/x-mp4-vtt" -> n8.a_2(19)
                "application/x-subrip" -> r6.a_2()
                "text/x-ssa" -> q6.a_2(initializationData)
                "application/vobsub" -> u6.b_2(initializationData)
                "application/pgs" -> g2.e0_2().apply {
                    // The PGS parser gets three new helper objects set on its L, M and N fields
                    // before it is returned.
                    L = t4.t_2()
                    M = t4.t_2()
                    N = p6.a_2()
                }

                "application/dvbsubs" -> o6.h_2(initializationData)
                "application/x-quicktime-tx3g" -> t6.a_2(initializationData)
                "application/ttml+xml" -> s6.e_2()
                else -> throw IllegalArgumentException("Unsupported MIME type: " + mimeType)
            }
        }

        /**
         * This does nothing unless kind is 20, in which case it throws.
         */
        override fun j() = if (kind == 20) throw UnsupportedOperationException() else {}

        override fun k(entry: n8.c_2, bitmap: Bitmap, map: Map<*, *>, flags: Int) {}

        /**
         * This always returns a new `p5.s_2` built with `C.TIME_UNSET`.
         */
        override fun l(): p5.a0_2 = p5.s_2(androidx.media3.common.C.TIME_UNSET)

        override fun m() = true

        override fun n(): Int = 0

        override fun o(
            time: Long,
            initial: r.o_2,
            target: r.o_2,
            velocity: r.o_2,
        ): r.o_2 {
            // `0 * 1000000L` is 0, so only a negative time returns initial; time 0 and later
            // return target.
            if (time < 0 * 1000000L) {
                return initial
            }
            return target
        }

        override fun p(offset: Long): Long = offset

        override fun q(menu: k.i): Boolean = false

        /**
         * Velocity is returned unchanged, whatever the time or the endpoints.
         */
        override fun r(
            time: Long,
            initial: r.o_2,
            target: r.o_2,
            velocity: r.o_2,
        ): r.o_2 = velocity

        /**
         * The input is not read; the result is always -1.
         */
        override fun s(input: p5.o_2): Long = -1L

        override fun shutdown() {}

        override fun t(
            id: Int,
            type: Int,
        ): p5.h0_2 {
            // Every other kind gets a new `p5.m_2` for any id and type.
            if (kind == 20) {
                throw UnsupportedOperationException()
            }
            return p5.m_2()
        }

        override fun toString(): String =
            when (kind) {
                // Only kind 6 has a custom string; every other kind uses Object's default.
                6 -> "CompositionErrorContext"
                else -> super.toString()
            }

        /** The gradient helpers below as R8 merged them into this class (ShadowLayersDrawer calls them here). */
        companion object {
            /** createWithDefaults with Kotlin's default mask: bit 1 defaults startY, bit 2 endY. */
            @JvmStatic
            fun createWithDefaults(colors: List<t1.s_2>, startY: Float, endY: Float, defaults: Int): t1.c0_2 =
                createWithDefaults(colors, if (defaults and 2 != 0) 0f else startY, if (defaults and 4 != 0) Float.POSITIVE_INFINITY else endY)

            /**
             * This forwards to the top-level `createRadialGradient` of the same name, so both
             * paths split the color stops the same way.
             */
            @JvmStatic
            fun createRadialGradient(colorStops: Array<out Pair<Float, t1.s_2>>, center: Long, radius: Float): t1.h0_2 =
                app.subtitle.createRadialGradient(colorStops, center, radius)
        }

        /**
         * The seek map is ignored for every kind except 20, which throws.
         */
        override fun u(seekMap: p5.a0_2) {
            if (kind == 20) throw UnsupportedOperationException()
        }

        override fun v(): Int = 0

        override fun x(offset: Long) {}
    }

// Points are packed as the x bits in the high 32 bits and the y bits in the low 32 bits.
fun createWithDefaults(
    colors: List<t1.s_2>,
    startY: Float = 0f,
    endY: Float = Float.POSITIVE_INFINITY,
): t1.c0_2 =
    t1.c0_2(
        colors,
        null,
        (0f.toRawBits().toLong() shl 32) or (startY.toRawBits().toLong() and 0xffffffffL),
        (0f.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL),
    )

/**
 * The pairs are copied before splitting, and the result runs horizontally from (0, 0) to
 * (+infinity, 0).
 */
fun createFromArray(colorStops: Array<Pair<Float, t1.s_2>>): t1.c0_2 =
    createTrack(
        colorStops.copyOf(),
        startPointXY = (0f.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL),
        endPointXY = (Float.POSITIVE_INFINITY.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL),
    )

/** Create a vertical linear gradient from top to bottom with the color stops specified. */
fun createFromArrayDefault(
    colorStops: Array<Pair<Float, t1.s_2>>,
) = createTrack(
    colorStops.copyOf(),
    (0f.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL),
    (0f.toRawBits().toLong() shl 32) or (Float.POSITIVE_INFINITY.toRawBits().toLong() and 0xffffffffL),
)

/**
 * Each pair's color and stop land at the same index in their lists. For example, [(0f, A), (0.5f,
 * B)] gives colors [A, B] and stops [0, 0.5]. The low word is masked in every packing here because
 * converting a negative Float's bits to Long would sign-extend and overwrite the x half.
 */
fun createTrack(
    colorStops: Array<out Pair<Float, t1.s_2>>,
    startPointXY: Long,
    endPointXY: Long,
): t1.c0_2 {
    val colors = colorStops.map { it.second }
    val stops = colorStops.map { it.first }
    return t1.c0_2(colors, stops, startPointXY, endPointXY)
}

/**
 * Brush.radialGradient(colorStops, center, radius): the pairs split as createTrack splits them, around the packed center.
 */
fun createRadialGradient(colorStops: Array<out Pair<Float, t1.s_2>>, center: Long, radius: Float): t1.h0_2 =
    t1.h0_2(colorStops.map { it.second }, colorStops.map { it.first }, center, radius)

/**
 * This uses the list's colors with null stops along the same horizontal line as `createFromArray`,
 * from (0, 0) to (+infinity, 0).
 */
fun createFromList(colorList: List<t1.s_2>): t1.c0_2 {
    val startPointXY = (0f.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
    val endPointXY = (Float.POSITIVE_INFINITY.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
    return t1.c0_2(
        colorList,
        null,
        startPointXY,
        endPointXY,
    )
}

/**
 * This builds the same `t1.h0_2` as `createRadialGradient` from the same split pairs and the same
 * center and radius.
 */
fun createFloatTrack(
    colorStops: Array<out Pair<Float, t1.s_2>>,
    center: Long,
    radius: Float,
): t1.h0_2 {
    val colors = colorStops.map { it.second }
    val stops = colorStops.map { it.first }
    return t1.h0_2(
        colors,
        stops,
        center,
        radius,
    )
}

/**
 * Walks the whole cause chain. N must be null or an IOException, or the cast throws. If any cause
 * matches, the function returns C.TIME_UNSET, the same value l() passes. Otherwise the
 * delay grows by 1000 per attempt past the first and is capped at 5000: M = 1 gives 0, M = 3 gives
 * 2000, M ≥ 7 gives 5000.
 */
fun d1.n_2.getRetryDelay(): Long {
    // The walk starts with N itself, so N is tested before any of its causes.
    var currentThrowable: Throwable? = N as IOException?

    while (currentThrowable != null) {
        if (currentThrowable is androidx.media3.common.ParserException ||
            currentThrowable is FileNotFoundException ||
            currentThrowable is androidx.media3.datasource.HttpDataSource.CleartextNotPermittedException ||
            currentThrowable is androidx.media3.exoplayer.upstream.Loader.UnexpectedLoaderException ||
            (
                currentThrowable is androidx.media3.datasource.DataSourceException &&
                    currentThrowable.reason == androidx.media3.common.PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE
            )
        ) {
            return androidx.media3.common.C.TIME_UNSET
        }

        // The loop stops at the first throwable whose cause is null; a match anywhere along the
        // chain decides the result.
        currentThrowable = currentThrowable.cause
    }

    return min((M - 1) * 1000, 5000).toLong()
}

/**
 * Only an InvalidResponseCodeException with one of these status codes produces a decision. The a/b check comes first, so
 * when both differences exceed one, type 1 wins.
 */
fun retryDecision(plan: l5.h_2, info: d1.n_2): l5.i? {
    // A non-IOException N makes this cast throw before any check runs.
    val exception = info.N as IOException?
    if (exception is androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException) {
        val code = exception.responseCode
        if (code == 403 || code == 404 || code == 410 || code == 416 || code == 500 || code == 503) {
            // For example, a=5 and b=3 differ by 2, which gives type 1 with 300_000.
            if (plan.a - plan.b > 1) {
                return l5.i(1, 300_000L)
            }
            if (plan.c - plan.d > 1) {
                return l5.i(2, 60_000L)
            }
            // A listed status code whose two differences are both at most 1 still yields no
            // decision.
            return null
        }
    }
    return null
}

@Throws(IOException::class, XmlPullParserException::class)
fun XmlPullParser.skipTag() {
    // When the parser is not on a START_TAG, the function returns without moving, so the caller's
    // next step starts from the same event.
    if (eventType != XmlPullParser.START_TAG) return

    // On return the parser rests on the matching END_TAG, or it stops early at END_DOCUMENT when
    // the input ends inside the element.
    var depth = 1
    while (depth > 0) {
        when (next()) {
            XmlPullParser.START_TAG -> depth++
            XmlPullParser.END_TAG -> depth--
            XmlPullParser.END_DOCUMENT -> return
        }
    }
}

@Throws(IOException::class, XmlPullParserException::class)
fun XmlPullParser.readText(): String? {
    var result: String? = null
    // Only text that immediately follows the start tag is read. After it, the second `next()`
    // normally lands on the element's END_TAG, which is why callers do not count that tag. An
    // empty element leaves the parser on its END_TAG with a null result.
    if (next() == XmlPullParser.TEXT) {
        result = text
        next()
    }
    // Whitespace-only text trims to empty and becomes null, so callers treat it like missing text.
    return result?.trim()?.takeIf { it.isNotEmpty() }
}

/**
 * This is piecewise-linear and odd-symmetric: it works on |x| and restores the sign at the end.
 * xValues must be sorted ascending for `binarySearch`, and yValues must be at least as long. With
 * xValues [1, 2], yValues [10, 30] and x = -1.5, the search returns -2, which gives insertion
 * point 1, lower index 0, t = 0.5, 20, and finally -20. An x of 0 gives 0 in every branch, because
 * its sign is 0.
 */
fun interpolateValue(
    x: Float,
    xValues: FloatArray,
    yValues: FloatArray,
): Float {
    val xAbs = abs(x)
    val sign = sign(x)

    val index = xValues.binarySearch(xAbs)
    return when {
            index >= 0 -> sign * yValues[index]
            else -> {
                val insertionPoint = -(index + 1)
                val lowerIndex = insertionPoint - 1
                when {
                    // Beyond the last point, the value extrapolates along the line from the origin
                    // through the last point. It uses signed x, so the sign carries through: with
                    // the data above, x = 4 gives 30 / 2 * 4 = 60.
                    lowerIndex >= xValues.size - 1 -> {
                        val xLast = xValues[xValues.size - 1]
                        if (xLast == 0f) 0f
                        else yValues[xValues.size - 1] / xLast * x
                    }
                    else -> {
                        val lowerX: Float
                        val upperX: Float
                        val lowerY: Float
                        val upperY: Float
                        // Below the first point, interpolate from the origin
                        if (lowerIndex == -1) {
                            // With the data above, x = 0.5 gives insertion point 0, so the code
                            // interpolates from (0, 0) to (1, 10) and returns 5.
                            lowerX = 0f
                            upperX = xValues[0]
                            lowerY = 0f
                            upperY = yValues[0]
                        } else {
                            lowerX = xValues[lowerIndex]
                            upperX = xValues[insertionPoint]
                            lowerY = yValues[lowerIndex]
                            upperY = yValues[insertionPoint]
                        }

                        val xRange = upperX - lowerX
                        // Duplicate neighbouring x values would make xRange 0, so t is forced to 0
                        // and the result is the lower y instead of a division by zero.
                        val t = if (lowerX == upperX) 0f else (xAbs - lowerX) / xRange

                        // For sorted data, t already lies between 0 and 1; clamping keeps the
                        // result between the two neighbouring y values even if it did not.
                        val clampedT = max(0f, min(1f, t))
                        val interpolation = (upperY - lowerY) * clampedT + lowerY
                        interpolation * sign
                    }
                }
            }
        }
}
