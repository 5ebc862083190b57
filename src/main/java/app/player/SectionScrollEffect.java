package app.player;

/**
 * SettingsScreen's scroll effects (its a7.q_2 kind 23 and v.c1_2 kind 10, with no body in the sources). Kind 0, keyed on
 * SettingsContent's scrollRequest: past the first composition (request 0) the content goes back to its top and the
 * section takes focus. Kind 1, keyed on ThemeSection's mode: the options row scrolls so the chosen mode's option shows
 * (the first at the start, the last at the end).
 */
public final class SectionScrollEffect implements xa.e_2 {
    public final t.y1_2 scrollState;
    public final v0.v0_2 state;
    public final r1.z_2 focus;
    public final int kind;

    public SectionScrollEffect(t.y1_2 scrollState, v0.v0_2 state, r1.z_2 focus, int kind) {
        this.scrollState = scrollState;
        this.state = state;
        this.focus = focus;
        this.kind = kind;
    }

    @Override
    public Object h(Object scope, Object continuation) {
        androidx.compose.foundation.ScrollState scroll = scrollState.a;
        if (kind == 0) {
            if (((Number) state.getValue()).intValue() != 0) {
                scroll.dispatchRawDelta(-scroll.getValue());
                focus.requestFocus();
            }
        } else {
            Enum mode = (Enum) state.getValue();
            int last = mode.getDeclaringClass().getEnumConstants().length - 1;
            int target = last <= 0 ? 0 : scroll.getMaxValue() * mode.ordinal() / last;
            scroll.dispatchRawDelta(target - scroll.getValue());
        }
        return ka.r_2.a;
    }
}
