/*
 * Handles one extra-field record of a zip entry per invoke call. Each call receives the record's
 * header id and data size and reads its payload from the shared BufferedSource. Results go back
 * through the Ref holders passed to the constructor, so the caller sees the updated size,
 * compressed size, offset and NTFS times after the records are read. Zip64 (id 1) and NTFS (id 10)
 * records are handled; any other id returns Unit without reading. IOExceptions leave invoke
 * unchecked through sneakyThrow.
 */
package app.zip;

import io.buffer.BufferedSource;

import java.io.IOException;

import app.ui.resources.Unit;
import xa.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ZipExtraFieldReader extends Lambda<Object> implements Function2 {

    /**
     * Set on the first Zip64 record so that a second one is rejected.
     */
    public final Ref.BooleanRef hasZip64Extra;

    public final long requiredZip64ExtraSize;

    public final Ref.LongRef size;

    public final BufferedSource source;

    public final Ref.LongRef compressedSize;

    public final Ref.LongRef offset;

    public final Ref.ObjectRef ntfsModifiedTime;

    public final Ref.ObjectRef ntfsAccessedTime;

    public final Ref.ObjectRef ntfsCreatedTime;

    public ZipExtraFieldReader(Ref.BooleanRef hasZip64Extra, long requiredZip64ExtraSize, Ref.LongRef size, BufferedSource source, Ref.LongRef compressedSize, Ref.LongRef offset, Ref.ObjectRef ntfsModifiedTime, Ref.ObjectRef ntfsAccessedTime, Ref.ObjectRef ntfsCreatedTime) {
        super(2);
        this.hasZip64Extra = hasZip64Extra;
        this.requiredZip64ExtraSize = requiredZip64ExtraSize;
        this.size = size;
        this.source = source;
        this.compressedSize = compressedSize;
        this.offset = offset;
        this.ntfsModifiedTime = ntfsModifiedTime;
        this.ntfsAccessedTime = ntfsAccessedTime;
        this.ntfsCreatedTime = ntfsCreatedTime;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            int headerId = ((Number) obj).intValue();
            long dataSize = ((Number) obj2).longValue();
            BufferedSource source = this.source;
            // A record shorter than requiredZip64ExtraSize fails first. Each 8-byte value is then
            // read only when the matching stored field holds the 0xFFFFFFFF marker, in the order
            // size, compressed size, offset. If only size is marked, one readLongLe runs.
            if (headerId == 1) {
                Ref.BooleanRef seen = this.hasZip64Extra;
                if (!seen.element) {
                    seen.element = true;
                    if (dataSize < this.requiredZip64ExtraSize) {
                        throw new IOException("bad zip: zip64 extra too short");
                    }
                    Ref.LongRef sizeRef = this.size;
                    long storedSize = sizeRef.element;
                    sizeRef.element = storedSize == 4294967295L ? source.readLongLe() : storedSize;
                    Ref.LongRef compressedSizeRef = this.compressedSize;
                    long storedCompressedSize = compressedSizeRef.element;
                    compressedSizeRef.element = storedCompressedSize == 4294967295L ? source.readLongLe() : 0L;
                    Ref.LongRef offsetRef = this.offset;
                    long storedOffset = offsetRef.element;
                    offsetRef.element = storedOffset == 4294967295L ? source.readLongLe() : 0L;
                } else {
                    throw new IOException("bad zip: zip64 extra repeated");
                }
            } else if (headerId == 10) {
                // The first 4 bytes are skipped; the remaining dataSize - 4 bytes are parsed as
                // nested tag/size records.
                if (dataSize >= 4) {
                    source.skip(4L);
                    // The nested records are parsed by ZipFiles.readExtra, which is given an
                    // NtfsExtraFieldReader holding the three time refs.
                    ZipFiles.readExtra(source, (int) (dataSize - 4), new NtfsExtraFieldReader(this.ntfsModifiedTime, source, this.ntfsAccessedTime, this.ntfsCreatedTime));
                } else {
                    throw new IOException("bad zip: NTFS extra too short");
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the same exception object propagates unchanged whether it is
        // checked or not. The caller's throw is never reached.
        throw (T) thrown;
    }
}
