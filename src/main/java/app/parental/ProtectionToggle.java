// The parental settings' protection toggle (GartatixHelpers builds it as b0.l_2 kind 1, the R8 lambda class it shares with
// library lambdas): with protection on, the PIN is asked to turn it off; with it off, the PIN is asked to turn it on, or a PIN
// is created first when none is set.
package app.parental;

public final class ProtectionToggle {
    private ProtectionToggle() {}

    /** (protectionEnabled, pinConfigured, dialog state): sets the dialog to the request the toggle makes. */
    public static void toggle(Object protectionEnabled, Object pinConfigured, Object dialog) {
        boolean on = (Boolean) ((v0.v0_2) protectionEnabled).getValue(), pinSet = (Boolean) ((v0.v0_2) pinConfigured).getValue();
        ((v0.v0_2) dialog).setValue(on ? parental.DisableProtection.INSTANCE : pinSet ? parental.EnableProtection.INSTANCE : EnableExtra.INSTANCE);
    }
}
