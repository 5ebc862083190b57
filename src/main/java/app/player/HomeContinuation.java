/*
 * Suspend step used by HomeViewModel.loadAssetSource. invokeSuspend records the value it was
 * resumed with and sets the sign bit of stateFlags. It then calls loadAssetSource again with null
 * arguments, passing this object as the continuation.
 */
package app.player;

import app.db.SourceEntity;
import continuations.SuspendStep;

public final class HomeContinuation extends SuspendStep {

    public final HomeViewModel remappedCatalogKeys;
    public SourceEntity cacheKey;
    public Object result;
    public String route;
    public int stateFlags;

    public HomeContinuation(HomeViewModel homeViewModel, SuspendStep continuation) {
        super(continuation);
        this.remappedCatalogKeys = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.remappedCatalogKeys.loadAssetSource(null, null, this);
    }
}
