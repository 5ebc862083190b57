/*
 * Serves a response body from a file. The first source() call opens fileMetadata on the file
 * system, wraps the result with xb.l_2.m and caches it; later calls return the same object.
 * close() marks the body closed and passes the cached source, if opened, and the extra resource to
 * t8.e_2.a, after which source() throws IllegalStateException. metadata() is always null, and
 * cacheKey is only stored.
 */
package app.io;

import app.player.ui.PlayerUtils;
import io.buffer.b0_2;
import io.buffer.y_2;

import java.io.Closeable;

public final class FileCacheSource extends ResponseBody {

    public final y_2 fileSystem;
    public final cc.n_2 fileMetadata;
    public b0_2 bufferedSource;
    public final String cacheKey;
    public boolean closed;
    public final Closeable resource;

    public FileCacheSource(y_2 fileSystem, cc.n_2 fileMetadata, String cacheKey, Closeable resource) {
        this.fileSystem = fileSystem;
        this.fileMetadata = fileMetadata;
        this.cacheKey = cacheKey;
        this.resource = resource;
    }

    @Override
    public synchronized cc.j_2 source() {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        b0_2 existing = bufferedSource;
        if (existing != null) {
            return existing;
        }
        b0_2 s = xb.l_2.m(fileMetadata.l(fileSystem));
        bufferedSource = s;
        return s;
    }

    @Override
    public synchronized void close() {
        // The flag is set first, so a source() call waiting on the lock throws instead of
        // reopening the file.
        closed = true;
        if (bufferedSource != null) {
            t8.e_2.a(bufferedSource);
        }
        if (resource != null) {
            t8.e_2.a(resource);
        }
    }

    @Override
    public PlayerUtils metadata() {
        return null;
    }

}
