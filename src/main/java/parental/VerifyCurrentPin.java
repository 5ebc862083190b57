package parental;

/** PIN dialog request of the parental settings screen (a case of app.parental.BulkResult). */
public final class VerifyCurrentPin extends app.parental.BulkResult {
    public static final VerifyCurrentPin INSTANCE = new VerifyCurrentPin();

    private VerifyCurrentPin() {
    }
}
