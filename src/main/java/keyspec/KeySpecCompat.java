package keyspec;

import android.security.keystore.KeyGenParameterSpec;

/** API 28+ options for the seal key: none are set beyond the builder's defaults. */
public final class KeySpecCompat {
    public static KeyGenParameterSpec.Builder configureForApi28(KeyGenParameterSpec.Builder builder) {
        return builder;
    }
}
