/*
 * Carries the suspended locals of PlaylistEpgResolveKt.resolveEpgUrl, including a DeferredResult
 * source and a previous value, so the function can continue after each suspension point.
 */
package app.epg;

import com.gartatix.player.data.GartatixDatabase;
import secret.store.SecureStore;
import coroutines.ContinuationImpl;
import runtime.DeferredResult;

/** Storage for {@link PlaylistEpgResolveKt#resolveEpgUrl}'s COROUTINE_SUSPENDED continuation. */
public final class ProgramSyncContinuation extends ContinuationImpl {

    public final PlaylistEpgResolver owner;

    public SecureStore channelDao;

    public GartatixDatabase database;

    public String channelKey;

    public DeferredResult programmeSource;

    public Object previous;

    public String sourceUrl;

    public int suspendState;

    public Object result;

    public ProgramSyncContinuation(PlaylistEpgResolver owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendState |= Integer.MIN_VALUE;
        // resolveEpgUrl is a static function that takes the resolver as its first argument;
        // resuming passes this frame as the final argument and null for the others.
        return PlaylistEpgResolveKt.resolveEpgUrl(owner, null, null, null, this);
    }

}
