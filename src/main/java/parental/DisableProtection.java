package parental;

/** PIN dialog request of the parental settings screen (a case of app.parental.BulkResult). */
public final class DisableProtection extends app.parental.BulkResult {
    public static final DisableProtection INSTANCE = new DisableProtection();

    private DisableProtection() {
    }
}
