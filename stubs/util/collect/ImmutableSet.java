// Stand-in: Guava ImmutableSet as the util/collect copies extend it (Guava's constructor is package-private): iteration through asList(), made once by createAsList().
package util.collect;

public abstract class ImmutableSet extends java.util.AbstractSet<Object> {
    private ImmutableList asList;

    public abstract boolean isPartialView();

    public int copyIntoArray(int offset, Object[] destination) { return asList().copyIntoArray(offset, destination); }

    public ImmutableList asList() {
        ImmutableList list = asList;
        return list == null ? (asList = createAsList()) : list;
    }

    public ImmutableList createAsList() {
        Object[] items = toArray();
        return new ImmutableList() {
            @Override public boolean isPartialView() { return false; }
            @Override public Object get(int index) { return items[index]; }
            @Override public int size() { return items.length; }
        };
    }

    public UnmodifiableListIterator unmodifiableListIterator() { return asList().listIterator(0); }

    /**
     * Guava's ImmutableSet leaves iterator() abstract; this stub supplies one that walks the list
     * cached by asList().
     */
    @Override
    public java.util.Iterator<Object> iterator() { return unmodifiableListIterator(); }
}
