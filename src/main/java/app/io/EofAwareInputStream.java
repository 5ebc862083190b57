/*
 * Passes every read, skip and close straight to the wrapped stream and changes only available().
 * The count starts at 2^30 (1073741824) and drops to zero for good once any read overload returns
 * -1. Callers that poll available() therefore see data pending until the end is actually hit; skip
 * never changes the count.
 */
package app.io;

import java.io.IOException;
import java.io.InputStream;

public final class EofAwareInputStream extends InputStream {

    public final InputStream in;
    public int available;

    public EofAwareInputStream(InputStream in) {
        this.in = in;
        available = 1 << 30;
    }

    // Reports a large count until a read has hit the end of the stream.
    @Override public int available() {
        return available;
    }

    @Override public void close() throws IOException {
        in.close();
    }

    @Override public int read() throws IOException {
        int ret = in.read();
        if (ret == -1) {
            available = 0;
        }
        return ret;
    }

    @Override public long skip(long n) throws IOException {
        return in.skip(n);
    }

    @Override public int read(byte[] b) throws IOException {
        int ret = in.read(b);
        if (ret == -1) {
            available = 0;
        }
        return ret;
    }

    @Override public int read(byte[] b, int off, int len) throws IOException {
        int ret = in.read(b, off, len);
        if (ret == -1) {
            available = 0;
        }
        return ret;
    }

}
