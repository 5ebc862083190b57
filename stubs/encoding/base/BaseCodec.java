// Stand-in: Guava StandardBaseEncoding as the encoding/base copies extend it (Guava's constructor is package-private); encodeTail is its encodeChunkTo.
package encoding.base;

import java.io.IOException;

public abstract class BaseCodec {
    public final EncodingAlphabet encoding;
    public final Character paddingChar;

    protected BaseCodec(EncodingAlphabet encoding, Character paddingChar) {
        this.encoding = encoding;
        this.paddingChar = paddingChar;
    }

    public abstract void encodeTo(StringBuilder builder, byte[] bytes, int length) throws IOException;

    public final void encodeTail(StringBuilder target, byte[] bytes, int off, int len) {
        // Guava's encodeChunkTo first rejects a null target, an off/len outside bytes, or len
        // above bytesPerChunk; this copy checks none of these.
        long bitBuffer = 0;
        for (int i = 0; i < len; i++) {
            bitBuffer = (bitBuffer | (bytes[off + i] & 0xFF)) << 8;
        }
        int bitOffset = (len + 1) * 8 - encoding.bitsPerChar;
        int bitsProcessed = 0;
        while (bitsProcessed < len * 8) {
            target.append(encoding.alphabet[(int) (bitBuffer >>> (bitOffset - bitsProcessed)) & encoding.mask]);
            bitsProcessed += encoding.bitsPerChar;
        }
        if (paddingChar != null) {
            while (bitsProcessed < encoding.bytesPerChunk * 8) {
                target.append(paddingChar.charValue());
                bitsProcessed += encoding.bitsPerChar;
            }
        }
    }
}
