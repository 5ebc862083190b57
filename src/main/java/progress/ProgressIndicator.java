package progress;

/** R8 outlines under one name: the data classes' toString (label, value, next label); a Spacer then stringResource(id). */
public final class ProgressIndicator {
    private ProgressIndicator() {}

    public static void appendLabeledLong(StringBuilder builder, String label, long value, String nextLabel) {
        builder.append(label).append(value).append(nextLabel);
    }

    public static void appendLong(StringBuilder builder, String label, long value, String nextLabel) {
        appendLabeledLong(builder, label, value, nextLabel);
    }

    public static String stringResource(androidx.compose.ui.Modifier m, float height, androidx.compose.runtime.Composer c, int id,
            androidx.compose.runtime.Composer c2) {
        foundation.ComposeCoreKt.Spacer(foundation.ComposeCoreKt.height(m, height), c);
        return app.ui.resources.StringResources.getString(id, c2);
    }
}
