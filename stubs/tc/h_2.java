// Stand-in: Bouncy Castle SHA384Digest under its R8 name (is-a the real digest).
package tc;

public class h_2 extends org.bouncycastle.crypto.digests.SHA384Digest implements c_2 {
}
