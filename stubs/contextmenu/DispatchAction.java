// Stand-in: compose foundation's text context menu click lambdas (R8-merged; the app's copy app/ui2/DispatchAction kinds 16, 17, 20
// stays out) under the name TaggedLambda kinds 10 and 12 build: 16 an item's click with the session, 17 a classification's intent
// sent, 20 (scope, block) the suspend action launched on the field's scope.
package contextmenu;

public final class DispatchAction implements xa.a_2 {
    private final int kind;
    private final Object first;
    private final Object second;

    public DispatchAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public DispatchAction(kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function1 block) {
        this(20, scope, block);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object c() {
        switch (kind) {
            case 16:
                ((StringResource) first).onClick.a(second);
                break;
            case 17: {
                android.view.textclassifier.TextClassification classification = (android.view.textclassifier.TextClassification) second;
                String text = classification.getText();
                android.app.PendingIntent intent = android.app.PendingIntent.getActivity((android.content.Context) first, text != null ? text.hashCode() : 0,
                        classification.getIntent(), android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE);
                try {
                    intent.send();
                } catch (android.app.PendingIntent.CanceledException e) {
                    android.util.Log.e("TextClassification", "error sending pendingIntent: " + intent + " error: " + e);
                }
                break;
            }
            default: {
                kotlin.jvm.functions.Function1<Object, Object> block = (kotlin.jvm.functions.Function1<Object, Object>) second;
                kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) first, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        kotlinx.coroutines.CoroutineStart.UNDISPATCHED, (scope, completion) -> block.invoke(completion));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
