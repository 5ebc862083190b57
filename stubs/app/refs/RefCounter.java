// Stand-in: a reference count holder under an invented name (its count an app.atomic.AtomicCount).
package app.refs;

public class RefCounter {
    public final Object count = new app.atomic.AtomicCount();
}
