// Stand-in: Bouncy Castle Digest under its R8 name (is-a the real interface): e = getDigestSize, d = doFinal.
package tc;

public interface c_2 extends org.bouncycastle.crypto.Digest {
    default int e() {
        return getDigestSize();
    }

    default int d(byte[] out, int outOff) {
        return doFinal(out, outOff);
    }
}
