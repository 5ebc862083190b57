// Stand-in: SavedStateRegistryOwner as the savedstate copy (app/auth/state) names it; a LifecycleOwner (v_2).
package savedstate;

public interface SavedStateOwner extends androidx.lifecycle.v_2, androidx.savedstate.SavedStateRegistryOwner {
}
