// Stand-in: Compose ui's IntrinsicMeasureScope under R8's name m2.o0_2 (holds the real one).
package m2;

public final class o0_2 {
    public final androidx.compose.ui.layout.IntrinsicMeasureScope scope;

    public o0_2(androidx.compose.ui.layout.IntrinsicMeasureScope scope) { this.scope = scope; }
}
