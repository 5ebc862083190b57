// Stand-in: Bouncy Castle org.bouncycastle.util.Strings under an invented name (the members called).
package qf;

public final class Strings {
    public static byte[] toByteArray(String s) { return org.bouncycastle.util.Strings.toByteArray(s); }
}
