// Stand-in: readable alias of foundation-layout Size/Padding/Spacer statics (package foundation).
package foundation;

public final class ComposeCoreKt extends z.Layouts {
}
