/*
 * Holds the suspended state of PlaylistEpgResolver.saveSource, from the store and database handles
 * to the parsed channel, entity and source URL, so that the method can be re-entered after a
 * suspension.
 */
package app.epg;

import app.db.SourceMediaMeta;
import com.gartatix.player.data.GartatixDatabase;
import secret.store.ApiSuccess;
import secret.store.SecureStore;
import coroutines.ContinuationImpl;

import java.net.URISyntaxException;

/** Storage for {@link PlaylistEpgResolver#saveSource}'s COROUTINE_SUSPENDED continuation. */
public final class ChannelSyncContinuation extends ContinuationImpl {

    public final PlaylistEpgResolver owner;

    public SecureStore channelDao;

    public GartatixDatabase database;

    public ApiSuccess parsedChannel;

    public String channelId;

    public SourceMediaMeta channelEntity;

    public String sourceUrl;

    public int suspendState;

    public Object result;

    public ChannelSyncContinuation(PlaylistEpgResolver owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws URISyntaxException {
        this.result = result;
        this.suspendState |= Integer.MIN_VALUE;
        // Resuming re-enters saveSource with this frame as the last argument and null for the
        // rest; a URISyntaxException it raises propagates to whoever resumed it.
        return owner.saveSource(null, null, null, null, this);
    }

}
