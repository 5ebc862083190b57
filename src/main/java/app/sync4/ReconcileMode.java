package app.sync4;

/** How far one sync may go in reconciling stored data. */
public enum ReconcileMode {
    /**
     * Ordinals follow declaration order, so inserting or reordering constants shifts them.
     */
    UNCHANGED,
    TRUE_ORDER_ONLY,
    RECONCILE
}
