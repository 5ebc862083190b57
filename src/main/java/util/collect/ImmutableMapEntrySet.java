/*
 * The entry set of an ImmutableMap, backed by a flat array of alternating keys and values and an
 * entry count. Iteration and copying go through the ImmutableMapEntryList view made by
 * createAsList, while contains asks the map itself.
 */
package util.collect;

import java.util.Map;

public final class ImmutableMapEntrySet extends ImmutableSet {
    public final transient Object[] entries;
    public final transient int length;
    public final transient ImmutableMap map;

    @Override
    public final int copyIntoArray(int offset, Object[] destination) {
        // Copying goes through the list view so entries are built from the key and value slots.
        return asList().copyIntoArray(offset, destination);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    public ImmutableMapEntrySet(ImmutableMap map, Object[] entries, int length) {
        this.map = map;
        this.entries = entries;
        this.length = length;
    }

    @Override
    public final boolean contains(Object candidate) {
        if (candidate instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) candidate;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // Matches only when the map holds the key with an equal value; an entry with a null
            // value never matches.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final UnmodifiableListIterator unmodifiableListIterator() {
        return asList().listIterator(0);
    }

    @Override
    public final ImmutableList createAsList() {
        return new ImmutableMapEntryList(this);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
