// Stand-in: okio ByteString.Companion under an invented name; fromString = encodeUtf8.
package ac;

import io.buffer.ByteString;

public final class ByteStrings {
    public static ByteString fromString(String s) { return new ByteString(okio.ByteString.encodeUtf8(s)); }
}
