// Stand-in: Guava ImmutableList as the util/collect copies extend it (Guava's constructor is package-private): a read-only list with Guava's copy and partial-view members.
package util.collect;

public abstract class ImmutableList extends java.util.AbstractList<Object> {
    public abstract boolean isPartialView();

    public int copyIntoArray(int offset, Object[] destination) {
        for (Object e : this) destination[offset++] = e;
        return offset;
    }

    public Object[] internalArray() { return null; }

    public int internalOffset() { throw new UnsupportedOperationException(); }

    public int internalLength() { throw new UnsupportedOperationException(); }

    @Override
    public UnmodifiableListIterator listIterator(int index) { return new UnmodifiableListIterator(super.listIterator(index)); }
}
