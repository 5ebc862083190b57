/*
 * Seeds a 32-byte key and a 16-byte counter from caller entropy, then serves random bytes by
 * stepping the counter and passing it with the key through ctrEncrypt, one 16-byte block at a
 * time. updateState is the shared refresh step: it makes three fresh blocks from the current key
 * and counter, optionally XORs in 48 seed bytes, and splits the 48 bytes back into key and
 * counter. The constructor runs it once with seed material. nextBytes runs it with no seed after
 * every request, so key and counter change between calls.
 */
package app.crypto2;

import ad.b0_2;

import java.security.SecureRandom;

/**
 * Random generator running a block cipher in counter mode over a 32-byte key and a 16-byte counter.
 */
public final class CtrDrbgRandom extends SecureRandom {
    /**
     * Both arrays are final, but updateState and nextBytes rewrite their contents in place.
     */
    public final byte[] key;
    public final byte[] counter;

    public CtrDrbgRandom(byte[] entropy, tc.c_2 hash) {
        // Seed long enough: its first 48 bytes are used directly
        if (entropy.length >= 48) {
            byte[] temp = new byte[48];
            System.arraycopy(entropy, 0, temp, 0, 48);

            key = new byte[32];
            counter = new byte[16];
            updateState(temp, key, counter);
        }
        // Short seed: extended to 48 bytes with hash output
        else {
            final int seedLen = 48;

            int outLen = 0;
            int inOff = entropy.length;

            // Bytes still needed to reach 48; for example, 20 bytes of entropy leave 28 for the
            // hash output to supply.
            outLen = seedLen - inOff;
            int hashSize = hash.e();
            hash.update(entropy, 0, entropy.length);
            byte[] dfTemp = new byte[hashSize];
            hash.d(dfTemp, 0);

            // A digest longer than needed is cut to outLen bytes; one exactly outLen long is used
            // as is.
            if (outLen < hashSize) {
                byte[] temp = new byte[outLen];
                System.arraycopy(dfTemp, 0, temp, 0, Math.min(hashSize, outLen));
                dfTemp = temp;
            } else if (outLen > hashSize) {
                byte[] temp = new byte[hashSize];
                System.arraycopy(dfTemp, 0, temp, 0, Math.min(hashSize, hashSize));

                // Each pass hashes the previous digest to get the next one. With hashSize 20 and
                // outLen 48, len goes to 28 (one more digest added) and then to 8, which ends the
                // loop.
                int len = outLen;
                while (true) {
                    len -= hashSize;
                    if (len < hashSize) {
                        break;
                    }
                    hash.update(dfTemp, 0, hashSize);
                    dfTemp = new byte[hashSize];
                    hash.d(dfTemp, 0);

                    temp = qf.d_2.d(temp, dfTemp);
                }
                // The leftover len bytes come from the start of one more chained digest.
                if (len > 0) {
                    hash.update(dfTemp, 0, hashSize);
                    dfTemp = new byte[hashSize];
                    hash.d(dfTemp, 0);

                    byte[] extra = new byte[temp.length + len];
                    System.arraycopy(temp, 0, extra, 0, Math.min(temp.length, extra.length));
                    System.arraycopy(dfTemp, 0, extra, temp.length, len);
                    temp = extra;
                }
                dfTemp = temp;
            }
            byte[] seed = qf.d_2.d(entropy, dfTemp);
            byte[] temp = new byte[48];
            // seed must be at least 48 bytes long, or this copy throws.
            System.arraycopy(seed, 0, temp, 0, 48);

            key = new byte[32];
            counter = new byte[16];
            updateState(temp, key, counter);
        }

    }

    public static void updateState(byte[] temp, byte[] key, byte[] counter) {
        final int keyLen = 32;
        final int ctrLen = 16;
        final int seedLen = keyLen + ctrLen;

        // Integer division rounds 48 to whole 16-byte blocks, giving 48, so the loop makes three
        // blocks.
        int tempSize = (seedLen / ctrLen) * ctrLen;

        byte[] tmp = new byte[tempSize];

        for (int i = 0; i < tempSize / ctrLen; i++) {
            // big-endian counter increment
            for (int j = ctrLen - 1; j >= 0; j--) {
                // A 0xff byte becomes 0 and the carry moves one byte left, so ..00 ff becomes ..01
                // 00. A counter of all 0xff wraps to all zero.
                if (((counter[j] & 0xff) + 1) > 0xff) {
                    counter[j] = 0;
                } else {
                    counter[j]++;
                    break;
                }
            }

            ctrEncrypt(i * ctrLen, key, counter, tmp);
        }

        // A null temp, as nextBytes passes, skips the XOR; a non-null temp needs at least 48
        // bytes.
        if (temp != null) {
            for (int i = 0; i < seedLen; i++) {
                tmp[i] ^= temp[i];
            }
        }

        System.arraycopy(tmp, 0, key, 0, key.length);
        System.arraycopy(tmp, keyLen, counter, 0, counter.length);
    }

    public static void ctrEncrypt(int offset, byte[] key, byte[] counter, byte[] tmp) {
        try {
            vc.a_2 cipher = new vc.a_2();

            cipher.b(true, new b0_2(key));

            for (int i = 0; i != counter.length; i += 16) {
                cipher.c(i, offset + i, counter, tmp);
            }
        } catch (Throwable e) {
            throw new IllegalStateException("drbg failure: " + e.getMessage(), e);
        }
    }

    @Override
    public final void nextBytes(byte[] bytes) {
        byte[] tmp = new byte[16];
        int inOff = 0;
        int inLen = bytes.length;
        while (inLen > 0) {
            for (int i = counter.length - 1; i >= 0; i--) {
                if (((counter[i] & 0xff) + 1) > 0xff) {
                    counter[i] = 0;
                } else {
                    counter[i]++;
                    break;
                }
            }

            ctrEncrypt(0, key, counter, tmp);

            // Full blocks copy 16 bytes and the last block supplies only what remains. For
            // example, 40 bytes take blocks of 16, 16 and 8, with three counter steps. An empty
            // array generates nothing but still refreshes the state.
            if (inLen > tmp.length) {
                System.arraycopy(tmp, 0, bytes, inOff, tmp.length);
                inOff += tmp.length;
                inLen -= tmp.length;
            } else {
                System.arraycopy(tmp, 0, bytes, inOff, inLen);
                break;
            }
        }

        updateState(null, key, counter);
    }
}
