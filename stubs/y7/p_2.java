// Stand-in: tv-material3 ClickableSurfaceDefaults (not served): colors (mask = $default bits), scale, border.
package y7;

import androidx.compose.runtime.Composer;

public final class p_2 {
    public static o_2 b(long container, long content, long focusedContainer, long focusedContent, long pressedContainer,
            long pressedContent, long disabledContainer, long disabledContent, Composer c, int changed, int mask) {
        return TvSurfaceKt.surfaceColors(container, content, focusedContainer, focusedContent, pressedContainer,
                pressedContent, disabledContainer, disabledContent, mask, c, 0);
    }

    /** scale$default: masked values are tv's defaults (1, pressed = scale, disabled = scale); the focused scale R8 folded
     * away is taken as 1 (guess: the callers scale the content themselves). */
    public static r_2 c(int mask) { return new r_2(1f, 1f, 1f, 1f, 1f); }

    /** border(border, focused, pressed, disabled); the focused-disabled border follows the disabled one. */
    public static n_2 a(c_2 border, c_2 focused, c_2 pressed, c_2 disabled, Composer c, int changed) {
        return new n_2(border, focused, pressed, disabled, disabled);
    }
}
