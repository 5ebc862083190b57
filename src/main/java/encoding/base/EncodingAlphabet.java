/*
 * Describes a power-of-two alphabet for a radix encoding and derives its chunk layout: bits per
 * character, the characters and bytes in one whole chunk, and an index mask. The two-argument
 * constructor also builds a 128-entry reverse table that maps each ASCII character to its index.
 */
package encoding.base;

import com.google.common.math.IntMath;

import java.math.RoundingMode;
import java.util.Arrays;

public final class EncodingAlphabet {
    public final String name;
    public final char[] alphabet;
    public final byte[] padding;
    public final int bitsPerChar;
    public final int charsPerChunk;
    public final int bytesPerChunk;
    public final int mask;

    public EncodingAlphabet(String name, char[] alphabet, byte[] paddingChar, boolean padded) {
        name.getClass();
        this.name = name;
        alphabet.getClass();
        this.alphabet = alphabet;
        try {
            RoundingMode mode = RoundingMode.UNNECESSARY;
            // Takes the exact log2 of the alphabet length. A length that is not a power of two
            // throws ArithmeticException, which is rethrown as IllegalArgumentException.
            this.bitsPerChar = IntMath.log2(alphabet.length, mode);
        } catch (ArithmeticException e) {
            throw new IllegalArgumentException("Illegal alphabet length " + alphabet.length, e);
        }
        // For 64 characters, bitsPerChar is 6 with one trailing zero, giving 4 characters per 3
        // bytes. For 16 characters it is 4 with two trailing zeros, giving 2 characters per byte.
        int numberOfTrailingZeros = Integer.numberOfTrailingZeros(this.bitsPerChar);
        this.charsPerChunk = 1 << (3 - numberOfTrailingZeros);
        this.bytesPerChunk = this.bitsPerChar >> numberOfTrailingZeros;
        this.mask = alphabet.length - 1;
        this.padding = paddingChar;
        // The padding positions are computed here but not kept.
        boolean[] paddingPositions = new boolean[this.charsPerChunk];
        for (int i = 0; i < this.bytesPerChunk; i++) {
            RoundingMode mode = RoundingMode.CEILING;
            // For 64 characters the marked positions are 0, 2 and 3, the ceilings of 0/6, 8/6 and
            // 16/6.
            paddingPositions[IntMath.divide(i * 8, this.bitsPerChar, mode)] = true;
        }
        this.padded = padded;
    }

    public EncodingAlphabet(String name, char[] alphabet) {
        this(name, alphabet, buildReverseTable(alphabet), false);
    }

    private static byte[] buildReverseTable(char[] alphabet) {
        // Entries stay -1 for characters outside the alphabet; a non-ASCII or repeated character
        // throws IllegalArgumentException.
        byte[] table = new byte[128];
        Arrays.fill(table, (byte) -1);
        for (int i = 0; i < alphabet.length; i++) {
            char c = alphabet[i];
            if (!(c < '\u0080')) {
                throw new IllegalArgumentException(k9.a_2.K("Non-ASCII character: %s", Character.valueOf(c)));
            } else if (table[c] == -1) {
                table[c] = (byte) i;
            } else {
                throw new IllegalArgumentException(k9.a_2.K("Duplicate character: %s", Character.valueOf(c)));
            }
        }
        return table;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof EncodingAlphabet) {
            EncodingAlphabet other = (EncodingAlphabet) obj;
            // Only padded and the characters count, so name and the reverse table are ignored, as
            // they are in hashCode.
            return this.padded == other.padded && Arrays.equals(this.alphabet, other.alphabet);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.alphabet) + (this.padded ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return this.name;
    }

    public final boolean padded;
}
