/*
 * Turns M3U playlist text into batches of ParsedChannelRow and works out compression and text
 * encoding before parsing. detectEncoding peeks at up to 4096 bytes with mark/reset, unwraps gzip
 * and checks the decompressed bytes again, then returns a Detection whose stream goes through
 * ReaderInputStream when the charset is UTF-16. parsePlaylist always decodes its input as UTF-8
 * and reads it one line at a time. It pairs each #EXTINF line with the next URL line and passes
 * full batches to the flush callback, returning counts and timings.
 */
package app.playlist

import app.io.ReaderInputStream
import app.sync4.ParsedChannelRow
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.FilterInputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.zip.GZIPInputStream

/**
 * Streaming M3U/M3U8 parser. Reads the stream line-by-line (never buffers the whole file) and flushes
 * batches through [flush]. Also detects gzip and the text encoding by peeking at the first bytes.
 */
object M3uParser {

    suspend fun parsePlaylist(
        input: InputStream,
        batchSize: Int,
        flush: suspend (List<ParsedChannelRow>) -> Unit
    ): StreamingParseStats {
        val parseStart = System.nanoTime()
        var normalizeNanos = 0L
        var insertNanos = 0L
        var batchCount = 0
        var skipped = 0
        var ordinal = 0

        // Decoding is fixed to UTF-8, so any other charset must already have been converted by the
        // stream passed in.
        val reader = BufferedReader(InputStreamReader(input, StandardCharsets.UTF_8), 65536)
        var pendingMeta = false
        var pName: String? = null
        var pTvgId: String? = null
        var pLogo: String? = null
        var pGroup: String? = null
        var lineNo = 0
        val batch = ArrayList<ParsedChannelRow>(batchSize)

        suspend fun flushBatch() {
            if (batch.isEmpty()) return
            val t = System.nanoTime()
            // A copy is passed because batch is cleared and reused right after the call;
            // insertNanos counts only the time spent inside the callback.
            flush(ArrayList(batch))
            insertNanos += System.nanoTime() - t
            batchCount++
            batch.clear()
        }

        while (true) {
            var line = reader.readLine() ?: break
            lineNo++
            if (lineNo == 1 && line.isNotEmpty() && line[0] == '\uFEFF') line = line.substring(1)
            // Trimming happens after the BOM strip, so a U+FEFF followed by whitespace is still
            // removed.
            line = line.trim()
            if (line.isEmpty()) continue
            // Lines over 16384 characters are counted as skipped, not parsed; a skipped URL drops the
            // pending metadata.
            if (line.length > 16384) { skipped++; if (line[0] != '#') { pendingMeta = false; pName = null }; continue }

            if (line.startsWith("#EXTM3U", ignoreCase = true)) continue

            if (line.startsWith("#EXTINF", ignoreCase = true)) {
                // An #EXTINF line without a colon has no attributes or title, so it is skipped and
                // any earlier pending metadata is dropped.
                val colon = line.indexOf(':')
                if (colon < 0) { skipped++; pendingMeta = false; pName = null; continue }
                // A comma inside a quoted attribute value, as in group-title="A,B", does not end
                // the attribute section.
                val comma = findExtinfComma(line, colon + 1)
                // Without a comma the whole remainder is treated as attributes and the title is empty.
                val attrs = if (comma >= 0) line.substring(colon + 1, comma) else line.substring(colon + 1)
                pName = if (comma >= 0) line.substring(comma + 1).trim() else ""
                pTvgId = findAttribute(attrs, "tvg-id")
                pLogo = findAttribute(attrs, "tvg-logo")
                pGroup = findAttribute(attrs, "group-title")
                pendingMeta = true
                continue
            }

            // Other directives do not clear the pending metadata, so an #EXTINF line still applies
            // to the URL after any lines between them.
            if (line.startsWith("#")) continue // other directives

            // Bare URL line.
            if (line.length > 8192 || !UrlSchemes.isKnownScheme(line)) { skipped++; pendingMeta = false; pName = null; continue }

            val nStart = System.nanoTime()
            // An untitled entry is named from its position: the third accepted row with no title
            // becomes "Channel 3".
            val displayName = pName?.takeIf { it.isNotBlank() } ?: "Channel ${ordinal + 1}"
            val normalized = displayName.lowercase(Locale.US)
            if (!pendingMeta) { pTvgId = null }
            // If there is no tvg-id, the key combines the ordinal with the URL's hashCode, so
            // identical URLs at different positions still get different keys.
            val nameKey = if (!pTvgId.isNullOrBlank()) "tvg:$pTvgId" else "idx:${ordinal}:${line.hashCode()}"
            batch.add(
                ParsedChannelRow(
                    ordinal,
                    nameKey,
                    pTvgId,
                    displayName,
                    normalized,
                    line,
                    if (pendingMeta) pLogo else null,
                    if (pendingMeta) pGroup else null,
                    "",
                    "",
                    ""
                )
            )
            // normalizeNanos measures only building the row, not the flush call that may follow.
            normalizeNanos += System.nanoTime() - nStart
            ordinal++
            if (batch.size >= batchSize) flushBatch()
            // All metadata is reset after every URL, so one #EXTINF line never applies to two
            // URLs.
            pendingMeta = false; pName = null; pTvgId = null; pLogo = null; pGroup = null
        }
        // Sends the last partial batch; with no accepted rows nothing is flushed and batchCount
        // stays 0.
        flushBatch()

        val total = System.nanoTime() - parseStart
        // Flush time is subtracted so streamingMs measures parsing alone; the result is clamped at
        // zero.
        val streamingMs = ((total - insertNanos) / 1_000_000).let { if (it >= 0) it else 0 }
        return StreamingParseStats(
            ordinal, skipped,
            streamingMs,
            normalizeNanos / 1_000_000,
            batchCount
        )
    }

