package app.text;

/** The app's R8 outline of StringBuilder appends in toString (LiveMembershipMetrics): label, value, next label. */
public final class AppendUtils {
    public static StringBuilder appendLongBetween(StringBuilder builder, String label, long value, String next) {
        return builder.append(label).append(value).append(next);
    }
}
