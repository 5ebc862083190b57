package u;

/** Kind 1: the add-list modal's close symbol, which closes it unless it is busy. */
public final class ActionCallback implements xa.Function0 {
    public final boolean busy;
    public final xa.a_2 action;
    public final int kind;

    public ActionCallback(boolean busy, xa.a_2 action, int kind) {
        this.busy = busy;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (!busy) action.c();
        return kotlin.Unit.INSTANCE;
    }
}
