// Stand-in: readable alias of foundation-layout Size/Padding/Spacer statics; FillMaxSize/FillMaxHeight = fillMaxSize()/fillMaxHeight().
package app.compose.layout;

public final class LayoutModifiers extends z.Layouts {
    /**
     * A fixed fillMaxSize(1f) on the bare Modifier, where the library's is a function of receiver
     * and fraction.
     */
    public static final FillModifier FillMaxSize = new FillModifier(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1f));
    public static final FillModifier FillMaxHeight = new FillModifier(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.ui.Modifier.Companion, 1f));
}
