// Stand-in: a boxed androidx.compose.ui.focus.FocusDirection (r1.f_2): a = the direction value (3 left, 4 right, 5 up, 6 down).
package r1;

public final class f_2 {
    public final int a;

    public f_2(int a) {
        this.a = a;
    }
}
