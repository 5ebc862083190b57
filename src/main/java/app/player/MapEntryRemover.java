/*
 * Removal callback for one integer key of a map, where every kind value takes identical steps.
 */
package app.player;

import java.util.Map;

public final class MapEntryRemover implements v0.y_2 {

    public final int kind;

    /**
     * Held by reference, so a removal is seen by every holder of the same map.
     */
    public final Map entries;
    public final int key;
    public final r1.z_2 expected;

    public MapEntryRemover(Map map, int key, r1.z_2 expected, int kind) {
        this.kind = kind;
        entries = map;
        this.key = key;
        this.expected = expected;
    }

    // Removes the entry only while it still maps to the expected value.
    @Override
    public final void a() {
        switch (kind) {
            case 0:
                int k = key;
                Integer integerObj = k;
                Map map = entries;
                // The comparison is by identity, so an entry replaced by another object, even an
                // equal one, is left in place. An absent key or a null value matches only a null
                // expected.
                if (map.get(integerObj) == expected) {
                    map.remove(Integer.valueOf(k));
                }
                return;
            case 1:
                k = key;
                integerObj = k;
                map = entries;
                if (map.get(integerObj) == expected) {
                    map.remove(Integer.valueOf(k));
                }
                return;
            default:
                k = key;
                integerObj = k;
                map = entries;
                if (map.get(integerObj) == expected) {
                    map.remove(Integer.valueOf(k));
                }
        }
    }

}
