package app.settings;

/** One of the names the sources give the device identity (see config.AppConfig). */
public abstract class AppConfig extends n9.AppConfig {
    protected AppConfig(String deviceId, String pairingKey, String stableFingerprint) {
        super(deviceId, pairingKey, stableFingerprint);
    }
}
