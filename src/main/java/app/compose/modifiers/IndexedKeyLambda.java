// NavRailKt's merged no-argument lambda (no body in the sources). Kind 20 = RailExpandedLocal's default (false); Kind 10 = the current screen's own rail entry (a no-op).
// 21 = the rail's no-op gesture action; 22 = the live root's side effect (nothing to do). Others return Unit.
package app.compose.modifiers;

public final class IndexedKeyLambda implements app.compose.functions.Action, xa.Function0 {
    public final int kind;

    public IndexedKeyLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 20 ? Boolean.FALSE : kotlin.Unit.INSTANCE;
    }

    /** Both Function0 aliases answer c(); the route classes cast kind 10 (the current screen's no-op) to xa.Function0. */
    @Override
    public Object c() {
        return invoke();
    }
}
