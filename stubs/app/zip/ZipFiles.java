// Stand-in: okio's ZipFiles.readExtra (internal in okio 3.9.0), as the app/zip copy calls it: walks the
// (headerId, dataSize) records of a zip extra field and hands each to the block, skipping what it leaves unread.
package app.zip;

import io.buffer.BufferedSource;
import java.io.IOException;
import kotlin.jvm.functions.Function2;

public final class ZipFiles {
    public static void readExtra(BufferedSource source, int extraSize, Function2<Object, Object, Object> block) throws IOException {
        long remaining = extraSize;
        while (remaining != 0L) {
            if (remaining < 4) throw new IOException("bad zip: truncated header in extra field");
            int headerId = source.readShortLe() & 0xffff;
            long dataSize = source.readShortLe() & 0xffffL;
            remaining -= 4;
            if (remaining < dataSize) throw new IOException("bad zip: truncated value in extra field");
            source.require(dataSize);
            long sizeBefore = source.getBuffer().size();
            block.invoke(headerId, dataSize);
            long fieldRemaining = dataSize + source.getBuffer().size() - sizeBefore;
            if (fieldRemaining < 0) throw new IOException("unsupported zip: too many bytes processed for " + headerId);
            if (fieldRemaining > 0) source.getBuffer().skip(fieldRemaining);
            remaining -= dataSize;
        }
    }
}
