/*
 * Lookup table sized to the number of ContentKind constants. Slot 1 is set to 1 and every other
 * slot stays 0.
 */
package app.player;

import playback.ContentKind;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$app$model$ContentKind;

    static {
        int[] map = new int[ContentKind.values().length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$ContentKind = map;
    }
}
