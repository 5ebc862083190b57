/*
 * Checks that the start's credential migration moves plaintext rows of a migration_pending_secrets
 * table into SecureStore. open builds a fresh database holding one source (secret ref "old-ref")
 * and one channel (stream ref "chan-old"). The first test fills the pending table with one row per
 * owner type and runs migrateStoredCredentials. It then expects the table to be gone, each owner
 * to have a new ref, and the store to return the original plaintext for that ref. The second test
 * runs the migration with no pending table and expects both refs untouched.
 */
package app.player;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.Cursor;
import androidkeystore.AndroidKeyStoreStandIn;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.db.SourceEntity;
import com.gartatix.player.data.GartatixDatabase;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import secret.store.ApiSuccess;
import secret.store.SecureStore;

/** The start's credential migration (CoroutineTask kind 4 in its Kotlin form): migration_pending_secrets into the store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CredentialMigrationTest {
    /**
     * Shared by the source row, the channel's sourceId and the pending row of owner type 'source',
     * so all three point at the same source.
     */
    static final String SRC = "src-1";
    Context context;
    GartatixDatabase db;
    SecureStore store;

    /**
     * Runs a Kotlin suspend call blocking. The body gets the coroutine's continuation to pass as
     * the suspend function's last argument. Its result is cast unchecked to whatever T the caller
     * expects.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> T run(Function1<Continuation, Object> body) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> body.invoke(cont));
    }

    @Before
    public void open() throws Exception {
        // Installed before the database and store are built below.
        AndroidKeyStoreStandIn.install();
        context = RuntimeEnvironment.getApplication();
        // Clearing the static singleton makes getInstance open a new database, so no rows carry
        // over from an earlier test; close clears it again.
        GartatixDatabase.instance = null;
        db = GartatixDatabase.getInstance(context);
        store = new SecureStore(context, db);
        // The seventh argument, "old-ref", is the secretRef that the tests expect to change only
        // when a pending row exists.
        SourceEntity source = new SourceEntity(SRC, "Panel", "URL", "hash", "URL", null, "old-ref", false, "OK", 1L, 1L, 1, "READY", 1L, null, null, null, null, 0, "USER");
        run(c -> db.getSourceDao().upsertSyncState(source, c));
        // Pending channel rows are keyed by the channel's current ref ('chan-old'), while source
        // rows are keyed by sourceId.
        sql().execSQL("INSERT INTO channels (sourceId, stableChannelKey, name, normalizedName, urlFingerprint, contentFingerprint, streamSecretRef, sortOrder) VALUES (?, 'k1', 'One', 'one', 'u', 'c', 'chan-old', 1)", new Object[]{SRC});
    }

    @After
    public void close() {
        db.close();
        GartatixDatabase.instance = null;
    }

    /**
     * Raw SQL through Room's open helper reaches tables no entity maps, such as the pending table.
     */
    SupportSQLiteDatabase sql() { return db.getOpenHelper().getWritableDatabase(); }

    /**
     * Returns the first column of the first row, or null when the query yields no row;
     * sqlite_master lookups use this null to mean the table is absent.
     */
    String one(String query) {
        try (Cursor c = sql().query(query)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /**
     * A non-success result fails the test here with a ClassCastException.
     */
    String read(String ref) throws InterruptedException {
        Object r = run(c -> store.read(ref, c));
        return (String) ((ApiSuccess<?>) r).value;
    }

    @Test
    public void pendingSecretsMoveIntoTheStoreAndTheTableGoes() throws Exception {
        // Created only in this test, after open, so the other test runs the migration without it.
        sql().execSQL("CREATE TABLE migration_pending_secrets (ownerType TEXT, ownerId TEXT, plaintext TEXT)");
        sql().execSQL("INSERT INTO migration_pending_secrets VALUES ('source', ?, 'http://u:p@host/live.m3u')", new Object[]{SRC});
        sql().execSQL("INSERT INTO migration_pending_secrets VALUES ('channel', 'chan-old', 'http://host/1.ts?token=abc')");
        run(c -> CredentialMigrationKt.migrateStoredCredentials(db, store, c));

        // A null row in sqlite_master means the migration dropped the table once it was drained.
        assertNull(one("SELECT name FROM sqlite_master WHERE type='table' AND name='migration_pending_secrets'"));
        String sourceRef = one("SELECT secretRef FROM sources WHERE sourceId='" + SRC + "'");
        assertNotEquals("old-ref", sourceRef);
        assertEquals("http://u:p@host/live.m3u", read(sourceRef));
        String channelRef = one("SELECT streamSecretRef FROM channels WHERE stableChannelKey='k1'");
        assertNotEquals("chan-old", channelRef);
        assertEquals("http://host/1.ts?token=abc", read(channelRef));
    }

    @Test
    public void withoutThePendingTableNothingChanges() throws Exception {
        // Without the pending table the migration has nothing to move, and both refs must stay as
        // open wrote them.
        run(c -> CredentialMigrationKt.migrateStoredCredentials(db, store, c));
        assertEquals("old-ref", one("SELECT secretRef FROM sources WHERE sourceId='" + SRC + "'"));
        assertEquals("chan-old", one("SELECT streamSecretRef FROM channels WHERE stableChannelKey='k1'"));
    }
}
