/*
 * Private key whose equality and hash both come from the bytes d_2.b extracts from keyInfo.N, so
 * two instances with the same bytes compare equal. The algorithm name is read from keyInfo.M via
 * h_2.d. getEncoded returns the we.b_2.j(keyInfo, params) encoding, reported as PKCS#8, or null on
 * IOException.
 */
package crypto.keys;

import ec.x_2;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

import qf.d_2;
import qf.h_2;

public final class PkcsPrivateKey implements PrivateKey, Key {
    public transient me.b_2 keyInfo;
    public transient x_2 params;

    @Override
    public final boolean equals(Object other) {
        return (other == this) || ((other instanceof PkcsPrivateKey) && Arrays.equals(d_2.b(this.keyInfo.N),
                d_2.b(((PkcsPrivateKey) other).keyInfo.N)));
    }

    @Override
    public final String getAlgorithm() {
        return h_2.d(((me.a_2) this.keyInfo.M).L);
    }

    @Override
    public final byte[] getEncoded() {
        try {
            return we.b_2.j(this.keyInfo, this.params).getEncoded();
        } catch (IOException ignored) {
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final int hashCode() {
        return d_2.h(d_2.b(this.keyInfo.N));
    }
}
