// Stand-in: okio ByteString under an invented package (holds the real one); DEFAULT = EMPTY, data = its bytes.
package io.buffer;

public final class ByteString {
    public static final ByteString DEFAULT = new ByteString(okio.ByteString.EMPTY);
    public final okio.ByteString real;
    public final byte[] data;

    public ByteString(okio.ByteString byteString) {
        real = byteString;
        data = byteString.toByteArray();
    }
}
