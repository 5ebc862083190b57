// Stand-in: android.view.textclassifier.TextClassificationContext.Builder as SuspendTask kind 3 calls it (init is R8's class-load check of the platform class).
package r0;

import android.view.textclassifier.TextClassificationContext;

public final class ClassifierContexts {
    public static void init() {
    }

    public static TextClassificationContext.Builder newBuilder(String packageName, String widgetType) {
        return new TextClassificationContext.Builder(packageName, widgetType);
    }
}
