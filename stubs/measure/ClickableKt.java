// Stand-in: androidx.compose.ui.layout OnGloballyPositionedModifierKt under an invented name: onPositioned = onGloballyPositioned.
package measure;

public final class ClickableKt {
    private ClickableKt() {}

    public static m1.m_2 onPositioned(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onPositioned) {
        return m1.m_2.w(androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(m1.m_2.u(modifier), onPositioned));
    }
}
