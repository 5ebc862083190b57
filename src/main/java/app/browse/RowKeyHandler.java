package app.browse;

import android.view.KeyEvent;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The VOD grid's key handler when keys are not queued (FocusGridContent; written from its call,
 * kind 2): up on the top row, with a search field, goes to search (the action, then the flag set
 * true) and is consumed; every other key is left to focus search.
 */
public final class RowKeyHandler implements functions.Function1 {
    public final AtomicInteger focusedIndex;
    public final int columns;
    public final Object search;
    public final kotlin.jvm.functions.Function0 onFirstRowUp;
    public final androidx.compose.runtime.MutableState upTarget;
    public final int kind;

    public RowKeyHandler(AtomicInteger focusedIndex, int columns, Object search, kotlin.jvm.functions.Function0 onFirstRowUp, androidx.compose.runtime.MutableState upTarget, int kind) {
        this.focusedIndex = focusedIndex;
        this.columns = columns;
        this.search = search;
        this.onFirstRowUp = onFirstRowUp;
        this.upTarget = upTarget;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object o) {
        KeyEvent event = ((e2.b_2) o).a;
        int index = focusedIndex.get();
        if (event.getKeyCode() != KeyEvent.KEYCODE_DPAD_UP || search == null || index < 0 || index >= columns) {
            return Boolean.FALSE;
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            onFirstRowUp.invoke();
            upTarget.setValue(Boolean.TRUE);
        }
        return Boolean.TRUE;
    }
}
