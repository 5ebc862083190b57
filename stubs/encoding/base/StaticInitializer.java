// Stand-in: what Guava ByteStreams' static initializer makes (its null output stream), handed on to ByteStreams.nullOutputStream().
package encoding.base;

import java.io.FilterOutputStream;

public final class StaticInitializer extends FilterOutputStream {
    public StaticInitializer() { super(com.google.common.io.ByteStreams.nullOutputStream()); }
}
