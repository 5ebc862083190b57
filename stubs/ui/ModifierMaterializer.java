// Stand-in: androidx.compose.ui.ComposedModifierKt under a name the sources use (ui.ModifierMaterializer): materialize, composed.
package ui;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static m1.m_2 materialize(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) {
        return m1.a_2.c(modifier, composer);
    }

    public static m1.m_2 composed(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function3 factory) {
        return m1.a_2.a(modifier, factory);
    }
}
