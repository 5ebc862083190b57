/*
 * Buffers writes in a BulkResult and passes data on to the wrapped sink. Each write appends to the
 * buffer, then emitCompleteSegments hands over only the complete segments and leaves a partial
 * tail buffered. flush sends the whole buffer and flushes the sink; close sends what remains,
 * closes the sink and marks this object closed. Every write method, emitCompleteSegments and flush
 * throws IllegalStateException once closed is set.
 */
package io.buffer;

import app.zip.DigitTable;
import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

public final class RealBufferedSink implements RecoveryDecision {
    /**
     * Set only by close, even when close fails.
     */
    public boolean closed;
    public final ApplyPayloadContinuation sink;
    public final BulkResult buffer;

    public RealBufferedSink(ApplyPayloadContinuation applyPayloadContinuation) {
        Intrinsics.checkNotNullParameter(applyPayloadContinuation, "sink");
        this.sink = applyPayloadContinuation;
        this.buffer = new BulkResult();
    }

    @Override
    public final void writeFrom(long byteCount, BulkResult bulkResult) {
        Intrinsics.checkNotNullParameter(bulkResult, "source");
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.writeFrom(byteCount, bulkResult);
        emitCompleteSegments();
    }

    @Override
    public final RecoveryDecision writeByteString(ByteString byteString) {
        Intrinsics.checkNotNullParameter(byteString, "byteString");
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.appendByteString(byteString);
        emitCompleteSegments();
        return this;
    }

    @Override
    public final RecoveryDecision write(byte[] bArr) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.appendBytes(bArr, bArr.length);
        emitCompleteSegments();
        return this;
    }

    @Override
    public final RecoveryDecision writeByte(int value) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.appendByte(value);
        emitCompleteSegments();
        return this;
    }

    @Override
    public final void close() {
        ApplyPayloadContinuation applyPayloadContinuation = this.sink;
        // A second close returns at once without touching the sink.
        if (this.closed) {
            return;
        }
        Throwable failure = null;
        // Buffered bytes go out first; a failure there is saved so the sink is still closed.
        try {
            BulkResult bulkResult = this.buffer;
            long size = bulkResult.size;
            if (size > 0) {
                applyPayloadContinuation.writeFrom(size, bulkResult);
            }
        } catch (Throwable th) {
            failure = th;
        }
        try {
            applyPayloadContinuation.close();
        } catch (Throwable th2) {
            // Only the first failure is kept; a later one from closing the sink is dropped.
            if (failure == null) {
                failure = th2;
            }
        }
        // Marked closed before rethrowing, so a retried close does nothing.
        this.closed = true;
        if (failure != null) {
            throw rethrow(failure);
        }
    }

    /**
     * Writes value as ASCII decimal digits straight into a segment. For example, -305 is negated
     * to 305 and counted as 3 digits plus 1 for the sign, so width is 4. The digits 5, 0 and 3 are
     * then stored from the end backwards, and '-' takes the first byte.
     */
    public final RecoveryDecision writeDecimalLong(long value) {
        int width;
        boolean negative;
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        BulkResult bulkResult = this.buffer;
        bulkResult.getClass();
        if (value == 0) {
            // Zero is written as the single byte '0', since the digit loop would write nothing for
            // it.
            bulkResult.appendByte(48);
        } else {
            // The unsigned shift leaves only the sign bit, so signBit is 1 for any negative value.
            long signBit = value >>> 63;
            if (signBit != 0) {
                value = -value;
                // Long.MIN_VALUE stays negative after negation.
                if (value < 0) {
                    bulkResult.appendUtf8("-9223372036854775808");
                    emitCompleteSegments();
                    return this;
                }
                negative = true;
            } else {
                negative = false;
            }
            if (value < 100000000) {
                // Counts digits by comparing against powers of ten; for example 305 is below 1000
                // but not below 100, giving 3.
                width = value < 10000 ? value < 100 ? value < 10 ? 1 : 2 : value < 1000 ? 3 : 4 : value < 1000000 ? value < 100000 ? 5 : 6 : value < 10000000 ? 7 : 8;
            } else if (value < 1000000000000L) {
                width = value < 10000000000L ? value < 1000000000 ? 9 : 10 : value < 100000000000L ? 11 : 12;
            } else if (value < 1000000000000000L) {
                width = value < 10000000000000L ? 13 : value < 100000000000000L ? 14 : 15;
            } else {
                width = value < 100000000000000000L ? value < 10000000000000000L ? 16 : 17 : value < 1000000000000000000L ? 18 : 19;
            }
            if (negative) {
                width++;
            }
            ChannelWorker segment = bulkResult.writableSegment(width);
            byte[] bArr = segment.data;
            // pos starts one past the last reserved byte and moves left for each digit, so the
            // units digit lands in the last reserved byte.
            int pos = segment.limit + width;
            for (; value != 0; value /= 10) {
                int digit = (int) (value % 10);
                pos--;
                bArr[pos] = DigitTable.DIGITS[digit];
            }
            if (negative) {
                bArr[pos - 1] = (byte) 45;
            }
            // limit and size grow only after every byte is in place, and by exactly width.
            segment.limit += width;
            bulkResult.size += (long) width;
        }
        emitCompleteSegments();
        return this;
    }

    /**
     * Sends only the bytes in complete segments, as counted by completeSegmentByteCount, so small
     * writes stay buffered until a segment fills or flush or close runs.
     */
    public final RecoveryDecision emitCompleteSegments() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        BulkResult bulkResult = this.buffer;
        long byteCount = bulkResult.completeSegmentByteCount();
        if (byteCount > 0) {
            this.sink.writeFrom(byteCount, bulkResult);
        }
        return this;
    }

    @Override
    public final void flush() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        BulkResult bulkResult = this.buffer;
        // Unlike emitCompleteSegments, this sends the partial tail as well before flushing the
        // sink.
        long size = bulkResult.size;
        ApplyPayloadContinuation applyPayloadContinuation = this.sink;
        if (size > 0) {
            applyPayloadContinuation.writeFrom(size, bulkResult);
        }
        applyPayloadContinuation.flush();
    }

    @Override
    public final ScanCallback getTimeout() {
        return this.sink.getTimeout();
    }

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }

    @Override
    public final RecoveryDecision writeShort(int value) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.appendShort(value);
        emitCompleteSegments();
        return this;
    }

    @Override
    public final RecoveryDecision writeLong(long value) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.appendLong(value);
        emitCompleteSegments();
        return this;
    }

    @Override
    public final String toString() {
        return "buffer(" + this.sink + ")";
    }

    @Override
    public final int write(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "source");
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        // Returns the byte count reported by the buffer's write, which is taken before any bytes
        // are emitted.
        int written = this.buffer.write(byteBuffer);
        emitCompleteSegments();
        return written;
    }

    @Override
    public final RecoveryDecision writeUtf8(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.appendUtf8(string);
        emitCompleteSegments();
        return this;
    }

    @Override
    public final RecoveryDecision writeInt(int value) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.appendInt(value);
        emitCompleteSegments();
        return this;
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
