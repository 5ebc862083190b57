/*
 * Encodes bytes as Base64-style text with a caller-supplied 64-character alphabet and passes '='
 * to the shared codec base. This class handles whole three-byte groups and hands the remaining one
 * or two bytes to encodeTail.
 */
package encoding.base;

import java.io.IOException;

public final class Base64Encoding extends BaseCodec {
    public Base64Encoding(String name, String alphabet) {
        super(new EncodingAlphabet(name, alphabet.toCharArray()), '=');
        ka.m_2.p(alphabet.length() == 64);
    }

    @Override
    public final void encodeTo(StringBuilder builder, byte[] bytes, int length) throws IOException {
        ka.m_2.z(0, length, bytes.length);
        int i = 0;
        int diff = length;
        while (diff >= 3) {
            // Packs three bytes big-endian into 24 bits and emits four 6-bit indices. For example,
            // bytes 0x4D 0x61 0x6E give 0x4D616E and indices 19, 22, 5 and 46.
            int value = ((bytes[i + 1] & 0xFF) << 8) | ((bytes[i] & 0xFF) << 16) | (bytes[i + 2] & 0xFF);
            char[] alphabet = this.encoding.alphabet;
            char[] alphabet2 = this.encoding.alphabet;
            builder.append(alphabet[value >>> 18]);
            builder.append(alphabet2[(value >>> 12) & 63]);
            builder.append(alphabet2[(value >>> 6) & 63]);
            builder.append(alphabet2[value & 63]);
            diff -= 3;
            i += 3;
        }
        if (i < length) {
            encodeTail(builder, bytes, i, length - i);
        }
    }
}
