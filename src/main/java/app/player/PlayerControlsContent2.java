/*
 * Captures every argument of NavRailKt.drawNavRail together with three int flag words, then
 * repeats that call with the Composer supplied to invoke. Only the flag words are transformed
 * before forwarding. The first is OR'ed with 1, both changed words then pass through
 * v0.p_2.updateChangedFlags, and $$default is forwarded untouched.
 */
package app.player;

import app.flow.EventSource;
import app.ui.resources.Unit;
import v0.Composer;
import kotlin.jvm.functions.Function1;
import xa.Function2;

public final class PlayerControlsContent2 implements Function2 {
    public final NavTarget model$delegate;
    public final boolean $showControls;
    public final float $alpha;
    public final boolean $visible;
    public final RailActions $style;
    public final Integer $timeoutMillis;
    public final boolean $showHints;
    public final boolean $isFullscreen;
    public final EventSource $interactions;
    public final Function1 $onTap;
    public final Function1 $onLongPress;
    public final xa.a_2 $onDismiss;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public PlayerControlsContent2(NavTarget navTarget, boolean showControls, float alpha, boolean visible, RailActions style, Integer timeoutMillis, boolean showHints, boolean isFullscreen, EventSource interactions, Function1 onTap, Function1 onLongPress, xa.a_2 onDismiss, int changed, int changed1, int defaults) {
        this.model$delegate = navTarget;
        this.$showControls = showControls;
        this.$alpha = alpha;
        this.$visible = visible;
        this.$style = style;
        this.$timeoutMillis = timeoutMillis;
        this.$showHints = showHints;
        this.$isFullscreen = isFullscreen;
        this.$interactions = interactions;
        this.$onTap = onTap;
        this.$onLongPress = onLongPress;
        this.$onDismiss = onDismiss;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit is forced on before the update, for example 6 becomes 7 and 7 stays 7.
        // $$changed1 is updated without that bit.
        int changed = v0.p_2.updateChangedFlags(this.$$changed | 1);
        int changed1 = v0.p_2.updateChangedFlags(this.$$changed1);
        // Arguments must stay in drawNavRail's parameter order, with the two changed words and
        // then $$default last. The several booleans and the two Function1 callbacks would compile
        // if swapped.
        NavRailKt.drawNavRail(this.model$delegate, this.$showControls, this.$alpha, this.$visible, this.$style, this.$timeoutMillis, this.$showHints, this.$isFullscreen, this.$interactions, this.$onTap, this.$onLongPress, this.$onDismiss, composer, changed, changed1, this.$$default);
        return Unit.INSTANCE;
    }
}
