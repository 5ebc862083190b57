package app.identity;

/** The device identity GartatixApp builds: device id (AA:BB:..), pairing key, stable fingerprint. */
public final class DeviceIdentity extends app.session.AppConfig {
    public DeviceIdentity(String deviceId, String pairingKey, String stableFingerprint) {
        super(deviceId, pairingKey, stableFingerprint);
    }
}
