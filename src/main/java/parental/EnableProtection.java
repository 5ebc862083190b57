package parental;

/** PIN dialog request of the parental settings screen (a case of app.parental.BulkResult). */
public final class EnableProtection extends app.parental.BulkResult {
    public static final EnableProtection INSTANCE = new EnableProtection();

    private EnableProtection() {
    }
}
