// Stand-in: compose foundation's text context menu label lambdas (R8-merged; the app's copy app/ui2/DispatchLambda kinds 11-13 stays
// out) under the name TaggedLambda kind 10 builds: (composer, changed) -> the label: 11 an item's, 12 a classification's, 13 a
// RemoteAction's title.
package contextmenu;

public final class DispatchLambda implements xa.e_2 {
    private final int kind;
    private final Object captured;

    public DispatchLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object h(Object composer, Object changed) {
        switch (kind) {
            case 11: return ((StringResource) captured).label;
            case 12: return String.valueOf(((android.view.textclassifier.TextClassification) captured).getLabel());
            case 13: return ((android.app.RemoteAction) captured).getTitle().toString();
            default: throw new IllegalStateException("DispatchLambda kind " + kind);
        }
    }
}
