// Stand-in: core's WindowInsetsControllerCompat.Impl20 under its R8 name (before API 30): holds the view.
package q4;

import android.view.View;

public final class a_2 {
    public final View a;

    public a_2(View view) { a = view; }
}
