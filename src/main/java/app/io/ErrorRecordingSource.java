/*
 * Forwards reads to its parent and keeps the exception from the most recent failed L call in a
 * public field while still rethrowing it. A caller can then inspect the failure after the read has
 * unwound.
 */
package app.io;

import io.buffer.h0_2;
import io.buffer.h_2;
import io.buffer.p_2;

public final class ErrorRecordingSource extends p_2 {

    public Exception exception;

    public ErrorRecordingSource(h0_2 seq) {
        super(seq);
    }

    // Remembers the failure before passing it on.
    @Override
    public long L(long bytesToRead, h_2 sink) {
        try {
            return super.L(bytesToRead, sink);
        } catch (Exception e) {
            exception = e;
            throw e;
        }
    }

}
