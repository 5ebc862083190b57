// Stand-in: kotlinx.coroutines.Dispatchers under its R8 name; a = Dispatchers.Default.
package gb;

public final class n0_2 {
    public static final nb.e_2 a = new nb.e_2(kotlinx.coroutines.Dispatchers.getDefault());
}
