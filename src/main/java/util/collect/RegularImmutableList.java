/*
 * An immutable list backed by an array and a separate length. Only the first length slots belong
 * to the list; reads are bounds-checked against that length and reject null elements.
 */
package util.collect;

import java.util.Objects;

import app.ui.resources.CoroutineUtils;

public final class RegularImmutableList extends ImmutableList {
    /**
     * Shared empty instance with a zero-length array.
     */
    public static final RegularImmutableList EMPTY = new RegularImmutableList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    @Override
    public final int copyIntoArray(int offset, Object[] destination) {
        Object[] source = this.elements;
        int count = this.length;
        // Example: with offset 3 and length 4, slots 3 to 6 of destination are filled and 7 is
        // returned as the next free slot.
        System.arraycopy(source, 0, destination, offset, count);
        return offset + count;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalLength() {
        return this.length;
    }

    @Override
    public final int internalOffset() {
        return 0;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    public RegularImmutableList(int length, Object[] elements) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        // Checked against length, so slots past length in a longer array cannot be read.
        CoroutineUtils.checkElementIndex(index, this.length);
        Object element = this.elements[index];
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
