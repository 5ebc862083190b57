/*
 * Wraps one SharedPreferences file chosen by the constructor's mode: 1 opens a catalog HTTP file,
 * any other value a device session file. saveLicense writes all licence keys in one edit,
 * readLicense turns them into an OfflineLicenseEvaluation using both clocks, and clearLicense
 * removes them. The same object also holds pairing, access-token keys and per-source HTTP cache
 * validators bound to a reference hash and fingerprint.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import app.catalog3.CatalogHttpValidators;
import app.db2.RangeUtils;
import app.log.IsoDateParser;
import eb.Regex;
import eb.StringsKt;
import ya.Intrinsics;

import java.util.Locale;
import java.util.Set;

public final class SessionStore {
    public final SharedPreferences prefs;

    /**
     * Mode 1 uses the given context directly with no null check; every other mode checks it and
     * uses its application context.
     */
    public SessionStore(Context context, int i) {
        switch (i) {
            case 1:
                this.prefs = context.getSharedPreferences("gartatix_catalog_http", 0);
                return;
            default:
                Intrinsics.checkNotNullParameter("context", context);
                this.prefs = context.getApplicationContext().getSharedPreferences("gartatix_device_session", 0);
                return;
        }
    }

    public static OfflineLicenseEvaluation readLicense(SessionStore sessionStore) {
        String upperCase;
        String upperCase2;
        // Wall-clock and since-boot times are sampled once and handed, with the stored fetch-time
        // pair, to TrustedClock.computeTrustedNow.
        long currentTimeMillis = System.currentTimeMillis();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        SharedPreferences sharedPreferences = sessionStore.prefs;
        SharedPreferences sharedPreferences2 = sessionStore.prefs;
        String string = sharedPreferences.getString("lic_status", null);
        if (string != null) {
            upperCase = string.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue("toUpperCase(...)", upperCase);
        } else {
            upperCase = null;
        }
        boolean contains = la.n_2.z0((Iterable) la.m_2.t0(new String[]{"SUSPENDED", "EXPIRED", "REVOKED", "INACTIVE"}), upperCase);
        Set set = TrustedClock.blockedStatuses;
        long j = sharedPreferences.getLong("lic_server_ms", 0L);
        Long l = j;
        // A zero or negative stored server time counts as absent, so grace is measured from the
        // local fetch time instead.
        if (j <= 0) {
            l = null;
        }
        long j2 = sharedPreferences.getLong("lic_fetched_ms", 0L);
        long j3 = sharedPreferences.getLong("lic_fetched_elapsed_ms", 0L);
        int i = sharedPreferences2.getInt("lic_grace_days", 3);
        RangeUtils.coerceIn(i, 1, 30);
        String licenseKind = sessionStore.getLicenseKind();
        String string2 = sharedPreferences2.getString("lic_trial_expires", null);
        if (string2 == null || StringsKt.isBlank(string2)) {
            string2 = null;
        }
        Regex regexPattern = IsoDateParser.isoPattern;
        Long parseIsoDate = IsoDateParser.parseIsoDate(string2);
        // Grace hours default to 72 and are bounded to 1..168 by coerceIn, so a stored 500 reads
        // as 168.
        int i2 = RangeUtils.coerceIn(sharedPreferences2.getInt("lic_grace_hours", 72), 1, 168);
        String str = "INACTIVE";
        if (string != null) {
            upperCase2 = string.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue("toUpperCase(...)", upperCase2);
        } else {
            // With no stored status the evaluation proceeds as INACTIVE, and a missing kind also
            // reads INACTIVE, so only a TRIAL status or kind reaches the trial branch.
            upperCase2 = "INACTIVE";
        }
        if (licenseKind != null) {
            str = licenseKind.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue("toUpperCase(...)", str);
        }
        // Blocked statuses end evaluation at once with no remaining time; the third argument is
        // true only for INACTIVE.
        if (set.contains(upperCase2)) {
            return new OfflineLicenseEvaluation(upperCase2, false, upperCase2.equals("INACTIVE"), false, 0L, false, false);
        }
        // Only a status that passes both checks skips to the final else, which reports the full
        // grace window with no clock check; 72 hours gives 259,200,000 ms.
        if (!contains || !TrustedClock.entitledStatuses.contains(upperCase2)) {
            if (!upperCase2.equals("TRIAL") && !Intrinsics.areEqual(str, "TRIAL")) {
                if (!TrustedClock.activeStatuses.contains(upperCase2)) {
                    // Statuses outside the active set are reported as stored, blank becoming
                    // INACTIVE, with no remaining time.
                    if (StringsKt.isBlank(upperCase2)) {
                        upperCase2 = "INACTIVE";
                    }
                    return new OfflineLicenseEvaluation(upperCase2, false, true, false, 0L, false, false);
                }
                TrustedNow computeTrustedNow = TrustedClock.computeTrustedNow(l, j2, j3, currentTimeMillis, elapsedRealtime);
                // A suspected clock rollback forces LICENSE_VERIFICATION_REQUIRED, passing true
                // for rollback.
                if (computeTrustedNow.rollbackSuspected) {
                    return new OfflineLicenseEvaluation("LICENSE_VERIFICATION_REQUIRED", false, true, true, 0L, true, false);
                }
                // Remaining offline grace: last server time plus the grace window, minus the trusted now
                long coerceIn = RangeUtils.coerceIn(i2, 1, 168) * 3600000L;
                // Server time 1,000,000 ms, grace 72 h (259,200,000 ms) and trusted now
                // 200,000,000 leave 60,200,000 ms; without server time the fetch time j2 is the
                // base.
                long longValue = coerceIn + (l != null ? l.longValue() : j2) - computeTrustedNow.nowMs;
                if (longValue < 0) {
                    longValue = 0;
                }
                if (longValue <= 0) {
                    return new OfflineLicenseEvaluation("LICENSE_VERIFICATION_REQUIRED", false, true, true, 0L, false, false);
                }
                // The fourth argument is true within the last six hours (21,600,000 ms) of grace.
                return new OfflineLicenseEvaluation(upperCase2, true, false, longValue <= 21600000, longValue, false, false);
            }
            TrustedNow computeTrustedNow2 = TrustedClock.computeTrustedNow(l, j2, j3, currentTimeMillis, elapsedRealtime);
            if (computeTrustedNow2.rollbackSuspected) {
                return new OfflineLicenseEvaluation("LICENSE_VERIFICATION_REQUIRED", false, true, true, 0L, true, false);
            }
            // Before the trial expiry the result is TRIAL with the milliseconds left; at or after
            // it, EXPIRED with the last flag set.
            if (parseIsoDate != null) {
                long longValue2 = parseIsoDate.longValue();
                long j4 = computeTrustedNow2.nowMs;
                if (j4 < longValue2) {
                    return new OfflineLicenseEvaluation("TRIAL", false, false, false, longValue2 - j4, false, false);
                }
                return new OfflineLicenseEvaluation("EXPIRED", false, false, false, 0L, false, true);
            }
            // A trial with no readable expiry date cannot be timed, so verification is required.
            return new OfflineLicenseEvaluation("LICENSE_VERIFICATION_REQUIRED", false, true, true, 0L, false, false);
        } else {
            return new OfflineLicenseEvaluation(upperCase2, false, false, false, RangeUtils.coerceIn(i2, 1, 168) * 3600000L, false, false);
        }
    }

    /**
     * i3 is a mask of defaulted arguments: bit 256 sets grace hours to grace days times 24 (3 days
     * store 72 hours), and bits 512, 1024 and 2048 null the kind, trial expiry and signed
     * entitlement.
     */
    public static void saveLicense(SessionStore sessionStore, String str, String str2, String str3, String str4, String str5, long j, int i, int i2, String str6, String str7, String str8, int i3) {
        String str9;
        String str10;
        String str11;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if ((i3 & 256) != 0) {
            i2 = i * 24;
        }
        if ((i3 & 512) != 0) {
            str9 = null;
        } else {
            str9 = str6;
        }
        if ((i3 & 1024) != 0) {
            str10 = null;
        } else {
            str10 = str7;
        }
        if ((i3 & 2048) != 0) {
            str11 = null;
        } else {
            str11 = str8;
        }
        sessionStore.getClass();
        Regex regexPattern = IsoDateParser.isoPattern;
        Long parseIsoDate = IsoDateParser.parseIsoDate(str5);
        // Stores the wall-clock fetch time together with elapsedRealtime so readLicense has both
        // clock readings from fetch time; an unparseable server time is stored as 0, which
        // readLicense treats as absent.
        sessionStore.prefs.edit().putString("lic_status", str).putString("lic_starts", str2).putString("lic_expires", str3).putString("lic_plan", str4).putString("lic_server_time", str5).putLong("lic_fetched_ms", j).putLong("lic_fetched_elapsed_ms", elapsedRealtime).putLong("lic_server_ms", parseIsoDate != null ? parseIsoDate.longValue() : 0L).putInt("lic_grace_days", RangeUtils.coerceIn(i, 1, 30)).putInt("lic_grace_hours", RangeUtils.coerceIn(i2, 1, 168)).putString("lic_kind", str9).putString("lic_trial_expires", str10).putString("lic_signed", str11).apply();
    }

    public static void savePairing(SessionStore sessionStore, boolean z) {
        // Every pairing write also clears owner_hint.
        sessionStore.prefs.edit().putBoolean("paired", z).putString("owner_hint", null).apply();
    }

    /** Drops the stored licence (every key saveLicense writes). */
    public void clearLicense() {
        this.prefs.edit().remove("lic_status").remove("lic_starts").remove("lic_expires").remove("lic_plan").remove("lic_server_time").remove("lic_fetched_ms").remove("lic_fetched_elapsed_ms").remove("lic_server_ms").remove("lic_grace_days").remove("lic_grace_hours").remove("lic_kind").remove("lic_trial_expires").remove("lic_signed").apply();
    }

    public void clearAccessToken() {
        // Token, expiry and scope go in one edit, so none of them is left behind alone.
        this.prefs.edit().remove("access_token").remove("access_expires_ms").remove("access_token_scope").apply();
    }

    public boolean isPaired() {
        return this.prefs.getBoolean("paired", false);
    }

    public String getLicenseExpires() {
        // Blank values read as null, so callers get either null or non-blank text.
        String string = this.prefs.getString("lic_expires", null);
        if (string == null || StringsKt.isBlank(string)) {
            return null;
        }
        return string;
    }

    public String getLicenseKind() {
        String string = this.prefs.getString("lic_kind", null);
        if (string == null || StringsKt.isBlank(string)) {
            return null;
        }
        return string;
    }

    public CatalogHttpValidators getCacheValidators(String sourceId, String referenceHash, String fingerprint) {
        // Validators come back only for a non-blank fingerprint whose stored binding equals
        // referenceHash + "|" + fingerprint exactly (hash "abc", fingerprint "f1" needs "abc|f1")
        // and when an etag or modified value exists; otherwise null.
        if (fingerprint != null && !StringsKt.isBlank(fingerprint)) {
            SharedPreferences sharedPreferences = this.prefs;
            String binding = sharedPreferences.getString(sourceId.concat(".binding"), null);
            if (!Intrinsics.areEqual(binding, referenceHash + "|" + fingerprint)) {
                return null;
            }
            String etag = sharedPreferences.getString(sourceId.concat(".etag"), null);
            String modified = sharedPreferences.getString(sourceId.concat(".modified"), null);
            if (etag == null && modified == null) {
                return null;
            }
            return new CatalogHttpValidators(etag, modified);
        }
        return null;
    }

    public void saveCacheBinding(String sourceId, String referenceHash, String fingerprint, String etag, String lastModified) {
        Intrinsics.checkNotNullParameter("sourceId", sourceId);
        Intrinsics.checkNotNullParameter("fingerprint", fingerprint);
        // Binding, etag and modified are written in one edit so getCacheValidators sees them
        // together; a null etag or lastModified removes that key.
        this.prefs.edit().putString(sourceId.concat(".binding"), referenceHash + "|" + fingerprint).putString(sourceId.concat(".etag"), etag).putString(sourceId.concat(".modified"), lastModified).apply();
    }
}
