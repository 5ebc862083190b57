package app.ui.runtime;

/** The disposable effect result PlayerViewFactory's effect kind returns (kind 0: nothing to undo). */
public final class EffectResult implements v0.Disposable {
    public final int kind;

    public EffectResult(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
