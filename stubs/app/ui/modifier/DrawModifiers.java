// Stand-in: androidx.compose.ui.ComposedModifierKt under a name the sources use (app.ui.modifier.DrawModifiers): composed = materializeModifier.
package app.ui.modifier;

public final class DrawModifiers {
    private DrawModifiers() {
    }

    public static m1.m_2 composed(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) {
        return m1.a_2.c(modifier, composer);
    }
}
