// Compose runtime stand-in: v0.j_2 = Composer.Companion; `a` is the very Composer.Empty marker.
package v0;

public final class j_2 {
    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();
}
