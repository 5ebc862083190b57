/*
 * Passes reads and skips through to the wrapped stream, and adds to bytesRead only the bytes that
 * each call reports as consumed.
 */
package app.sync5;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class CountingInputStream extends FilterInputStream {
    public long bytesRead;

    public CountingInputStream(InputStream inputStream) {
        super(inputStream);
        ya.j_2.e("input", inputStream);
    }

    @Override
    public final int read() throws IOException {
        int value = super.read();
        // A return of -1 marks end of stream and must not be counted.
        if (value >= 0) {
            this.bytesRead++;
        }
        return value;
    }

    @Override
    public final long skip(long count) throws IOException {
        long skipped = super.skip(count);
        // skip can return fewer bytes than asked, or 0, so only the returned amount is added.
        if (skipped > 0) {
            this.bytesRead += skipped;
        }
        return skipped;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        ya.j_2.e("b", buffer);
        int count = super.read(buffer, offset, length);
        if (count > 0) {
            this.bytesRead += (long) count;
        }
        return count;
    }
}
