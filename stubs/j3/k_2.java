// Stand-in: Compose ui-unit IntRect under its R8 name (read from a real one): a left, b top, c right, d bottom.
package j3;

public final class k_2 {
    public final int a, b, c, d;

    public k_2(androidx.compose.ui.unit.IntRect r) { a = r.getLeft(); b = r.getTop(); c = r.getRight(); d = r.getBottom(); }
}
