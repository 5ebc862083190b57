// Stand-in: readable alias of foundation-layout Size/Padding/Spacer statics (package app.ui.layout); fillMaxSize field.
package app.ui.layout;

public final class ComposeCoreKt extends z.Layouts {
    public static final SizeModifier fillMaxSize = new SizeModifier(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1f));
}
