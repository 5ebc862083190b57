// Stand-in: tv-material3 ButtonKt.Button under NavRailKt's invented name, in R8's argument order (onClick, modifier, onLongClick, enabled,
// tonalElevation, shape, colors, scale, border, glow, content, composer, changed, changed1, mask); drawn by ButtonNamesKt.navButton.
package app.compose.material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ButtonKt {
    public static void button(Function0<?> onClick, Modifier modifier, Function0<?> onLongClick, boolean enabled, float tonalElevation,
            ButtonShape shape, ButtonColors colors, ButtonScale scale, ButtonBorder border, ButtonGlow glow, Object content,
            Composer composer, int changed, int changed1, int mask) {
        Function0<Unit> click = () -> { onClick.invoke(); return Unit.INSTANCE; };
        Function0<Unit> longClick = onLongClick == null ? null : () -> { onLongClick.invoke(); return Unit.INSTANCE; };
        composer.startReplaceGroup(-1597830301);
        ButtonNamesKt.navButton(click, modifier, longClick, enabled, shape, colors, scale, content, composer, 0);
        composer.endReplaceGroup();
    }
}
