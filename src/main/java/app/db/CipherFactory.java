/*
 * Builds a fresh crypto object on each call. Kind 0 reads GartatixDatabase.typeConverters and then
 * returns a SHA-256 MessageDigest; any other kind returns an AES/GCM/NoPadding Cipher. Lookup
 * failures are thrown on unwrapped, so a NoSuchAlgorithmException reaches the caller as itself.
 */
package app.db;

import com.gartatix.player.data.GartatixDatabase;

import java.security.MessageDigest;
import java.util.function.Supplier;

import javax.crypto.Cipher;

public final class CipherFactory implements Supplier {
    public final int kind;

    public CipherFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        try {
            switch (this.kind) {
                case 0:
                    // Reading this static field triggers GartatixDatabase's class initialization if
                    // it has not run yet.
                    Object converters = GartatixDatabase.typeConverters;
                    return MessageDigest.getInstance("SHA-256");
                default:
                    return Cipher.getInstance("AES/GCM/NoPadding");
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw here only lets the method compile without a return
            // value.
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions on unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
