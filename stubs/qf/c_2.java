// Stand-in: Bouncy Castle Encodable (an X.509 certificate holder as TypedDelegate writes it) under its R8 name (is-a the real interface).
package qf;

public interface c_2 extends org.bouncycastle.util.Encodable {
}
