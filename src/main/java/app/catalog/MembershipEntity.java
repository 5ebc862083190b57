package app.catalog;

/**
 * The observer CancelAction ends: finished (variant 0) or cancelled.
 */
public interface MembershipEntity {
    void finish();

    void onCancel();
}
