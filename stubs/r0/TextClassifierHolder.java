// Stand-in: compose foundation's holder of a text field's TextClassifier session (context, widget kind, the session SuspendTask kind 3 creates).
package r0;

public class TextClassifierHolder {
    public final android.content.Context context;
    public final ClassifierTarget target;
    public android.view.textclassifier.TextClassifier session;

    public TextClassifierHolder(android.content.Context context, ClassifierTarget target) {
        this.context = context;
        this.target = target;
    }
}
