package app.ui.actions;

/** R8's merged Function0 of the app (kind 1: the default of DpadStateHolder.localDpadHandler, a fresh DpadKeyHandler). */
public final class ActionSaver implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;

    public ActionSaver(int kind) { this.kind = kind; }

    @Override
    public Object invoke() {
        if (kind == 1) return new app.focus.DpadKeyHandler();
        throw new IllegalStateException("ActionSaver kind " + kind);
    }
}
