// Stand-in: compose ui's CommitTextCommand(text, newCursorPosition) under an invented name.
package input;

public final class TextCommit {
    public final String text;
    public final int newCursorPosition;

    public TextCommit(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
