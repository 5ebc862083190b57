// Stand-in: Compose runtime-saveable's SaveableStateRegistry restored from a map; holds the real registry.
package j1;

import java.util.Map;

public final class c_2 {
    public final androidx.compose.runtime.saveable.SaveableStateRegistry registry;

    public c_2(Map restored) {
        registry = androidx.compose.runtime.saveable.SaveableStateRegistryKt.SaveableStateRegistry(restored, value -> true);
    }
}
