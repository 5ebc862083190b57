// Stand-in: androidx.compose.ui.layout.OnPlacedModifierKt under an invented name (k2.ClickableKt): clickable = onPlaced
// (the block gets the k2.v_2 view of the placed LayoutCoordinates).
package k2;

import androidx.compose.ui.layout.OnPlacedModifierKt;
import kotlin.jvm.functions.Function1;
import m1.Modifier3;
import m1.m_2;

public final class ClickableKt {
    private ClickableKt() {
    }

    public static Modifier3 clickable(Modifier3 m, Function1 block) {
        return m_2.w(OnPlacedModifierKt.onPlaced(m_2.u(m), c -> {
            block.invoke(v_2.w(c));
            return kotlin.Unit.INSTANCE;
        }));
    }
}
