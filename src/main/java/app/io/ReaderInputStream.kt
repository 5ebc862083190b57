/*
 * Wraps a Reader as an InputStream of UTF-8 bytes, with malformed or unmappable input replaced.
 * Characters are read into a char buffer and encoded into a byte buffer, and reads hand out those
 * bytes. Between calls both buffers stay flipped for reading.
 */
package app.io

import java.io.InputStream
import java.io.Reader
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction
import java.nio.charset.StandardCharsets

/** Re-encodes the characters of a [Reader] as a UTF-8 byte stream (for text decoded from UTF-16). */
class ReaderInputStream(private val reader: Reader) : InputStream() {
    private val encoder = StandardCharsets.UTF_8.newEncoder()
        .onMalformedInput(CodingErrorAction.REPLACE).onUnmappableCharacter(CodingErrorAction.REPLACE)
    private val chars = CharBuffer.allocate(8192).flip() as CharBuffer
    private val bytes = ByteBuffer.allocate(16384).flip() as ByteBuffer
    private var eof = false
    private var flushed = false

    /**
     * Loops because one pass may yield no bytes. It returns false only once the flush is done and
     * every byte has been read.
     */
    private fun fill(): Boolean {
        while (!bytes.hasRemaining()) {
            if (flushed) return false
            if (!eof) {
                chars.compact()
                val n = reader.read(chars)
                if (n < 0) eof = true
                chars.flip()
            }
            bytes.compact()
            encoder.encode(chars, bytes, eof)
            // Flushes once, after the final end-of-input encode has used every character.
            if (eof && !chars.hasRemaining()) { encoder.flush(bytes); flushed = true }
            bytes.flip()
        }
        return true
    }

    /**
     * The mask maps a signed byte to 0–255, so 0xFF reads as 255, not as -1 for end of stream.
     */
    override fun read(): Int = if (fill()) bytes.get().toInt() and 0xFF else -1

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        if (len == 0) return 0
        if (!fill()) return -1
        val n = minOf(len, bytes.remaining())
        bytes.get(b, off, n)
        return n
    }

    override fun close() = reader.close()
}
