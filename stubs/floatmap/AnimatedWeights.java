// Stand-in: androidx.collection's MutableObjectFloatMap<String> as NavHost's transition spec keeps its z-indices by
// entry id: indexOf (findKeyIndex, -1 when absent), values (by index), put (set).
package floatmap;

import java.util.Arrays;

public final class AnimatedWeights {
    private String[] keys = new String[0];
    public float[] values = new float[0];

    public int indexOf(String key) {
        for (int i = 0; i < keys.length; i++) if (keys[i].equals(key)) return i;
        return -1;
    }

    public void put(String key, float value) {
        int i = indexOf(key);
        if (i < 0) {
            i = keys.length;
            keys = Arrays.copyOf(keys, i + 1);
            values = Arrays.copyOf(values, i + 1);
            keys[i] = key;
        }
        values[i] = value;
    }
}
