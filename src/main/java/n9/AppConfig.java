package n9;

/** One of the names the sources give the device identity (see config.AppConfig). */
public abstract class AppConfig extends app.branding.AppConfig {
    protected AppConfig(String deviceId, String pairingKey, String stableFingerprint) {
        super(deviceId, pairingKey, stableFingerprint);
    }
}
