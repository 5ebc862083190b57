/*
 * A Disposable that undoes one item's registration in two state maps: the entry stored under the
 * item's key and the entry stored under its list index. Each entry is removed only if it still
 * holds the exact ColorScheme instance captured at construction. Kind 0 reads the key as a
 * VodBrowseCategory and uses its id. Any other kind reads it as a VodBrowseItem and uses its
 * listKey.
 */
package app.browse;

import app.catalog2.VodBrowseCategory;
import k1.StateMap;
import r1.ColorScheme;
import v0.Disposable;

public final class CacheEntryCleanup implements Disposable {
    /**
     * Selects which key type dispose casts $key to; a mismatch between kind and the actual key
     * object throws ClassCastException.
     */
    public final int kind;
    public final StateMap $cache;
    public final Object $key;
    public final ColorScheme $entry;
    public final StateMap $indexCache;
    public final int $index;

    public CacheEntryCleanup(
            StateMap stateMap, Object key, ColorScheme colorScheme, StateMap indexCache, int index, int kind) {
        this.kind = kind;
        this.$cache = stateMap;
        this.$key = key;
        this.$entry = colorScheme;
        this.$indexCache = indexCache;
        this.$index = index;
    }

    @Override // v0.Disposable
    public final void dispose() {
        int kind = this.kind;
        StateMap stateMap = this.$cache;
        int index = this.$index;
        ColorScheme colorScheme = this.$entry;
        switch (kind) {
            case 0:
                String id = ((VodBrowseCategory) this.$key).id;
                // The identity check keeps a newer registration for the same id from being deleted
                // by this older cleanup.
                if (stateMap.get(id) == colorScheme) {
                    stateMap.remove(id);
                }
                Integer valueOf = Integer.valueOf(index);
                StateMap indexCache = this.$indexCache;
                // Same guard for the index map: if another item's ColorScheme now sits at this
                // index, it is left in place.
                if (indexCache.get(valueOf) == colorScheme) {
                    indexCache.remove(Integer.valueOf(index));
                }
                return;
            default:
                String listKey = ((VodBrowseItem) this.$key).listKey;
                if (stateMap.get(listKey) == colorScheme) {
                    stateMap.remove(listKey);
                }
                Integer valueOf2 = Integer.valueOf(index);
                StateMap indexCache2 = this.$indexCache;
                if (indexCache2.get(valueOf2) == colorScheme) {
                    indexCache2.remove(Integer.valueOf(index));
                }
                return;
        }
    }
}
