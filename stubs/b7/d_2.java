// Stand-in: navigation NavType under R8's name: wraps the real type.
package b7;

import androidx.navigation.NavType;

public final class d_2 {
    public final NavType<?> t;
    public d_2(NavType<?> t) { this.t = t; }
}
