/*
 * Gives each thread its own lazily created object. Kind 0 takes it from the supplier, while other
 * kinds create an AES/GCM/NoPadding Cipher directly. Failures leave initialValue unwrapped through
 * the same generic rethrow as CipherFactory.
 */
package app.db;

import java.util.function.Supplier;

import javax.crypto.Cipher;

public final class CipherThreadLocal extends ThreadLocal {
    public final Supplier factory;
    public final int kind;

    public CipherThreadLocal(Supplier factory, int kind) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public final Object initialValue() {
        try {
            switch (this.kind) {
                case 0:
                    return this.factory.get();
                case 1:
                    ((CipherFactory) this.factory).getClass();
                    return Cipher.getInstance("AES/GCM/NoPadding");
                default:
                    ((CipherFactory) this.factory).getClass();
                    return Cipher.getInstance("AES/GCM/NoPadding");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions on unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
