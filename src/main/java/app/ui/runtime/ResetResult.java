package app.ui.runtime;

/** The DisposableEffect results of the app's effects, by kind; kind 2 (the live browse's counter reset) undoes nothing on dispose. */
public final class ResetResult implements v0.y_2 {
    public final int kind;

    public ResetResult(int kind) {
        this.kind = kind;
    }

    @Override
    public void a() {
    }
}
