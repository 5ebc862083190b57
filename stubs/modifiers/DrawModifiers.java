// Stand-in: androidx.compose.ui.ComposedModifierKt under a name the sources use (modifiers.DrawModifiers): materialize, composed.
package modifiers;

public final class DrawModifiers {
    private DrawModifiers() {
    }

    public static m1.m_2 materialize(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) {
        return m1.a_2.c(modifier, composer);
    }

    /** composed(modifier, composer) = materialize. */
    public static m1.m_2 composed(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) {
        // Unlike the library's composed, which always takes a factory, this overload takes a
        // composer and materializes the modifier at once.
        return m1.a_2.c(modifier, composer);
    }

    public static m1.m_2 composed(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function3 factory) {
        return m1.a_2.a(modifier, factory);
    }
}
