// Stand-in: readable alias of foundation-layout Size/Padding/Spacer statics (package foundation).
package foundation;

public final class ComposeCoreKt extends z.Layouts {
    /** Modifier (the companion). */
    public static final m1.m_2 modifier = m1.m_2.L;
}
