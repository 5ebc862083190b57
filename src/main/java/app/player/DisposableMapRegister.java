/*
 * Effect body that stores target in the map under index. It returns a MapEntryRemover built with
 * the same map, key and target, so the entry added here can be taken out again later.
 */
package app.player;

import java.util.Map;

public final class DisposableMapRegister implements xa.c_2 {
    // Passed on to the remover returned by the effect.
    public final int variant;
    public final Map $this_registerPivot;
    public final int index;
    public final r1.z_2 target;

    public DisposableMapRegister(Map map, int index, r1.z_2 target, int variant) {
        this.variant = variant;
        this.$this_registerPivot = map;
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object a(Object $this$null) {
        ya.j_2.e("$this$DisposableEffect", (v0.z_2) $this$null);
        int i2 = index;
        // The put runs before the switch, so every variant registers the entry and replaces any
        // earlier value at that index. The remover then gets mode 1 for variant 0 and mode 2 for
        // any other variant.
        this.$this_registerPivot.put(i2, target);
        switch (variant) {
            case 0:
                return new MapEntryRemover($this_registerPivot, index, target, 1);
            default:
                return new MapEntryRemover($this_registerPivot, index, target, 2);
        }
    }
}
