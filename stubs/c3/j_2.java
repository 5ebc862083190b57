// Stand-in: the Bouncy Castle parameter set that TypedDelegate's kind 21 checks public keys against (not identified): b = key length, d = key count.
package c3;

public final class j_2 {
    public final int b, d;

    public j_2(int keyLength, int keyCount) { b = keyLength; d = keyCount; }
}
