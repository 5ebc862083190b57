package config;

/**
 * The device's identity as the config code reads it. The AppConfig names form one chain, each
 * below the types its values are passed to, from the root down: config, settings, app.branding, n9,
 * app.settings, app.device, app.session, then app.identity.DeviceIdentity; one object passes for each.
 * publicDeviceId is the device id; userToken is the pairing key the user is shown;
 * label and encryptedCode (first-run screen) are the device id and the stable fingerprint.
 */
public abstract class AppConfig {
    public final String deviceId;
    public final String publicDeviceId;
    public final String pairingKey;
    public final String userToken;
    public final String stableFingerprint;
    public final String label;
    public final String encryptedCode;

    protected AppConfig(String deviceId, String pairingKey, String stableFingerprint) {
        this.deviceId = deviceId;
        this.publicDeviceId = deviceId;
        this.pairingKey = pairingKey;
        this.userToken = pairingKey;
        this.stableFingerprint = stableFingerprint;
        this.label = deviceId;
        this.encryptedCode = stableFingerprint;
    }
}
