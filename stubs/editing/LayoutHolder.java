// Stand-in: compose foundation's TextFieldSelectionManager (internal) under an invented name, as the text context menu (TaggedLambda
// kinds 11, 12) and its actions (EditActionLambda, ActionBackoff) use it: the field's value, state, transformation, value callback,
// editability, focus and the clipboard; collapse = copy, expand = paste, dismiss = cut (the R8 names the key input calls), selectAll.
package editing;

import androidx.compose.ui.text.AnnotatedString;
import app.mapping.FormatText;
import app.mapping.LineSource;
import input.FocusKey;

public class LayoutHolder {
    public app.catalog.ComposeState composeState;
    public Object transform;
    public functions.Callback onValueChange;
    public androidx.compose.ui.platform.ClipboardManager clipboard;
    public final runtime.MutableValue pasteAllowed = v0.p_2.y(Boolean.FALSE);
    public boolean editable = true;
    public boolean focused;
    private FocusKey value = new FocusKey(new LineSource(""), 0L);

    public boolean isFocused() { return focused; }

    public FocusKey currentKey() { return value; }

    public boolean canEdit() { return editable; }

    private void update(String text, int caret) {
        value = new FocusKey(new LineSource(text), app.mapping.TextRangeFactory.create(caret, caret));
        if (onValueChange != null) onValueChange.invoke(value);
    }

    /** copy(cancelSelection). */
    public void collapse(boolean cancelSelection) {
        String text = value.source.text;
        long range = value.range;
        if (FormatText.isCollapsed(range) || clipboard == null) return;
        clipboard.setText(new AnnotatedString(text.substring(FormatText.minOf(range), FormatText.maxOf(range)), null, null));
        if (cancelSelection) update(text, FormatText.maxOf(range));
    }

    /** cut. */
    public void dismiss() {
        String text = value.source.text;
        long range = value.range;
        if (FormatText.isCollapsed(range)) return;
        collapse(false);
        update(text.substring(0, FormatText.minOf(range)) + text.substring(FormatText.maxOf(range)), FormatText.minOf(range));
    }

    /** paste. */
    public void expand() {
        AnnotatedString clip = clipboard == null ? null : clipboard.getText();
        if (clip == null) return;
        String text = value.source.text;
        long range = value.range;
        int start = FormatText.minOf(range);
        update(text.substring(0, start) + clip.getText() + text.substring(FormatText.maxOf(range)), start + clip.getText().length());
    }

    public void selectAll() {
        select(app.mapping.TextRangeFactory.create(0, value.source.text.length()));
    }

    /** The selection (packed range) the mouse observer chose. */
    public void select(long range) {
        value = new FocusKey(value.source, range);
        if (onValueChange != null) onValueChange.invoke(value);
    }
}
