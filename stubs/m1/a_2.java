// Stand-in: androidx.compose.ui.ComposedModifierKt statics under their obfuscated names (m1.a_2).
package m1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.jvm.functions.Function3;

public final class a_2 {
    private a_2() {
    }

    /** materializeModifier(composer, modifier). */
    public static m_2 c(Modifier modifier, Composer composer) {
        return m_2.w(ComposedModifierKt.materializeModifier(composer, m_2.u(modifier)));
    }

    /** composed(modifier, factory); the factory sees the sources' Modifier type. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static m_2 a(Modifier modifier, Function3 factory) {
        return m_2.w(ComposedModifierKt.composed(m_2.u(modifier), InspectableValueKt.getNoInspectorInfo(),
                (Function3<Modifier, Composer, Integer, Modifier>) (m, c, i) -> (Modifier) factory.invoke(m_2.w(m), c, i)));
    }
}
