package app.ui.resources;

/**
 * Thrown to indicate that an operation is not implemented.
 */
public final class UnimplementedOperationError extends Error {
    /**
     * This extends Error, so catch (Exception) blocks do not intercept it.
     */
    public UnimplementedOperationError() {
        super("An operation is not implemented.");
    }

    public UnimplementedOperationError(String message) {
        super(message);
    }
}
