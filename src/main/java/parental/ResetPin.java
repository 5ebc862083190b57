package parental;

/** PIN dialog request of the parental settings screen (a case of app.parental.BulkResult). */
public final class ResetPin extends app.parental.BulkResult {
    public static final ResetPin INSTANCE = new ResetPin();

    private ResetPin() {
    }
}
