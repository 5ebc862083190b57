/*
 * A read-only list view over an ImmutableMapEntrySet whose entries array holds keys and values in
 * turn. get makes a new SimpleImmutableEntry from one key slot and the value slot after it, and
 * size is the entry count of the set.
 */
package util.collect;

import java.util.AbstractMap;
import java.util.Objects;

import app.ui.resources.CoroutineUtils;

public final class ImmutableMapEntryList extends ImmutableList {
    public final ImmutableMapEntrySet map;

    @Override
    public final boolean isPartialView() {
        return true;
    }

    // Entries are stored as alternating key and value slots.
    @Override
    public final Object get(int index) {
        ImmutableMapEntrySet entrySet = this.map;
        int length = entrySet.length;
        // Checked against the entry count, not the array size, which holds two slots per entry.
        CoroutineUtils.checkElementIndex(index, length);
        Object[] entries = entrySet.entries;
        // Example: index 2 reads the key from slot 4 and the value from slot 5.
        int keyIndex = index * 2;
        Object key = entries[keyIndex];
        // Both slots must be filled; a null slot throws a NullPointerException instead of giving a
        // half-empty entry.
        Objects.requireNonNull(key);
        Object value = entries[keyIndex + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final int size() {
        return this.map.length;
    }

    public ImmutableMapEntryList(ImmutableMapEntrySet entrySet) {
        this.map = entrySet;
    }
}
