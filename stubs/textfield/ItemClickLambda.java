// Stand-in: compose foundation's TextFieldKeyInput (internal) under an invented name, the members TaggedLambda kind 7 uses: popup = the
// selection manager (copy/paste/cut), multiLine (the single-line flag as R8 kept it), host.completion (keyboard actions), lineIndex (the
// IME action), source (undo manager), listener (onValueChange), dispatch(commands) = apply: commit texts replace the selection, delete
// commands (the real DeleteSurroundingTextCommand) cut around it.
package textfield;

import app.mapping.FormatText;
import app.mapping.LineSource;
import input.FocusKey;
import input.TextCommit;

public final class ItemClickLambda {
    public final editing.LayoutHolder popup;
    public final boolean multiLine;
    public final Host host;
    public final int lineIndex;
    public final ChannelSource source;
    public final functions.Callback listener;

    public ItemClickLambda(editing.LayoutHolder popup, boolean multiLine, CompletionListener completion, int lineIndex, ChannelSource source, functions.Callback listener) {
        this.popup = popup;
        this.multiLine = multiLine;
        this.host = new Host(completion);
        this.lineIndex = lineIndex;
        this.source = source;
        this.listener = listener;
    }

    public static final class Host {
        public final CompletionListener completion;

        Host(CompletionListener completion) {
            this.completion = completion;
        }
    }

    public void dispatch(java.util.List<?> commands) {
        FocusKey value = popup.currentKey();
        for (Object command : commands) {
            String text = value.source.text;
            int start = FormatText.minOf(value.range), end = FormatText.maxOf(value.range), caret;
            if (command instanceof TextCommit) {
                String insert = ((TextCommit) command).text;
                caret = start + insert.length();
                text = text.substring(0, start) + insert + text.substring(end);
            } else if (command instanceof androidx.compose.ui.text.input.DeleteSurroundingTextCommand) {
                androidx.compose.ui.text.input.DeleteSurroundingTextCommand delete = (androidx.compose.ui.text.input.DeleteSurroundingTextCommand) command;
                caret = Math.max(0, start - delete.getLengthBeforeCursor());
                text = text.substring(0, caret) + text.substring(start, end) + text.substring(Math.min(text.length(), end + delete.getLengthAfterCursor()));
                start = caret;
                caret = start + (end - FormatText.minOf(value.range));
                value = new FocusKey(new LineSource(text), app.mapping.TextRangeFactory.create(start, caret));
                continue;
            } else {
                continue;
            }
            value = new FocusKey(new LineSource(text), app.mapping.TextRangeFactory.create(caret, caret));
        }
        listener.invoke(value);
    }
}
