// Stand-in: okio ZipFiles' NTFS extra-field block (attribute tag 1: modified, accessed, created filetimes).
package app.zip;

import io.buffer.BufferedSource;
import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class NtfsExtraFieldReader implements Function2<Object, Object, Object> {
    private final Ref.ObjectRef modified, accessed, created;
    private final BufferedSource source;

    public NtfsExtraFieldReader(Ref.ObjectRef modified, BufferedSource source, Ref.ObjectRef accessed, Ref.ObjectRef created) {
        this.modified = modified; this.source = source; this.accessed = accessed; this.created = created;
    }

    @Override
    public Object invoke(Object attributeId, Object attributeSize) {
        try {
            if (((Number) attributeId).intValue() == 1) {
                if (modified.element != null) throw new IOException("bad zip: NTFS extra attribute tag 0x0001 repeated");
                if (((Number) attributeSize).longValue() != 24L) throw new IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24");
                modified.element = source.readLongLe();
                accessed.element = source.readLongLe();
                created.element = source.readLongLe();
            }
            return Unit.INSTANCE;
        } catch (IOException e) {
            throw sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T { throw (T) t; }
}
