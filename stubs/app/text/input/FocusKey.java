// Stand-in: Compose's TextFieldValue under an invented name, a shape: its selection (a packed TextRange) and composition.
package app.text.input;

public final class FocusKey {
    public final long selection;
    public final Object composition;

    public FocusKey(long selection, Object composition) {
        this.selection = selection;
        this.composition = composition;
    }
}
