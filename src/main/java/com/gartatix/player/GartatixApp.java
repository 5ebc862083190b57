/*
 * Application startup that installs the image loader, applies the saved locale, then derives or
 * restores this install's device identity before starting background work. onCreate runs these
 * steps in order. Image-loader and locale failures are caught and logged so startup continues,
 * while any failure in the identity step is rethrown unchanged. The identity is an HMAC-based
 * fingerprint of signer, package and ANDROID_ID, plus a colon-separated public id and a random
 * pairing key, all kept in the "gartatix_device_identity" preferences. Once deviceIdentity is set,
 * the database and secure store are opened and the maintenance jobs are handed to scope, while
 * onTrimMemory releases image memory under pressure.
 */
package com.gartatix.player;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import androidx.lifecycle.d0_2;

import app.maintenance.AppLifecycleObserver;
import app.maintenance.CatalogRepairJob;
import app.maintenance.CategoryEntry;
import app.maintenance.PerfMaintenanceJob;

import app.sync4.PlayerSuspendTask;

import app.epg.AnimationHelper;
import app.epg.ChannelFlows;

import app.util.MiscUtils;

import app.db.CatalogQueryTask;

import app.log.RedactingLog;

import app.catalog.reset.BusyGuard;

import app.identity.DeviceIdentity;
import app.identity.PairingKeys;

import app.locale.AppLocales;

import com.gartatix.player.data.GartatixDatabase;

import eb.q_2;

import app.loader.g_2;

import gb.c0_2;
import gb.n0_2;
import gb.w1_2;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import javax.crypto.Mac;

import app.ui.resources.l_2;
import app.ui.resources.m_2;
import app.ui.resources.r_2;

import lb.d_2;

import nb.e_2;

import secret.store.SecureStore;

import ya.j_2;

/**
 * Application entry point. Sets up image loading, the app locale, the device identity
 * and the background jobs.
 */
public final class GartatixApp extends Application {

    /**
     * Built in the constructor from c0_2.c() and nb.d_2.N; each job onCreate hands to c0_2.v
     * receives this scope.
     */
    public final d_2 scope;
    /**
     * Null until onCreate reaches the identity step; read it through getDeviceIdentity.
     */
    public DeviceIdentity deviceIdentity;

    public GartatixApp() {
        w1_2 job = c0_2.c();
        e_2 defaultDispatcher = n0_2.a;
        scope = c0_2.b(AnimationHelper.withDispatcher(job, nb.d_2.N));
    }

