// Stand-in: readable alias of foundation-layout Size/Padding/Spacer statics; baseKey = fillMaxSize().
package z;

public final class ComposeCoreKt extends Layouts {
    public static final AlignmentKey baseKey = new AlignmentKey(fillMaxSize());
}
