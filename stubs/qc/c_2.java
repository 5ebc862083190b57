// Stand-in: Bouncy Castle CipherParameters under its R8 name (is-a the real interface).
package qc;

public interface c_2 extends org.bouncycastle.crypto.CipherParameters {
}
