/*
 * Builds two lookup tables once, at class load, by running byte values through bitsliced
 * arithmetic on eight independent byte lanes packed in one long. bitsliceMulWide combines two
 * bitsliceMul calls, and each of those works on 4-bit groups built from 2-bit pairs.
 * bitsliceInverse is a separate one-argument lane operation. Every shift in these helpers is
 * masked, so no bit crosses into a neighbouring lane.
 */
package app.crypto2;

public abstract class BitsliceSbox {
    public static final byte[] invSboxTable;
    /**
     * Declared before the static block, so all 256 rows of 256 bytes (64 KiB) exist before the
     * loop fills them. Row 0 is never written and keeps its zero bytes.
     */
    public static final byte[][] sboxTable = new byte[256][256];

    static {
        // Each long carries eight byte values, one per byte lane.
        long bytes = 0x0101010101010101L;
        for (int coeff = 1; coeff < 256; coeff++) {
            // Lanes hold 0..7 from the lowest byte up. Each add of 0x0808... moves every lane up
            // by 8, so step i covers inputs i to i+7 and 32 steps cover all 256 inputs.
            long data = 0x0706050403020100L;
            for (int i = 0; i < 256; i += 8) {
                qf.d_2.r(i, bitsliceMulWide(bytes, data), sboxTable[coeff]);
                data += 0x0808080808080808L;
            }
            // bytes started at 0x01 in every lane, so after this add every lane holds coeff+1 for
            // the next row.
            bytes += 0x0101010101010101L;
        }

        invSboxTable = new byte[256];
        long data = 0x0706050403020100L;
        for (int i = 0; i < 256; i += 8) {
            long t1 = bitsliceInverse(data);
            long t2 = bitsliceInverse(t1);
            long t3 = bitsliceInverse(t2);
            long t4 = bitsliceMulWide(bitsliceMulWide(t2, t1), t3);
            // The results for inputs i..i+7 go to qf.d_2.r with offset i, alongside invSboxTable.
            qf.d_2.r(i, bitsliceMulWide(t1, bitsliceInverse(bitsliceMulWide(bitsliceInverse(bitsliceInverse(bitsliceInverse(t4))), t4))), invSboxTable);
            data += 0x0808080808080808L;
        }
    }

    /**
     * Bitsliced operation on the eight byte lanes of two longs, used by {@link #bitsliceMulWide(long, long)}.
     */
    public static long bitsliceMul(long x, long y) {
        long r0 = x & y;
        long r = (x << 1 & y ^ y << 1 & x) & 0xAAAAAAAAAAAAAAAAL ^ r0 ^ (r0 & 0xAAAAAAAAAAAAAAAAL) >>> 1;
        long lo = 0x3333333333333333L & r;
        long xh = (x ^ x << 2) & 0xCCCCCCCCCCCCCCCCL ^ (r & 0xCCCCCCCCCCCCCCCCL) >>> 2;
        long yh = (y ^ y << 2) & 0xCCCCCCCCCCCCCCCCL ^ 0x2222222222222222L;
        long t = xh & yh;
        return (t & 0xAAAAAAAAAAAAAAAAL) >>> 1 ^ (t ^ (xh << 1 & yh ^ yh << 1 & xh) & 0xAAAAAAAAAAAAAAAAL) ^ lo << 2
                ^ lo;
    }

    /**
     * Bitsliced product of the eight byte lanes of two longs.
     */
    public static long bitsliceMulWide(long x, long y) {
        long r0 = bitsliceMul(x, y);
        long lo = 0x0F0F0F0F0F0F0F0FL & r0;
        return bitsliceMul((x ^ x << 4) & 0xF0F0F0F0F0F0F0F0L ^ (r0 & 0xF0F0F0F0F0F0F0F0L) >>> 4,
                (y ^ y << 4) & 0xF0F0F0F0F0F0F0F0L ^ 0x0808080808080808L) ^ lo << 4 ^ lo;
    }

    /**
     * Bitsliced single-argument operation on the eight byte lanes of a long.
     */
    public static long bitsliceInverse(long z) {
        long t1 = z ^ (z & 0xAAAAAAAAAAAAAAAAL) >>> 1;
        long t2 = 0x8888888888888888L & t1;
        long t3 = t1 ^ ((0x4444444444444444L & t1) << 1 ^ t2 ^ t2 >>> 1) >>> 2;
        long t4 = 0xC0C0C0C0C0C0C0C0L & t3;
        long t5 = t4 >>> 2;
        long t6 = (0x3030303030303030L & t3) << 2 ^ t4 ^ t5;
        long t7 = 0xAAAAAAAAAAAAAAAAL & t6;
        return t3 ^ (t7 >>> 1 ^ ((0x5555555555555555L & t6) << 1 ^ t7) ^ t5) >>> 4;
    }
}
