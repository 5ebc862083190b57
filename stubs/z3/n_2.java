// Stand-in: core's WindowInsetsControllerCompat.Impl30 under its R8 name (API 30+): a = the view's insets controller, b = the view.
package z3;

import android.view.View;
import android.view.WindowInsetsController;

public final class n_2 {
    public final WindowInsetsController a;
    public View b;

    public n_2(View view) { a = view.getWindowInsetsController(); }
}
