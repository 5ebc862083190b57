// Stand-in: compose foundation's text-classification menu click (R8-merged lambda, under the androidx.lifecycle package R8 put it in):
// kind 17 sends the RemoteAction's PendingIntent.
package androidx.lifecycle;

public final class ActionLambda implements xa.a_2 {
    private final int kind;
    private final Object target;

    public ActionLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object c() {
        if (kind != 17) throw new IllegalStateException("ActionLambda kind " + kind);
        try {
            ((android.app.RemoteAction) target).getActionIntent().send();
        } catch (android.app.PendingIntent.CanceledException e) {
            throw new RuntimeException(e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
