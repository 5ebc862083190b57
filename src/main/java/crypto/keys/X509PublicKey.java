/*
 * Public key whose equality and hash both come from the bytes d_2.b extracts from keyInfo.N, so
 * instances with equal bytes compare equal. The algorithm name is read from keyInfo.M via h_2.d.
 * getEncoded returns the e_2.f(keyInfo) encoding, reported as X.509, or null on IOException.
 */
package crypto.keys;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

import qf.d_2;
import qf.h_2;

import app.codec.e_2;

public final class X509PublicKey implements PublicKey, Key {
    public transient me.c_2 keyInfo;

    @Override
    public final boolean equals(Object other) {
        return (other == this) || ((other instanceof X509PublicKey) && Arrays.equals(d_2.b(this.keyInfo.N),
                d_2.b(((X509PublicKey) other).keyInfo.N)));
    }

    @Override
    public final String getAlgorithm() {
        return h_2.d(((me.a_2) this.keyInfo.M).L);
    }

    @Override
    public final byte[] getEncoded() {
        try {
            return e_2.f(this.keyInfo).getEncoded();
        } catch (IOException ignored) {
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "X.509";
    }

    @Override
    public final int hashCode() {
        return d_2.h(d_2.b(this.keyInfo.N));
    }
}