    /** Finds the comma that ends the EXTINF attributes, skipping commas inside quoted values. */
    private fun findExtinfComma(line: String, from: Int): Int {
        // Holds the opening quote character while inside a quoted value, so a double quote does
        // not close a single-quoted value and the reverse.
        var quote: Char? = null
        for (i in from until line.length) {
            val c = line[i]
            if (quote != null) { if (c == quote) quote = null }
            else {
                if (c == '"' || c == '\'') quote = c
                else if (c == ',') return i
            }
        }
        return -1
    }

    /**
     * The name matches without regard to case, only at the start or after whitespace, and only
     * when an '=' follows, with optional whitespace before it. So "xtvg-id=" and "tvg-id-extra="
     * are passed over. Unquoted values end at whitespace. Blank values return null.
     */
    private fun findAttribute(str: String, name: String): String? {
        var idx = str.indexOf(name, ignoreCase = true)
        while (idx >= 0) {
            val leftOk = idx == 0 || str[idx - 1].isWhitespace()
            var eq = idx + name.length
            while (eq < str.length && str[eq].isWhitespace()) eq++
            if (!leftOk || eq >= str.length || str[eq] != '=') { idx = str.indexOf(name, idx + name.length, ignoreCase = true); continue }
            var vs = eq + 1
            while (vs < str.length && str[vs].isWhitespace()) vs++
            if (vs >= str.length) break
            val first = str[vs]
            val quoted = first == '"' || first == '\''
            if (quoted) vs++
            var ve = vs
            if (quoted) {
                ve = str.indexOf(first, vs)
            } else {
                while (ve < str.length && !str[ve].isWhitespace()) ve++
            }
            // An unclosed quote or a value over 2048 characters ends the search completely, with
            // no look at later occurrences.
            if (ve < 0 || ve - vs > 2048) break
            return str.substring(vs, ve).trim().takeIf { it.isNotBlank() }
        }
        return null
    }

