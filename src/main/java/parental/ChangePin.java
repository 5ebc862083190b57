package parental;

/** PIN dialog request of the parental settings screen (a case of app.parental.BulkResult). */
public final class ChangePin extends app.parental.BulkResult {
    public static final ChangePin INSTANCE = new ChangePin();

    private ChangePin() {
    }
}
