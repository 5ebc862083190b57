package z4;

/** R8 outline of the data classes' toString: label, value, next label. */
public final class ProgressIndicator {
    public static void appendLabeledValue(StringBuilder builder, String label, long value, String nextLabel) {
        builder.append(label);
        builder.append(value);
        builder.append(nextLabel);
    }
}
