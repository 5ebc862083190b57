/*
 * The key set of an ImmutableMap. Membership asks the map and size comes from the map's size
 * field, while iteration, asList and copying all use the given key list.
 */
package util.collect;

public final class ImmutableMapKeySet extends ImmutableSet {
    public final transient ImmutableMap map;
    public final transient ImmutableSortedAsList keyList;

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final ImmutableList asList() {
        return this.keyList;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] destination) {
        return this.keyList.copyIntoArray(offset, destination);
    }

    public ImmutableMapKeySet(ImmutableMap map, ImmutableSortedAsList keyList) {
        this.map = map;
        this.keyList = keyList;
    }

    @Override
    public final UnmodifiableListIterator unmodifiableListIterator() {
        return this.keyList.listIterator(0);
    }

    @Override
    public final boolean contains(Object candidate) {
        // A key counts as present when the map's get returns non-null for it.
        return this.map.get(candidate) != null;
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
