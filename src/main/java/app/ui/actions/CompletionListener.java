package app.ui.actions;

/** Told when a counted stream reaches its end. */
public interface CompletionListener {
    void onComplete();
}
