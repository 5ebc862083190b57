// Stand-in: navigation NavArgument built from its type (not nullable, no default).
package b7;

import androidx.navigation.NavArgument;

public final class h_2 {
    public final NavArgument a;
    public h_2(d_2 type) { a = new NavArgument.Builder().setType(type.t).build(); }
}
