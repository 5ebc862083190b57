/*
 * Runs work on the secret_blobs table through ChannelFlows.executeSuspend on the shared
 * DatabaseHolder. deleteBlobs builds an IN clause sized to the reference list, insert writes one
 * SecretBlobEntity and find reads one by its secretRef. Each method returns whatever
 * executeSuspend gives, so a caller may get COROUTINE_SUSPENDED and be resumed later through its
 * continuation.
 */
package secret.store;

import app.db.EntityInsertAdapter;

import app.epg.ChannelFlows;

import app.ui.runtime.MultiLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import storage.DatabaseHolder;

public final class SecretBlobDeleter {
    public final DatabaseHolder database;
    public final EntityInsertAdapter helper;

    public SecretBlobDeleter(DatabaseHolder databaseHolder) {
        this.database = databaseHolder;
        this.helper = new EntityInsertAdapter(18);
    }

    // Deletes the blobs whose secretRef is in the given list.
    public final Object deleteBlobs(List refs, kotlin.coroutines.Continuation continuation) {
        StringBuilder sb = new StringBuilder();
        sb.append("DELETE FROM secret_blobs WHERE secretRef IN (");
        // One placeholder is written per reference, and the values go to the query through the
        // lambda with refs rather than into the SQL text.
        ChannelFlows.appendPlaceholders(sb, refs.size());
        sb.append(")");
        String sql = sb.toString();
        ya.j_2.d("toString(...)", sql);
        Object executeSuspend = ChannelFlows.executeSuspend(this.database, continuation, new MultiLambda(20, sql, refs), false, true);
        // A finished delete is reported as Unit; the suspended marker is passed on unchanged so
        // the coroutine machinery can resume later.
        return executeSuspend == CoroutineSingletons.COROUTINE_SUSPENDED ? executeSuspend : Unit.INSTANCE;
    }

    // The write and read of one blob row (MultiLambda kind 18, MediaQuery kind 21).
    public final Object insert(SecretBlobEntity blob, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return ChannelFlows.executeSuspend(this.database, continuation, new MultiLambda(18, this, blob), false, true);
    }

    public final Object find(String secretRef, kotlin.coroutines.Continuation<? super SecretBlobEntity> continuation) {
        return ChannelFlows.executeSuspend(this.database, continuation, new app.db.MediaQuery(secretRef, 21), true, false);
    }
}
