/*
 * Encodes each byte as two characters from a 16-character alphabet, high nibble first, using a
 * 512-entry lookup table.
 */
package encoding.base;

import java.io.IOException;

public final class HexEncoding extends BaseCodec {
    public final char[] encodeTable = new char[512];

    public HexEncoding(EncodingAlphabet encodingAlphabet) {
        super(encodingAlphabet, null);
        char[] chars = encodingAlphabet.alphabet;
        ka.m_2.p(chars.length == 16);
        // Entry i holds the high-nibble character of byte i, and entry i | 0x100 holds its
        // low-nibble character. Byte 0xAB (171) reads entries 171 and 427, which give alphabet
        // characters 10 and 11.
        for (int i = 0; i < 256; i++) {
            this.encodeTable[i] = chars[i >>> 4];
            this.encodeTable[i | 0x100] = chars[i & 0xF];
        }
    }

    @Override
    public final void encodeTo(StringBuilder builder, byte[] bytes, int length) throws IOException {
        ka.m_2.z(0, length, bytes.length);
        for (int i = 0; i < length; i++) {
            int value = bytes[i] & 0xFF;
            builder.append(this.encodeTable[value]);
            builder.append(this.encodeTable[value | 0x100]);
        }
    }
}
