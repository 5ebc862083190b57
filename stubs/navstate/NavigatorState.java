// Stand-in: navigation NavController's restore-time private state (R8 made it reachable; the library keeps it private):
// the navigator state and back stack to restore, back stack ids by destination and saved back stacks by id. A holder of
// what a restore reads from the saved bundle (the app's NavHost is never restored from one: nothing else reads it).
package navstate;

import android.os.Bundle;
import java.util.LinkedHashMap;
import java.util.Map;

public final class NavigatorState {
    public Bundle savedNavigatorState;
    public Bundle[] savedBackStack;
    public final Map<Integer, String> backStackIds = new LinkedHashMap<>();
    public final LinkedHashMap<String, Object> backStacks = new LinkedHashMap<>();
}
