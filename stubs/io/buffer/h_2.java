// Stand-in: okio Buffer (final) under its R8 name, a holder of the real one (buffer).
package io.buffer;

public final class h_2 {
    public final okio.Buffer buffer;

    public h_2(okio.Buffer buffer) { this.buffer = buffer; }
}