    /**
     * Sniffs gzip magic and the text encoding from the first bytes. Returns the (possibly decompressed)
     * stream, wrapped for decoding when the charset is not UTF-8.
     */
    fun detectEncoding(input: InputStream): Detection {
        // The read limit is set above the 4096-byte peek so that reset() is still valid after a
        // full read.
        val buffered = if (input is BufferedInputStream) input else BufferedInputStream(input, 65536)
        buffered.mark(4112)
        val buf = ByteArray(4096)
        var n = 0
        while (n < buf.size) {
            val r = buffered.read(buf, n, buf.size - n)
            if (r < 0) break
            n += r
        }
        buffered.reset()
        val head = buf.copyOf(n)

        // The first eight bytes in hex are kept only as a diagnostic in the stage string.
        val magicHex = head.take(8).joinToString("") { "%02x".format(it) }
        var nulCount = 0
        for (b in head) if (b == 0.toByte()) nulCount++
        val nulPerMille = if (n == 0) 0 else nulCount * 1000 / n

        // These are the two gzip magic bytes; when they match, the BOM flags on the compressed
        // bytes are not used.
        val isGzip = n >= 2 && head[0] == 0x1F.toByte() && head[1] == 0x8B.toByte()
        val utf16le = n >= 2 && head[0] == 0xFF.toByte() && head[1] == 0xFE.toByte() // UTF-16 LE BOM
        val utf16be = n >= 2 && head[0] == 0xFE.toByte() && head[1] == 0xFF.toByte() // UTF-16 BE BOM
        // The UTF-8 BOM stays in the returned stream; parsePlaylist removes U+FEFF from the first
        // line.
        val utf8bom = n >= 3 && head[0] == 0xEF.toByte() && head[1] == 0xBB.toByte() && head[2] == 0xBF.toByte()

        // bare UTF-16 without BOM
        val bareUtf16 = !utf16le && !utf16be && nulPerMille >= 200 && looksLikeUtf16(head)

        if (isGzip) {
            val gz = GZIPInputStream(buffered)
            // sniff the decompressed payload
            val wrapped = BufferedInputStream(gz, 65536)
            // The decompressed stream is peeked the same way, so the charset is taken from the
            // inner text.
            wrapped.mark(4112)
            val buf2 = ByteArray(4096)
            var n2 = 0
            while (n2 < buf2.size) {
                val r = wrapped.read(buf2, n2, buf2.size - n2)
                if (r < 0) break
                n2 += r
            }
            wrapped.reset()
            val head2 = buf2.copyOf(n2)

            val innerHex = head2.take(8).joinToString("") { "%02x".format(it) }
            var nulCount2 = 0
            for (b in head2) if (b == 0.toByte()) nulCount2++
            val nulPerMille2 = if (n2 == 0) 0 else nulCount2 * 1000 / n2

            val gzUtf16le = n2 >= 2 && head2[0] == 0xFF.toByte() && head2[1] == 0xFE.toByte()
            val gzUtf16be = n2 >= 2 && head2[0] == 0xFE.toByte() && head2[1] == 0xFF.toByte()
            val gzBareUtf16 = !gzUtf16le && !gzUtf16be && nulPerMille2 >= 200 && looksLikeUtf16(head2)

            // A UTF-8 BOM inside gzip falls through to gzip+utf8 and is removed later when
            // parsing.
            val (encoding, charset) = when {
                gzUtf16le || gzBareUtf16 -> "gzip+utf16le" to Charset.forName("UTF-16LE")
                gzUtf16be -> "gzip+utf16be" to Charset.forName("UTF-16BE")
                else -> "gzip+utf8" to StandardCharsets.UTF_8
            }
            // The stage records the outer and inner magic bytes, joined by ">".
            val stage = "$magicHex>$innerHex"
            val plain = openWithCharset(wrapped, charset)
            // The NUL ratio reported is for the decompressed bytes, not the compressed ones.
            return Detection(encoding, true, stage, nulPerMille2, plain)
        }

        val (encoding, charset) = when {
            utf16le || bareUtf16 -> "utf16le" to Charset.forName("UTF-16LE")
            utf16be -> "utf16be" to Charset.forName("UTF-16BE")
            utf8bom -> "utf8-bom" to StandardCharsets.UTF_8
            else -> "utf8" to StandardCharsets.UTF_8
        }
        // UTF-8 input is returned as the buffered stream itself, so the peeked bytes are still
        // unread.
        var plain: InputStream = buffered
        if (charset != StandardCharsets.UTF_8) {
            plain = openWithCharset(buffered, charset)
        }
        return Detection(encoding, false, magicHex, nulPerMille, plain)
    }

    private fun looksLikeUtf16(bytes: ByteArray): Boolean {
        // Only the first 64 bytes are checked, and fewer than 8 bytes is never treated as UTF-16.
        val buf = bytes.copyOf(minOf(bytes.size, 64))
        if (buf.size < 8) return false
        var zeroOdd = 0; var total = 0
        var i = 0
        // Bytes are read in pairs; a trailing odd byte is ignored. "#EXTM3U" in UTF-16LE gives
        // pairs like ('#', 0), so all of them count and the 60% threshold is reached.
        while (i + 1 < buf.size) {
            val low = buf[i].toInt() and 0xFF; val high = buf[i + 1].toInt() and 0xFF
            total++
            if (high == 0 && low in 9..126) zeroOdd++ // ASCII low byte with a zero high byte
            i += 2
        }
        return total > 0 && zeroOdd * 100 / total >= 60
    }

    // Non-UTF-8 input is decoded through a reader in the detected charset and exposed as a stream again.
    private fun openWithCharset(base: FilterInputStream, charset: Charset): InputStream {
        // This early return keeps UTF-8 streams unwrapped, even though callers already check the
        // charset.
        if (charset == StandardCharsets.UTF_8) return base
        val reader = InputStreamReader(base, charset)
        val buffered = BufferedReader(reader, 65536)
        return ReaderInputStream(buffered)
    }
}
