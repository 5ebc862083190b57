// Stand-in: readable alias of foundation-layout Size/Padding/Spacer statics (package layout); fillWidth = fillMaxWidth().
package layout;

import androidx.compose.ui.Modifier;

public final class ComposeCoreKt extends z.Layouts {
    public static final FillModifier fillWidth = new FillModifier(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1f));
    /** widthIn(min, max); NaN is Dp.Unspecified. */
    public static m1.m_2 sizeIn(Modifier m, float min, float max) { return z.b_2.C(m, min, max); }
    /** PaddingValues$default with every Dp an R8 constant: zero padding, as z.b_2.b. */
    public static PaddingValues paddingValues(int mask) { return new PaddingValues(0f, 0f, 0f, 0f); }
}
