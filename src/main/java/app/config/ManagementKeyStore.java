/*
 * Turns a fingerprint string into a six-digit management code and keeps that code in a private
 * preferences file opened against the application context. deriveManagementCode is the one public
 * method: it computes the code, stores it when the stored one differs, and removes the older key
 * entry.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;

import app.log.RedactingLog;
import eb.Charsets;
import eb.Regex;
import ya.Intrinsics;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

public final class ManagementKeyStore {
    public static final Regex SIX_DIGIT_CODE = new Regex("^\\d{6}$");
    public final SharedPreferences prefs;

    public ManagementKeyStore(Context context) {
        Intrinsics.checkNotNullParameter("context", context);
        this.prefs = context.getApplicationContext().getSharedPreferences("gartatix_device_mgmt", 0);
    }

    /**
     * The fixed prefix and the fingerprint are hashed together as UTF-8 with SHA-256, so a given
     * fingerprint always yields the same code.
     */
    public final String deriveManagementCode(String str) {
        try {
            String str2 = str;
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            String str3 = "gartatix-management-key-v1|".concat(str2);
            byte[] bytes = str3.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue("getBytes(...)", bytes);
            byte[] digest = messageDigest.digest(bytes);
            Intrinsics.checkNotNull(digest);
            byte[] bArr = digest;
            int length = bArr.length;
            long j = 0;
            // Reduce the digest to a six-digit code
            for (int i = 0; i < length; i++) {
                // Reads the digest as one big-endian number, reducing modulo 1,000,000 at each
                // byte so j stays small; bytes 0x01, 0x02 give 1, then 1*256+2 = 258.
                j = (j * 256 + (bArr[i] & 255)) % 1000000;
            }
            // Zero-pads to six characters, so a remainder of 42 becomes "000042".
            String format = String.format("%06d", Arrays.copyOf(new Object[]{Long.valueOf(j)}, 1));
            SharedPreferences sharedPreferences = this.prefs;
            // Writes the code and drops the older key entry in one edit when the stored code is
            // absent or different; when it already matches, only a leftover older entry is
            // cleared.
            if (!Intrinsics.areEqual(sharedPreferences.getString("management_code_v1", null), format)) {
                List list = RedactingLog.sensitiveKeys;
                RedactingLog.logInfo("Management key missing/legacy; migrating to canonical from stableFingerprint");
                sharedPreferences.edit().putString("management_code_v1", format).remove("management_key_v1").apply();
            } else if (sharedPreferences.contains("management_key_v1")) {
                sharedPreferences.edit().remove("management_key_v1").apply();
            }
            return format;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
