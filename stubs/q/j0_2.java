// Stand-in: androidx.compose.animation.EnterTransition's companion constant under the name the sources use (b = EnterTransition.None).
package q;

public final class j0_2 {
    public static final androidx.compose.animation.EnterTransition b = androidx.compose.animation.EnterTransition.Companion.getNone();

    private j0_2() {}
}
