// Stand-in: okio ForwardingSource under its R8 name (is-a the real one); L(byteCount, sink) is its read, which the real read hands to.
// L declares nothing, as a Kotlin override does: an IOException passes through unchecked.
package io.buffer;

public class p_2 extends okio.ForwardingSource {
    public p_2(okio.Source delegate) { super(delegate); }

    public long L(long byteCount, h_2 sink) {
        try {
            return super.read(sink.buffer, byteCount);
        } catch (java.io.IOException e) {
            throw p_2.<RuntimeException>sneaky(e);
        }
    }

    @Override
    public long read(okio.Buffer sink, long byteCount) { return L(byteCount, new h_2(sink)); }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T { throw (T) t; }
}
