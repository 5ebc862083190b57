package app.theme;

/** The layout size buckets a screen adapts to. */
public enum SizeBucket {
    /**
     * Declaration order fixes ordinal() and compareTo(); reordering changes both.
     */
    Compact,
    Standard,
    Wide
}
