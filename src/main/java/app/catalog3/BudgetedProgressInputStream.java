/*
 * Counts the bytes that pass through a digest stream and fails with IOException once more than
 * 268435456 have been read. It also sends throttled running totals to a ProgressSink. Both read
 * overloads forward to the wrapped stream and pass their result to countBytes. countBytes keeps
 * the running total, the last reported total and the time of the last report. At end of stream it
 * reports the final total and calls the completion listener.
 */
package app.catalog3;

import app.ui.actions.CompletionListener;
import app.ui.actions.ProgressSink;

import java.io.FilterInputStream;
import java.io.IOException;
import java.security.DigestInputStream;

import runtime.Intrinsics;

public final class BudgetedProgressInputStream extends FilterInputStream {
    public final CompletionListener onClose;
    public final ProgressSink progressSink;
    /**
     * Checked after each chunk is added, so the read that crosses the limit has already filled the
     * caller's buffer before the exception.
     */
    public final long maxBytes = 268435456; // 256 МБ
    public long bytesRead;
    public long reportedBytes;
    public long lastReportNanos;

    public BudgetedProgressInputStream(DigestInputStream stream, ProgressSink progressSink, CompletionListener completionListener) {
        super(stream);
        this.progressSink = progressSink;
        this.onClose = completionListener;
    }

    @Override
    public final int read() throws IOException {
        int value = this.in.read();
        int nRead;
        // Mapped to 1 or -1 so single-byte reads feed countBytes like the array form.
        if (value < 0) {
            nRead = -1;
        } else {
            nRead = 1;
        }
        countBytes(nRead);
        return value;
    }

    @Override
    public final int read(byte[] buffer, int off, int len) throws IOException {
        Intrinsics.checkParameterNotNull("b", buffer);
        int nRead = this.in.read(buffer, off, len);
        countBytes(nRead);
        return nRead;
    }

    // Enforces the byte budget and reports progress at most every 64 KiB and 200 ms; -1 signals end of stream.
    public final void countBytes(int nRead) throws IOException {
        if (nRead > 0) {
            long total = this.bytesRead + nRead;
            this.bytesRead = total;
            if (total > this.maxBytes) {
                throw new IOException("Catalog exceeds byte budget");
            }
            // Both gates must pass: after a report at 100000 bytes, the next needs a total of at
            // least 165536 and 200 ms elapsed.
            if (total - this.reportedBytes >= 65536 && System.nanoTime() - this.lastReportNanos >= 200000000L) {
                this.lastReportNanos = System.nanoTime();
                this.reportedBytes = this.bytesRead;
                this.progressSink.onProgress(this.reportedBytes);
            }
            return;
        } else if (nRead != -1) {
            return;
        }
        // Runs for each -1, so every read at end of stream reports again and calls onComplete
        // again.
        this.progressSink.onProgress(this.bytesRead);
        this.onClose.onComplete();
    }
}
