package app.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidkeystore.AndroidKeyStoreStandIn;
import app.config.LicenseManager;
import app.identity.DeviceIdentity;
import app.player.CatalogViewModel;
import com.gartatix.player.data.GartatixDatabase;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;
import licence.LicenceServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The licence revocation poll (RevocationCollector.pollRevocation) against the refusing licence stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RevocationPollTest {
    Application app;
    LicenceServer server;

    /** Runs the poll on one thread; its minute waits pass at once, and the wait after the first poll ends the loop. */
    static final class OnePoll extends CoroutineDispatcher implements Delay {
        final ExecutorService thread = Executors.newSingleThreadExecutor();
        final AtomicInteger waits = new AtomicInteger();

        @Override
        public void dispatch(CoroutineContext context, Runnable block) { thread.execute(block); }

        @Override
        public void scheduleResumeAfterDelay(long millis, CancellableContinuation<? super Unit> continuation) {
            if (waits.incrementAndGet() == 1) thread.execute(() -> continuation.resumeWith(Unit.INSTANCE));
            else continuation.cancel(null);
        }

        @Override
        public Object delay(long millis, Continuation<? super Unit> continuation) { return Delay.DefaultImpls.delay(this, millis, continuation); }

        @Override
        public DisposableHandle invokeOnTimeout(long millis, Runnable block, CoroutineContext context) {
            return Delay.DefaultImpls.invokeOnTimeout(this, millis, block, context);
        }
    }

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreStandIn.install();
        app = RuntimeEnvironment.getApplication();
        GartatixDatabase.instance = null;
        server = new LicenceServer(403, "DEVICE_REVOKED");
        System.setProperty("gartatix.backend.url", server.url());
    }

    @After
    public void tearDown() {
        server.close();
        System.clearProperty("gartatix.backend.url");
        GartatixDatabase.getInstance(app).close();
        GartatixDatabase.instance = null;
    }

    @Test
    public void aRevokedDeviceIsMarkedRevokedAfterTheFirstPoll() throws Exception {
        LicenseManager manager = new LicenseManager(app, new DeviceIdentity("0A:1B:2C:3D:4E:5F", "ABCD-EFGH", "f1ngerpr1nt"));
        CatalogViewModel vm = new CatalogViewModel(app);
        v0.v0_2<Object> enabled = (v0.v0_2) v0.p_2.y(true);
        v0.v0_2<Object> status = (v0.v0_2) v0.p_2.y("ACTIVE");
        v0.v0_2<Object> device = (v0.v0_2) v0.p_2.y("PAIRED");
        OnePoll dispatcher = new OnePoll();
        try {
            BuildersKt.runBlocking(dispatcher, (scope, cont) ->
                new RevocationCollector().pollRevocation(enabled, manager, vm, status, device, cont));
        } catch (java.util.concurrent.CancellationException stopped) {
            // the second minute's wait ends the test's loop
        } finally {
            dispatcher.thread.shutdown();
        }
        assertEquals(2, dispatcher.waits.get());
        assertTrue(server.requests.size() >= 1);
        // The refused refresh throws before the status is read, so only the device state changes.
        assertEquals("REVOKED", device.getValue());
        assertEquals("ACTIVE", status.getValue());
    }
}
