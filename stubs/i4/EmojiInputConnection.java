// Stand-in: emoji2-views-helper's EmojiInputConnection (not served): an InputConnectionWrapper as the real one is.
package i4;

import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

public class EmojiInputConnection extends InputConnectionWrapper {
    public EmojiInputConnection(InputConnection target) { super(target, false); }
}
