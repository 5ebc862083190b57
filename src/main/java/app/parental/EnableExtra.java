package app.parental;

/** PIN dialog request: turn on extra protection (PinSetupContinuation kind 0). */
public final class EnableExtra extends BulkResult {
    public static final EnableExtra INSTANCE = new EnableExtra();

    private EnableExtra() {
    }
}
