// Stand-in: foundation's selection gesture state (internal) under its R8 name: M = the mouse selection observer, e(position, adjustment) = onDrag. Shape only; no file builds one.
package app.catalog;

public class f1_2 {
    public interface Observer {
        boolean e(long position, r0.w adjustment);
    }

    public final Observer M;

    public f1_2(Observer observer) {
        this.M = observer;
    }
}
