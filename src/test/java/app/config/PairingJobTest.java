/*
 * Drives DevicePairingWorker against a local LicenceServer that answers with 403 FORBIDDEN, and
 * checks both the refused pairing call and the unpair call. setUp installs AndroidKeyStoreStandIn
 * and points the backend URL system property at the server before building LicenseManager, then
 * keeps the manager's session preferences for direct reads. tearDown closes the server and clears
 * the property so later tests do not see it. Each worker invocation runs to its end inside
 * runBlocking.
 */
package app.config;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import androidkeystore.AndroidKeyStoreStandIn;
import app.identity.DeviceIdentity;
import app.player.DevicePairingWorker;
import app.player.SubscriptionStatusCheck;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import licence.LicenceServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Licence, tokens and pairing through LicenseManager and the workers the screens run, against the refusing licence stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PairingJobTest {
    Context context;
    LicenceServer server;
    LicenseManager manager;
    /**
     * The manager's own SharedPreferences, read directly to check what the worker wrote under
     * lic_status.
     */
    SharedPreferences session;

    @Before
    public void setUp() throws Exception {
        // Installed before LicenseManager is constructed, so the manager and its storage are built
        // with it already in place.
        AndroidKeyStoreStandIn.install();
        context = RuntimeEnvironment.getApplication();
        server = new LicenceServer(403, "FORBIDDEN");
        // Set before the manager exists, so the manager reaches the local server whenever it reads
        // the backend URL.
        System.setProperty("gartatix.backend.url", server.url());
        manager = new LicenseManager(context, new DeviceIdentity("0A:1B:2C:3D:4E:5F", "ABCD-EFGH", "f1ngerpr1nt"));
        session = manager.storage.prefs;
    }

    @After
    public void tearDown() {
        server.close();
        System.clearProperty("gartatix.backend.url");
    }

    /**
     * Formats epoch milliseconds as an ISO-8601 UTC timestamp with milliseconds, e.g. 0 gives
     * 1970-01-01T00:00:00.000Z. The zone is set explicitly so the output does not depend on the
     * JVM default.
     */
    static String iso(long ms) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(ms));
    }

    @Test
    public void pairingSessionIsRefusedAndUnpairStoresInactive() throws Exception {
        try {
            // The worker built with 1 must throw, and the 403 reply must surface as a
            // LicenseException carrying the HTTP status. Any other exception type fails on the
            // cast.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                new DevicePairingWorker(manager, null, 1).invoke(scope, cont));
            // Reached only if the worker returns normally despite the 403.
            fail("refused");
        } catch (Exception e) {
            assertEquals(403, ((LicenseException) e).httpStatus);
        }
        // Marks the device paired first, so the asserts below show that the worker built with 2
        // cleared the flag rather than finding it already false.
        SessionStore.savePairing(manager.storage, true);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
            new DevicePairingWorker(manager, null, 2).invoke(scope, cont));
        // The server still refuses, yet this run completes without throwing. It leaves the licence
        // status INACTIVE, both in the raw preference and through getStoredLicenseStatus.
        assertFalse(manager.storage.isPaired());
        assertEquals("INACTIVE", session.getString("lic_status", null));
        assertEquals("INACTIVE", manager.getStoredLicenseStatus());
    }
}
