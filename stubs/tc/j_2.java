// Stand-in: Bouncy Castle SHA512Digest under its R8 name (is-a the real digest).
package tc;

public class j_2 extends org.bouncycastle.crypto.digests.SHA512Digest implements c_2 {
}
