// Stand-in: navigation NavController under R8's name: is-a app.lazy.prefetch.a0_2 / NavController (a NavHostController).
package b7;

import android.content.Context;

public class a0_2 extends app.lazy.prefetch.a0_2 {
    public a0_2(Context context) { super(context); }
}
