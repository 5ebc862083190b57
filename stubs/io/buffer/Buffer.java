// Stand-in: okio Buffer (final) under the name SuspendTask gives it, a holder of the real one (buffer).
package io.buffer;

public final class Buffer {
    public final okio.Buffer buffer = new okio.Buffer();
}
