/*
 * Maps free-form status text onto a fixed set of ten sync statuses.
 */
package app.config;

import eb.StringsKt;
import ya.Intrinsics;

import java.util.Locale;
import java.util.Set;

public abstract class SyncStatus {
    public static final Set VALID_STATUSES = la.m_2.t0(new String[]{"PENDING", "READY", "AUTH_ERROR", "NETWORK_ERROR", "FORMAT_ERROR", "SYNC_ERROR", "TIMEOUT", "IMPORT_ERROR", "STORAGE_ERROR", "REMOVED"});

    public static String normalizeStatus(String status) {
        String trim;
        String upperCase;
        // Trims and upper-cases with Locale.ROOT, so " ready " becomes READY; null or unrecognised
        // text falls back to SYNC_ERROR.
        if (status != null && (trim = StringsKt.trim(status).toString()) != null) {
            upperCase = trim.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue("toUpperCase(...)", upperCase);
        } else {
            upperCase = null;
        }
        if (upperCase == null) {
            upperCase = "";
        }
        if (VALID_STATUSES.contains(upperCase)) {
            return upperCase;
        }
        return "SYNC_ERROR";
    }
}
