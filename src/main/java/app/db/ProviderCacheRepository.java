/*
 * Reads and writes VodMetadataCacheEntity rows in coroutine style. Each call builds a
 * VodQueryAction or an EntityWriteTask and passes it, together with providerClient and the
 * caller's continuation, to k9.a_2.S. Lookups pass the flags true, false and the write passes
 * false, true.
 */
package app.db;

import app.tasks.EntityWriteTask;

public final class ProviderCacheRepository {
    public final MutexLocker mutex;
    public final i7.u_2 providerClient;

    public ProviderCacheRepository(i7.u_2 dbHolder) {
        this.providerClient = dbHolder;
        this.mutex = new MutexLocker(17);
    }

    /**
     * The trailing 4 selects the VodQueryAction variant, and find delegates here with its three
     * keys in the same order.
     */
    public final Object fetchChannels(String cid, String cidNew, String nativeStreamIdRaw, kotlin.coroutines.Continuation<? super VodMetadataCacheEntity> continuation) {
        return k9.a_2.S(this.providerClient, continuation, new VodQueryAction(cid, cidNew, nativeStreamIdRaw, 4), true, false);
    }

    /**
     * If the call returns the COROUTINE_SUSPENDED marker, it is passed up so the caller suspends
     * too; otherwise the write's own result is dropped and ka.r_2.a is returned.
     */
    public final Object saveMetadata(VodMetadataCacheEntity vodMetadataCacheEntity, kotlin.coroutines.Continuation continuation) {
        Object obj = k9.a_2.S(this.providerClient, continuation, new EntityWriteTask(25, this, vodMetadataCacheEntity), false, true);
        return obj == pa.a_2.COROUTINE_SUSPENDED ? obj : ka.r_2.a;
    }

    // Members that callers use under these names: the cached row of a movie or series by its stableId, by the
    // provider's content id, and the write.
    public final Object find(String sourceId, String mediaKind, String mediaStableId, kotlin.coroutines.Continuation<? super VodMetadataCacheEntity> continuation) {
        return fetchChannels(sourceId, mediaKind, mediaStableId, continuation);
    }

    /**
     * Differs from fetchChannels only in passing variant 3 to VodQueryAction.
     */
    public final Object findByProviderContentId(String sourceId, String mediaKind, String providerContentId, kotlin.coroutines.Continuation<? super VodMetadataCacheEntity> continuation) {
        return k9.a_2.S(this.providerClient, continuation, new VodQueryAction(sourceId, mediaKind, providerContentId, 3), true, false);
    }

    public final Object upsert(VodMetadataCacheEntity vodMetadataCacheEntity, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return saveMetadata(vodMetadataCacheEntity, continuation);
    }

    // The database, as callers name it.
    public final androidx.room.RoomDatabase getDb() {
        // Returns the same i7.u_2 object the constructor received, typed as a RoomDatabase.
        return this.providerClient;
    }
}
