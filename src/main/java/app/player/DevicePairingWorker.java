/*
 * Runs one of six license and pairing tasks on a LicenseManager, chosen by kind. h builds a fresh
 * instance with the same kind and manager through n, then runs its body r with the Unit value.
 * Kind 0 marks the device paired, wipes the stored access tokens, fetches a device token and
 * refreshes the license. Kind 1 registers the device and opens a pairing session on the server.
 * Kind 2 unpairs and stores an INACTIVE license, and kinds 3 to 5 only refresh the license. Any
 * throwable from r is passed on unchanged through sneakyThrow.
 */
package app.player;

import android.util.Base64;

import java.util.UUID;

import org.json.JSONObject;

import app.util2.ComponentHolder;
import config.AppConfig;
import app.config.DeviceAuthKeys;
import app.config.LicenseManager;
import app.config.PairingSessionInfo;
import app.config.SessionStore;

public final class DevicePairingWorker extends qa.j_2 implements xa.e_2 {
    public final int kind;
    /**
     * Shared by all kinds and passed to each instance that n creates.
     */
    public final LicenseManager licenseManager;

    public DevicePairingWorker(LicenseManager licenseManager, oa.c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.licenseManager = licenseManager;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int i = this.kind;
        gb.z_2 coroutineScope = (gb.z_2) obj;
        oa.c_2 continuation = (oa.c_2) obj2;
        switch (i) {
            case 0:
                return ((DevicePairingWorker) n(coroutineScope, continuation)).r(ka.r_2.a);
            case 1:
                return ((DevicePairingWorker) n(coroutineScope, continuation)).r(ka.r_2.a);
            case 2:
                DevicePairingWorker devicePairingWorker = (DevicePairingWorker) n(coroutineScope, continuation);
                kotlin.Unit unit = ka.r_2.a;
                // Kind 2 returns Unit instead of r's result, and its body also ends with Unit.
                devicePairingWorker.r(unit);
                return unit;
            case 3:
                return ((DevicePairingWorker) n(coroutineScope, continuation)).r(ka.r_2.a);
            case 4:
                return ((DevicePairingWorker) n(coroutineScope, continuation)).r(ka.r_2.a);
            default:
                return ((DevicePairingWorker) n(coroutineScope, continuation)).r(ka.r_2.a);
        }
    }

    @Override
    public final oa.c_2 n(Object obj, oa.c_2 continuation) {
        int i = this.kind;
        LicenseManager licenseManager = this.licenseManager;
        switch (i) {
            case 0:
                return new DevicePairingWorker(licenseManager, continuation, 0);
            case 1:
                return new DevicePairingWorker(licenseManager, continuation, 1);
            case 2:
                return new DevicePairingWorker(licenseManager, continuation, 2);
            case 3:
                return new DevicePairingWorker(licenseManager, continuation, 3);
            case 4:
                return new DevicePairingWorker(licenseManager, continuation, 4);
            default:
                return new DevicePairingWorker(licenseManager, continuation, 5);
        }
    }

    @Override
    public final Object r(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    ka.m_2.c0(obj);
                    SessionStore sessionStore = this.licenseManager.storage;
                    // Pairing is saved as true before the tokens are cleared; the device token is
                    // fetched before the license refresh, whose result becomes this task's result.
                    SessionStore.savePairing(sessionStore, true);
                    sessionStore.clearAccessToken();
                    // The management token and its expiry are removed in one edit that apply
                    // writes asynchronously.
                    sessionStore.prefs.edit().remove("mgmt_access_token").remove("mgmt_access_expires_ms").apply();
                    this.licenseManager.fetchDeviceToken();
                    return this.licenseManager.refreshLicense();
                case 1:
                    ka.m_2.c0(obj);
                    this.licenseManager.registerDevice();
                    byte[] encoded = DeviceAuthKeys.getOrCreateDeviceKey().getEncoded();
                    ya.j_2.d("getEncoded(...)", encoded);
                    // Flag 2 is Base64.NO_WRAP, so the encoded key contains no line breaks.
                    String publicKey = Base64.encodeToString(encoded, 2);
                    ya.j_2.d("encodeToString(...)", publicKey);
                    ComponentHolder componentHolder = this.licenseManager.api;
                    AppConfig appConfig = this.licenseManager.config;
                    String str2 = appConfig.publicDeviceId;
                    String str = this.licenseManager.platform;
                    String str3 = this.licenseManager.appVersion;
                    String str4 = appConfig.stableFingerprint;
                    // A new request id is made on each run, so each attempt is a separate request.
                    String uuid = UUID.randomUUID().toString();
                    ya.j_2.d("toString(...)", uuid);
                    JSONObject request = new JSONObject().put("publicDeviceId", str2).put("publicKey", publicKey)
                            .put("keyAlgorithm", "EC_P256_SHA256").put("platform", str).put("appVersion", str3)
                            .put("requestId", uuid);
                    // The fingerprint is only sent when one is known
                    if (!eb.j_2.N0(str4)) {
                        request.put("stableFingerprint", str4);
                    }
                    // sessionId, pairingCode, expiresAt and status must be present in the reply,
                    // or getString throws a JSONException that leaves this method.
                    JSONObject jSONObject = componentHolder.postJson("/pairing/sessions", request, null);
                    String string4 = jSONObject.getString("sessionId");
                    ya.j_2.d("getString(...)", string4);
                    String string5 = jSONObject.getString("pairingCode");
                    ya.j_2.d("getString(...)", string5);
                    String string6 = jSONObject.getString("expiresAt");
                    ya.j_2.d("getString(...)", string6);
                    // The poll interval is optional and falls back to 3 seconds when absent.
                    int optInt2 = jSONObject.optInt("pollIntervalSeconds", 3);
                    String string7 = jSONObject.getString("status");
                    ya.j_2.d("getString(...)", string7);
                    return new PairingSessionInfo(optInt2, string4, string5, string6, string7);
                case 2:
                    ka.m_2.c0(obj);
                    SessionStore sessionStore2 = this.licenseManager.storage;
                    // Clears the tokens as kind 0 does, but then writes an INACTIVE license
                    // stamped with the current time instead of refreshing.
                    SessionStore.savePairing(sessionStore2, false);
                    sessionStore2.clearAccessToken();
                    sessionStore2.prefs.edit().remove("mgmt_access_token").remove("mgmt_access_expires_ms").apply();
                    SessionStore sessionStore3 = this.licenseManager.storage;
                    SessionStore.saveLicense(sessionStore3, "INACTIVE", null, null, null, null, System.currentTimeMillis(), 3, 0, null, null, null, 3968);
                    return ka.r_2.a;
                case 3:
                    ka.m_2.c0(obj);
                    return this.licenseManager.refreshLicense();
                case 4:
                    ka.m_2.c0(obj);
                    return this.licenseManager.refreshLicense();
                default:
                    ka.m_2.c0(obj);
                    return this.licenseManager.refreshLicense();
            }
        } catch (Throwable th) {
            // Any throwable, checked or not, leaves r as the original object rather than wrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
