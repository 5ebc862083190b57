// Stand-in: navigation NavType companion: d = StringType.
package b7;

import androidx.navigation.NavType;

public final class f0_2 {
    public static final d_2 d = new d_2(NavType.StringType);
}
