// Stand-in: androidx.compose.animation.ExitTransition's companion constant under the name the sources use (b = ExitTransition.None).
package q;

public final class k0_2 {
    public static final androidx.compose.animation.ExitTransition b = androidx.compose.animation.ExitTransition.Companion.getNone();

    private k0_2() {}
}