    public final DeviceIdentity getDeviceIdentity() {
        // If onCreate has not yet assigned the field, j_2.j is called with the field name and,
        // should it return, throw null raises a NullPointerException, so callers never receive
        // null.
        DeviceIdentity id = this.deviceIdentity;
        if (id != null) {
            return id;
        }
        j_2.j("deviceIdentity");
        throw null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The outer catch passes checked exceptions from getPackageInfo, MessageDigest and Mac
        // through rethrow unchanged, so a failure in the identity step aborts onCreate.
        try {
            Object createThrew;
            // Creating and installing the loader sits in its own try; any throwable goes to m_2.F,
            // and a non-null l_2.a result is only logged, so startup goes on without the loader.
            try {
                g_2 imageLoader = ChannelFlows.createImageLoader(this);
                // Holding the f8.a_2 class lock while installing serializes this with any other
                // code synchronized on that class.
                synchronized (f8.a_2.class) {
                    coil.Coil.setImageLoader(imageLoader);
                }
                createThrew = r_2.a;
            } catch (Throwable createThrew2) {
                createThrew = m_2.F(createThrew2);
            }
            Throwable initThrew = l_2.a(createThrew);
            if (initThrew != null) {
                List sensitiveKeys = RedactingLog.sensitiveKeys;
                MiscUtils.logThrowable("ImageLoader init failed: ", initThrew);
            }

            Object applyThrew;
            // The locale step uses the same catch-and-log shape, so a bad tag or a failing
            // applyLocale does not stop startup.
            try {
                Set supportedLocales = AppLocales.supportedLocales;
                // Mode 0 is MODE_PRIVATE; "language_tag" defaults to "auto" when absent, and a
                // null value is turned into "auto" again before applyLocale.
                String resolvedLanguageTag = getApplicationContext().getSharedPreferences("gartatix_product", 0)
                        .getString("language_tag", "auto");
                AppLocales.applyLocale(this, resolvedLanguageTag != null ? resolvedLanguageTag : "auto");
                applyThrew = r_2.a;
            } catch (Throwable applyThrew2) {
                applyThrew = m_2.F(applyThrew2);
            }
            Throwable applyErr = l_2.a(applyThrew);
            if (applyErr != null) {
                List sensitiveKeys = RedactingLog.sensitiveKeys;
                MiscUtils.logThrowable("Locale apply failed: ", applyErr);
            }

            DeviceIdentity lVar;
            Context context = getApplicationContext();
            SharedPreferences prefs = context.getSharedPreferences("gartatix_device_identity", 0);
            Context appContext = context.getApplicationContext();

            String androidId = null;
            int sdkVersion = Build.VERSION.SDK_INT;

            // A null ANDROID_ID, or one whose eb.j_2.f1 form is empty, becomes
            // "unknown-android-id", so the HMAC message is never built from null.
            String raw = android.provider.Settings.Secure.getString(appContext.getContentResolver(), "android_id");
            if (raw != null) {
                String trimmed = eb.j_2.f1(raw).toString();
                androidId = trimmed != null && trimmed.length() > 0 ? trimmed : null;
                if (androidId == null) {
                    androidId = "unknown-android-id";
                }
            } else {
                androidId = "unknown-android-id";
            }

            String packageName = appContext.getPackageName();

            PackageManager pm = appContext.getPackageManager();
            String pkgName = appContext.getPackageName();
            Signature[] sigs;
            // API 28 and up reads signers through SigningInfo (flag 0x08000000,
            // GET_SIGNING_CERTIFICATES); older releases use the signatures array (flag 64,
            // GET_SIGNATURES). A missing array becomes empty, and only the first signer is used.
            if (sdkVersion >= 28) {
                PackageInfo info = pm.getPackageInfo(pkgName, 0x08000000);
                SigningInfo signingInfo = info.signingInfo;
                sigs = signingInfo != null ? signingInfo.getApkContentsSigners() : null;
                if (sigs == null) {
                    sigs = new Signature[0];
                }
            } else {
                PackageInfo info = pm.getPackageInfo(pkgName, 64);
                sigs = info.signatures;
                if (sigs == null) {
                    sigs = new Signature[0];
                }
            }
            Signature firstSig = sigs.length == 0 ? null : sigs[0];

            // With no signer the literal "unsigned" takes the hash's place, so the HMAC key and
            // message are still built.
            String signerSha256;
            byte[] certBytes = firstSig != null ? firstSig.toByteArray() : null;
            if (certBytes != null) {
                MessageDigest md = MessageDigest.getInstance("SHA-256");
                byte[] digestBytes = md.digest(certBytes);
                j_2.d("digest(...)", digestBytes);
                StringBuilder out = new StringBuilder();
                int count = 0;
                out.append("");
                // Each byte becomes two lowercase hex digits; %02x on a Byte treats it as
                // unsigned, so -1 gives "ff" and 10 gives "0a", and the 32-byte SHA-256 digest
                // yields 64 characters.
                for (byte b : digestBytes) {
                    count++;
                    if (count > 1) {
                        out.append("");
                    }
                    String formatted = String.format("%02x", java.util.Arrays.copyOf(new Object[]{b}, 1));
                    out.append(formatted);
                }
                out.append("");
                signerSha256 = out.toString();
            } else {
                signerSha256 = "unsigned";
            }

            // The stable id is an HMAC over signer, package and ANDROID_ID, keyed with the signer hash.
            String keyMaterial = signerSha256 + "|" + packageName + "|" + androidId;
            // Key and message share the charset eb.a_2.a; changing it changes every fingerprint
            // and public id computed from then on.
            Charset charset = eb.a_2.a;
            byte[] salt = signerSha256.getBytes(charset);
            j_2.d("getBytes(...)", salt);
            // For signer hash s, package p and id a, the message is "s|p|a" while the key is s
            // alone.
            byte[] material = keyMaterial.getBytes(charset);
            j_2.d("getBytes(...)", material);
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec(salt, "HmacSHA256"));
            byte[] prf = mac.doFinal(material);
            j_2.d("doFinal(...)", prf);

            StringBuilder out = new StringBuilder();
            int i = 0;
            out.append("");
            // Same hex encoding as the digest, so the 32-byte HmacSHA256 output gives a
            // 64-character stableId; equal signer, package and ANDROID_ID always give the same
            // value.
            for (byte b : prf) {
                i++;
                if (i > 1) {
                    out.append("");
                }
                String formatted = String.format("%02x", java.util.Arrays.copyOf(new Object[]{b}, 1));
                out.append(formatted);
            }
            out.append("");
            String stableId = out.toString();
            // The public id comes from the HMAC output via la.m_2.q0 with 6, joined by ":" through
            // la.n_2.J0 with CatalogQueryTask(20); the restore check below accepts only six
            // uppercase hex pairs such as 0A:1B:2C:3D:4E:5F.
            List idBytes = la.m_2.q0(prf, 6);
            String puk = la.n_2.J0(idBytes, ":", null, null, new CatalogQueryTask(20), 30);

            j_2.e("publicDeviceId", puk);
            j_2.e("stableFingerprint", stableId);

            String storedDeviceId = prefs.getString("device_id", null);
            String storedKey = prefs.getString("pairing_key", null);
            String storedFingerprint = prefs.getString("stable_fingerprint", null);
            // Restore only when stored id and key are both present, pass eb.j_2.N0, and match
            // their patterns; otherwise fall through and overwrite all three entries.
            if (storedDeviceId != null && !eb.j_2.N0(storedDeviceId) && storedKey != null && !eb.j_2.N0(storedKey)) {
                SecureRandom random = PairingKeys.random;
                Pattern deviceIdPattern = Pattern.compile("^[0-9A-F]{2}(:[0-9A-F]{2}){5}$");
                j_2.d("compile(...)", deviceIdPattern);
                boolean deviceIdMatches = deviceIdPattern.matcher(storedDeviceId).matches();

                // The key alphabet is 0-9 and A-Z without I, L, O and U, 32 symbols in all and the
                // same set the generator below draws from, in two groups of four such as
                // 7K3M-QX9A.
                Pattern pairingKeyPattern = Pattern.compile("^[0-9A-HJKMNP-TV-Z]{4}-[0-9A-HJKMNP-TV-Z]{4}$");
                j_2.d("compile(...)", pairingKeyPattern);
                boolean pairingKeyMatches = pairingKeyPattern.matcher(storedKey).matches();

                if (deviceIdMatches && pairingKeyMatches) {
                    // A stored fingerprint is kept even if it differs from the fresh stableId;
                    // only a missing or N0-rejected one is backfilled.
                    if (storedFingerprint == null || eb.j_2.N0(storedFingerprint)) {
                        prefs.edit().putString("stable_fingerprint", stableId).apply();
                    }
                    List restoredLogKeys = RedactingLog.sensitiveKeys;
                    RedactingLog.logInfo("Device identity restored from local store");
                    // The identity takes the stored fingerprint when it is non-null, else the
                    // fresh stableId.
                    lVar = new DeviceIdentity(storedDeviceId, storedKey,
                            storedFingerprint != null ? storedFingerprint : stableId);

                    // Assigned before any object that receives this is built, so getDeviceIdentity
                    // already has a value for them.
                    this.deviceIdentity = lVar;
                    GartatixDatabase db = GartatixDatabase.typeConverters.getInstance(this);
                    SecureStore secureStore = new SecureStore(this, null, 6);

                    c0_2.A(new PlayerSuspendTask(db, secureStore, null, 7));
                    d0_2.T.Q.a(new AppLifecycleObserver(this));

                    // CatalogRepairJob and CategoryEntry are each built four times with indices 0
                    // to 3, and each is passed to c0_2.v with scope and 3, as is
                    // PerfMaintenanceJob.
                    c0_2.v(scope, null, new CatalogRepairJob(this, db, null, 0), 3);
                    c0_2.v(scope, null, new CatalogRepairJob(this, db, null, 1), 3);
                    c0_2.v(scope, null, new CatalogRepairJob(this, db, null, 2), 3);
                    c0_2.v(scope, null, new CatalogRepairJob(this, db, null, 3), 3);

                    c0_2.v(scope, null, new CategoryEntry(this, null, 0), 3);
                    c0_2.v(scope, null, new CategoryEntry(this, null, 1), 3);
                    c0_2.v(scope, null, new CategoryEntry(this, null, 2), 3);
                    c0_2.v(scope, null, new CategoryEntry(this, null, 3), 3);

                    c0_2.v(scope, null, new PerfMaintenanceJob(this, null), 3);

                    List startedLogKeys = RedactingLog.sensitiveKeys;
                    RedactingLog.logInfo("GartatixApp started");
                    // This branch returns early, so the startup steps after the identity are
                    // repeated in the fresh-identity path below; a change to one copy must go into
                    // the other.
                    return;
                }
            }

            // Reached when nothing valid is stored; eight symbols are drawn with nextInt(32), one
            // index per alphabet character, so each is equally likely and the key holds 40 random
            // bits.
            SecureRandom random = PairingKeys.random;
            char[] raw13 = new char[8];
            for (int i13 = 0; i13 < 8; i13++) {
                raw13[i13] = "0123456789ABCDEFGHJKMNPQRSTVWXYZ".charAt(random.nextInt(32));
            }
            // q_2.p0 is called on ranges 0–4 and 4–8 and the pieces are joined around "-", the
            // XXXX-XXXX shape the restore pattern accepts.
            String part1 = q_2.p0(raw13, 0, 4);
            String part2 = q_2.p0(raw13, 4, 8);
            String pairingKey = MiscUtils.concatThreeStrings(part1, "-", part2);
            // apply() writes asynchronously; id and fingerprint are recomputed from the same
            // inputs on every launch, so only the pairing key is new when this branch runs again.
            prefs.edit().putString("device_id", puk).putString("pairing_key", pairingKey)
                    .putString("stable_fingerprint", stableId).apply();
            List derivedLogKeys = RedactingLog.sensitiveKeys;
            RedactingLog.logInfo("Device identity derived (ORDER017 stable)");

            lVar = new DeviceIdentity(puk, pairingKey, stableId);

            this.deviceIdentity = lVar;
            GartatixDatabase db = GartatixDatabase.typeConverters.getInstance(this);
            SecureStore secureStore = new SecureStore(this, null, 6);

            c0_2.A(new PlayerSuspendTask(db, secureStore, null, 7));
            d0_2.T.Q.a(new AppLifecycleObserver(this));

            c0_2.v(scope, null, new CatalogRepairJob(this, db, null, 0), 3);
            c0_2.v(scope, null, new CatalogRepairJob(this, db, null, 1), 3);
            c0_2.v(scope, null, new CatalogRepairJob(this, db, null, 2), 3);
            c0_2.v(scope, null, new CatalogRepairJob(this, db, null, 3), 3);

            c0_2.v(scope, null, new CategoryEntry(this, null, 0), 3);
            c0_2.v(scope, null, new CategoryEntry(this, null, 1), 3);
            c0_2.v(scope, null, new CategoryEntry(this, null, 2), 3);
            c0_2.v(scope, null, new CategoryEntry(this, null, 3), 3);

            c0_2.v(scope, null, new PerfMaintenanceJob(this, null), 3);

            List startedLogKeys = RedactingLog.sensitiveKeys;
            RedactingLog.logInfo("GartatixApp started");
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Level 10 (TRIM_MEMORY_RUNNING_LOW) and higher pass, which includes 20
        // (TRIM_MEMORY_UI_HIDDEN) and the background levels; lower levels such as 5 do nothing.
        if (level >= 10 || level == 20) {
            BusyGuard guard = BusyGuard.instance;
            // A failure while reaching or clearing the two parts of f8.a_2's memory object is
            // caught and handed to m_2.F, and the log line still runs; a null object skips
            // clearing.
            try {
                n8.e_2 memPool = f8.a_2.a(this).c();
                if (memPool != null) {
                    memPool.a.g();
                    memPool.b.g();
                }
            } catch (Throwable e) {
                m_2.F(e);
            }
            List sensitiveKeys = RedactingLog.sensitiveKeys;
            RedactingLog.logInfo("PERF-C trimMemory level=" + level + " image memory cleared");
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked after erasure, so no ClassCastException occurs and the
        // original throwable propagates; the RuntimeException return type only lets callers write
        // throw rethrow(...).
        throw (T) thrown;
    }
}
