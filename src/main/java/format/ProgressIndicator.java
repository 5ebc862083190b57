package format;

/** R8 outline of the data classes' toString: label, value, next label. */
public final class ProgressIndicator {
    private ProgressIndicator() {}

    public static void appendLabeledLong(StringBuilder builder, String label, long value, String nextLabel) {
        builder.append(label).append(value).append(nextLabel);
    }
}
