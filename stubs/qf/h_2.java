// Stand-in: Bouncy Castle org.bouncycastle.util.Strings under its R8 name; d = toUpperCase.
package qf;

public final class h_2 {
    public static String d(String s) { return org.bouncycastle.util.Strings.toUpperCase(s); }
}
