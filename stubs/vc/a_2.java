// Stand-in: Bouncy Castle's AES engine under its R8 name (hands on to the real one): b = init, c = processBlock with its
// arguments in R8's order (inOff, outOff, in, out).
package vc;

public class a_2 {
    private final org.bouncycastle.crypto.BlockCipher engine = org.bouncycastle.crypto.engines.AESEngine.newInstance();

    public void b(boolean forEncryption, org.bouncycastle.crypto.CipherParameters params) {
        engine.init(forEncryption, params);
    }

    public int c(int inOff, int outOff, byte[] in, byte[] out) {
        return engine.processBlock(in, inOff, out, outOff);
    }
}
