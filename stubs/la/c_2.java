// Stand-in: an iterator over an array or an iterable (R8-merged class; the leading int is its merge id).
package la;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class c_2 implements Iterator {
    private final Object[] array;
    private final Iterator source;
    private int index;

    public c_2(int id, Object items) {
        array = items instanceof Object[] ? (Object[]) items : null;
        source = array == null ? ((Iterable) items).iterator() : null;
    }

    @Override
    public boolean hasNext() { return array != null ? index < array.length : source.hasNext(); }

    @Override
    public Object next() {
        if (array == null) return source.next();
        if (index >= array.length) throw new NoSuchElementException(String.valueOf(index));
        return array[index++];
    }
}
