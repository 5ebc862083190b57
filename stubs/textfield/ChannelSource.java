// Stand-in: compose foundation's UndoManager (internal) under an invented name: undo and redo stacks of values (app.config.ActionTracker
// entries: next, value) and the stored text length; push = makeSnapshot (a new value clears the redo stack).
package textfield;

import app.config.ActionTracker;
import input.FocusKey;

public final class ChannelSource {
    public ActionTracker undoStack;
    public ActionTracker redoStack;
    public int storedLength;

    public void push(FocusKey value) {
        undoStack = new ActionTracker(undoStack, value);
        storedLength += value.source.text.length();
        redoStack = null;
    }
}
