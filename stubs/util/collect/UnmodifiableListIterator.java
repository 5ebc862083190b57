// Stand-in: Guava UnmodifiableListIterator under the util/collect copies' name, over a list's own iterator.
package util.collect;

import java.util.ListIterator;

/**
 * Forwards navigation to the wrapped iterator; Guava's base rejects add, set, remove.
 */
public final class UnmodifiableListIterator extends com.google.common.collect.UnmodifiableListIterator<Object> {
    private final ListIterator<Object> it;

    public UnmodifiableListIterator(ListIterator<Object> it) { this.it = it; }

    @Override public boolean hasNext() { return it.hasNext(); }
    @Override public Object next() { return it.next(); }
    @Override public boolean hasPrevious() { return it.hasPrevious(); }
    @Override public Object previous() { return it.previous(); }
    @Override public int nextIndex() { return it.nextIndex(); }
    @Override public int previousIndex() { return it.previousIndex(); }
}
