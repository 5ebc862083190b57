/*
 * Tests ManagedSourceSync, ConfigRepository and DeviceAuthKeys.processCommands when the backend
 * refuses, answers 404 or cannot be reached, and checks how many sources end up stored. backend()
 * closes the previous LicenceServer and points gartatix.backend.url at the new one, so a test can
 * switch answers midway. setUp starts with 403 FORBIDDEN and clears the GartatixDatabase
 * singleton, and tearDown clears it again, so each test opens its own database. The last test
 * checks that re-adding a source with a new origin URL removes the channels stored for it.
 */
package app.config;

import static org.junit.Assert.*;

import android.content.Context;
import androidkeystore.AndroidKeyStoreStandIn;
import app.identity.DeviceIdentity;
import com.gartatix.player.data.GartatixDatabase;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import licence.LicenceServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The pairing poll, managed sources and the config relay against servers that never grant. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ManagedJobsTest {
    Context context;
    LicenceServer server;
    DeviceIdentity identity = new DeviceIdentity("0A:1B:2C:3D:4E:5F", "ABCD-EFGH", "f1ngerpr1nt");

    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> T run(Function1<Continuation, Object> body) throws InterruptedException {
        // Runs one suspend call to completion on the test thread and casts its result to the type
        // the caller expects.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> body.invoke(cont));
    }

    /**
     * The old server is closed first, so only one serves at a time, and sync() calls made
     * afterwards build managers that see the new address.
     */
    void backend(LicenceServer s) {
        if (server != null) server.close();
        server = s;
        System.setProperty("gartatix.backend.url", s.url());
    }

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreStandIn.install();
        context = RuntimeEnvironment.getApplication();
        GartatixDatabase.instance = null;
        backend(new LicenceServer(403, "FORBIDDEN"));
    }

    @After
    public void tearDown() {
        server.close();
        System.clearProperty("gartatix.backend.url");
        GartatixDatabase.instance = null;
    }

    ManagedSourceSync sync() {
        // Each call builds a new sync with its own LicenseManager for the same identity;
        // ComponentHolder(9) is the same every time.
        return new ManagedSourceSync(context, identity, new LicenseManager(context, identity), new app.util2.ComponentHolder(9));
    }

    int sourceCount() throws InterruptedException {
        // Counts rows through the source DAO of the same database that the sync writes to.
        List<?> all = run(c -> GartatixDatabase.getDatabase(context).sourceDao().getAllSources(c));
        return all.size();
    }

    @Test
    public void refusedConfigRelayFailsAndAppliesNothing() throws Exception {
        ManagedSourceSync sync = sync();
        // A refused relay returns "Configuration failed". The request log shows that consume and
        // then ack were sent, in that order, and no source was added.
        String result = run(c -> sync.applyRelayConfig("device-token", "relay-1", c));
        assertEquals("Configuration failed", result);
        assertEquals(List.of("POST /devices/me/relays/consume", "POST /devices/me/relays/ack"), server.requests);
        assertEquals(0, sourceCount());
    }

    @Test
    public void refusedManagedSyncAppliesNothingAndKeepsRemovalsPending() throws Exception {
        ManagedSourceSync sync = sync();
        // Before the sync runs, source "gone" is recorded as pending with revision "7" under the
        // index's prefix.
        RevisionIndex pending = new RevisionIndex(context, 0);
        pending.prefs.edit().putString(pending.prefix + "gone", "7").commit();
        try {
            // A 403 on the registration step is rethrown as a LicenseException instead of being
            // ignored.
            run(c -> sync.syncManagedSources("device-token", c));
            fail("a 403 on registration is not ignored");
        } catch (Exception e) {
            assertEquals(403, ((LicenseException) e).httpStatus);
        }
        // The failed sync leaves the pending entry in place and records no revision for it, since
        // 0 is the default value.
        assertTrue(pending.contains("gone"));
        assertEquals(0L, sync.revisionPrefs.getLong("gone", 0L));
        // A 404 means no managed sources: nothing applied, nothing failed.
        backend(new LicenceServer(404, "NOT_FOUND"));
        ManagedSourceSync again = sync();
        // A 404 returns an empty result: no source applied, no source failed and none stored.
        ApplyResult none = run(c -> again.syncManagedSources("device-token", c));
        assertEquals(0, none.appliedCount);
        assertEquals(0, none.failedCount);
        assertEquals(0, sourceCount());
        // The screen's path: no device token, so the configuration service is unreachable.
        ConfigRepository repo = new ConfigRepository(context, null, again, new app.trigger.RetryBackoff());
        // applyPending returns this message as text instead of throwing.
        assertEquals("Could not reach the configuration service", run(c -> repo.applyPending(false, c)));
    }

    @Test
    public void aManagedSourceDeliveredWithoutItsPayloadIsCountedAsFailed() throws Exception {
        // As syncManagedSources hands it: nothing marks a delivery metadata-only.
        ManagedSourceDelivery noPayload = new ManagedSourceDelivery("src-1", 3L, false, null, false);
        List<ApplyMode> failures = new ArrayList<>();
        // Every callback is a no-op except the failure one, which records the apply mode. The
        // delivery with a null payload and no metadata-only mark reaches that callback once with
        // APPLY.
        ApplyResult result = run(c -> DeviceAuthKeys.INSTANCE.processCommands(List.of(noPayload),
                (id, k) -> 0L, (d, k) -> new org.json.JSONObject(), (d, p, k) -> Unit.INSTANCE, (d, k) -> Unit.INSTANCE,
                (d, k) -> Unit.INSTANCE, (d, k) -> false, (d, mode, e, k) -> {
                    failures.add(mode);
                    return Unit.INSTANCE;
                }, c));
        assertEquals(1, result.failedCount);
        assertEquals(0, result.metadataOnlyCount);
        assertEquals(List.of(ApplyMode.APPLY), failures);
    }

    @Test
    public void aManagedSourceResentWithANewUrlClearsTheOldUrlsChannels() throws Exception {
        ManagedSourceSync sync = sync();
        GartatixDatabase db = GartatixDatabase.getDatabase(context);
        org.json.JSONObject oldUrl = new org.json.JSONObject().put("originUrl", "http://a.example/old.m3u");
        org.json.JSONObject newUrl = new org.json.JSONObject().put("originUrl", "http://b.example/new.m3u");
        // The first payload adds src-1 with the old URL, and one channel row is then inserted for
        // it by SQL.
        run(c -> sync.addSourceFromPayload(oldUrl, "src-1", c));
        db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO channels (sourceId, stableChannelKey, name, normalizedName, urlFingerprint, contentFingerprint, streamSecretRef, sortOrder) VALUES ('src-1', 'k1', 'Old', 'old', 'u', 'c', 'r', 1)");
        // Sending the same source id with a different originUrl keeps a single source row but
        // deletes all of its channels.
        run(c -> sync.addSourceFromPayload(newUrl, "src-1", c));
        try (android.database.Cursor cur = db.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM channels WHERE sourceId = 'src-1'")) {
            assertTrue(cur.moveToFirst());
            assertEquals(0, cur.getInt(0));
        }
        assertEquals(1, sourceCount());
    }
}
