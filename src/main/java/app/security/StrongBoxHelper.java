package app.security;

import android.security.keystore.KeyGenParameterSpec;

/** API 28+ options for the device auth key: none are set beyond the builder's defaults. */
public final class StrongBoxHelper {
    public static KeyGenParameterSpec.Builder configure(KeyGenParameterSpec.Builder builder) {
        return builder;
    }
}
