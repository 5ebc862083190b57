// The app's own R8 lambda (two kinds called by FocusGridContent, written from the calls): kind 11 gives the grid's focused index, kind 2 its item count.
package actions;

import java.util.concurrent.atomic.AtomicInteger;

public final class ValueAction implements functions.Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ValueAction(int kind, Object first, Object second) { this.kind = kind; this.first = first; this.second = second; }

    @Override
    public Object invoke() {
        return kind == 11 ? ((AtomicInteger) first).get() : second;
    }
}
