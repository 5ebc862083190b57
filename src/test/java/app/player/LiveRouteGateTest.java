/*
 * Drives the live-route dispatch action against a licence server that answers 403 FORBIDDEN, and
 * checks that navigation gets no destination while the route-error state receives the selected
 * source id. setUp points the backend URL system property at that server and clears the database
 * singleton so the view model opens a fresh database; tearDown closes the server, clears the
 * property, then closes and clears the database.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import androidkeystore.AndroidKeyStoreStandIn;
import app.config.LicenseManager;
import app.identity.DeviceIdentity;
import com.gartatix.player.data.GartatixDatabase;
import licence.LicenceServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The rail's Live TV entry (BatchDispatchAction -> resolveLiveRouteFromState): against the refusing licence stand-in the live route stays closed and the source is named in the route error. */
@RunWith(RobolectricTestRunner.class)
public class LiveRouteGateTest {
    Application app;
    LicenceServer server;
    CatalogViewModel vm;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreStandIn.install();
        app = RuntimeEnvironment.getApplication();
        server = new LicenceServer(403, "FORBIDDEN");
        System.setProperty("gartatix.backend.url", server.url());
        // Cleared before the view model is built so getInstance creates a database for this test
        // instead of reusing one left open by an earlier test.
        GartatixDatabase.instance = null;
        vm = new CatalogViewModel(app);
    }

    @After
    public void tearDown() {
        server.close();
        System.clearProperty("gartatix.backend.url");
        // getInstance returns the database the view model opened, so it can be closed before the
        // singleton is dropped.
        GartatixDatabase.getInstance(app).close();
        GartatixDatabase.instance = null;
    }

    @Test
    public void anUnlicensedDeviceGetsNoLiveRoute() throws Exception {
        b7.a0_2 nav = new b7.a0_2(app);
        v0.v0_2 routeError = v0.p_2.y(null);
        LicenseManager licence = new LicenseManager(app, new DeviceIdentity("0A:1B:2C:3D:4E:5F", "ABCD-EFGH", "fp"));
        // Writes "src1" into the UI state; the assertion below expects this same value back as the
        // route error.
        vm.setUiState(CatalogUiState.copy$default(vm.getUiState(), null, "src1", null, null, null, null, null, 0, false, null, 0, 0, null, null, null, null, 0, null, null, 0, null, false, null, null, null, null, null, null, null, null, null, null, false, null, false, false, null, 0, 0, -3, 511));
        new BatchDispatchAction(3, nav, licence, routeError, vm).c();
        // The result arrives later, so the test polls at most 100 rounds of looper idling plus 20
        // ms real sleep, about 2 s; if it is still null, the assertEquals fails.
        for (int i = 0; i < 100 && routeError.getValue() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals("src1", routeError.getValue());
        assertNull(nav.getCurrentDestination());
    }
}
