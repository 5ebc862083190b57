// Stand-in: navigation NamedNavArgument(name, argument), wrapping the real one.
package b7;

import androidx.navigation.NamedNavArgument;

public final class g_2 {
    public final NamedNavArgument a;
    public g_2(String name, h_2 argument) { a = new NamedNavArgument(name, argument.a); }
}
