package app.config;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import androidkeystore.AndroidKeyStoreStandIn;
import app.identity.DeviceIdentity;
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
import org.robolectric.shadows.ShadowSystemClock;
import java.time.Duration;

/** Licence, tokens and pairing through LicenseManager and the workers the screens run, against the refusing licence stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LicenceJobsTest {
    Context context;
    LicenceServer server;
    LicenseManager manager;
    SharedPreferences session;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreStandIn.install();
        context = RuntimeEnvironment.getApplication();
        server = new LicenceServer(403, "FORBIDDEN");
        System.setProperty("gartatix.backend.url", server.url());
        manager = new LicenseManager(context, new DeviceIdentity("0A:1B:2C:3D:4E:5F", "ABCD-EFGH", "f1ngerpr1nt"));
        session = manager.storage.prefs;
    }

    @After
    public void tearDown() {
        server.close();
        System.clearProperty("gartatix.backend.url");
    }

    static String iso(long ms) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(ms));
    }

    @Test
    public void registrationIsRefusedAndNothingIsStored() throws Exception {
        try {
            manager.registerDevice();
            fail("refused");
        } catch (LicenseException e) {
            assertEquals(403, e.httpStatus);
            assertEquals("FORBIDDEN", e.errorCode);
        }
        assertEquals("POST /devices/register", server.requests.get(0));
    }

    @Test
    public void deviceAndManagementTokensAreRefusedAndNotStored() throws Exception {
        try {
            manager.getAccessToken();
            fail("refused");
        } catch (LicenseException e) {
            assertEquals(403, e.httpStatus);
        }
        try {
            manager.getManagementToken();
            fail("refused");
        } catch (Exception e) {
            assertTrue(e instanceof LicenseException);
        }
        assertNull(session.getString("access_token", null));
        assertNull(session.getString("mgmt_access_token", null));
    }

    @Test
    public void freshInstallRefreshFailsAndReadsInactive() throws Exception {
        try {
            manager.refreshLicense();
            fail("a 403 is not transient");
        } catch (LicenseException e) {
            assertEquals("FORBIDDEN", e.errorCode);
        }
        assertEquals("INACTIVE", manager.getStoredLicenseStatus());
        assertEquals("VERIFICATION_REQUIRED", manager.getLicenseState());
        assertNull(session.getString("lic_status", null));
    }

    @Test
    public void serverErrorFallsBackToStoredData() throws Exception {
        server.close();
        server = new LicenceServer(503, "UNAVAILABLE");
        System.setProperty("gartatix.backend.url", server.url());
        LicenseInfo info = new LicenseManager(context, new DeviceIdentity("0A:1B:2C:3D:4E:5F", "ABCD-EFGH", "fp")).refreshLicense();
        assertEquals("INACTIVE", info.status);
        assertTrue(info.verificationRequired);
    }

    @Test
    public void unreachableServerIsTransient() throws Exception {
        server.close();
        LicenseInfo info = manager.refreshLicense();
        assertEquals("INACTIVE", info.status);
    }

    @Test
    public void activeLicenceStaysValidWithinGraceHours() {
        long now = System.currentTimeMillis();
        SessionStore.saveLicense(manager.storage, "ACTIVE", null, null, "PRO", iso(now), now, 3, 24, "PAID", null, null, 0);
        ShadowSystemClock.advanceBy(Duration.ofHours(10));
        OfflineLicenseEvaluation e = SessionStore.readLicense(manager.storage);
        assertEquals("ACTIVE", e.effectiveStatus);
        assertTrue(e.inGrace);
        assertFalse(e.softReconnectHint);
        assertTrue(e.remainingGraceMs > 13 * 3600000L && e.remainingGraceMs <= 14 * 3600000L);
        assertNull(manager.getLicenseState());
    }

    @Test
    public void graceRunningOutGivesHintThenVerification() {
        long now = System.currentTimeMillis();
        SessionStore.saveLicense(manager.storage, "LIFETIME", null, null, null, iso(now), now, 1, 24, null, null, null, 0);
        ShadowSystemClock.advanceBy(Duration.ofHours(20));
        OfflineLicenseEvaluation hint = SessionStore.readLicense(manager.storage);
        assertEquals("LIFETIME", hint.effectiveStatus);
        assertTrue(hint.softReconnectHint);
        ShadowSystemClock.advanceBy(Duration.ofHours(10));
        OfflineLicenseEvaluation e = SessionStore.readLicense(manager.storage);
        assertEquals("LICENSE_VERIFICATION_REQUIRED", e.effectiveStatus);
        assertTrue(e.verificationRequired);
        assertEquals("VERIFICATION_REQUIRED", manager.getLicenseState());
    }

    @Test
    public void graceDaysBecomeHoursAndAreClamped() {
        long now = System.currentTimeMillis();
        SessionStore.saveLicense(manager.storage, "ACTIVE", null, null, null, iso(now), now, 10, 0, null, null, null, 256);
        assertEquals(168, session.getInt("lic_grace_hours", 0));
        assertEquals(10, session.getInt("lic_grace_days", 0));
    }

    @Test
    public void clockRollbackRequiresVerification() {
        long now = System.currentTimeMillis();
        SessionStore.saveLicense(manager.storage, "ACTIVE", null, null, null, iso(now), now, 3, 72, null, null, null, 0);
        // A reboot (elapsed clock below the saved one) with the wall clock more than 2 h behind.
        session.edit().putLong("lic_fetched_elapsed_ms", SystemClock.elapsedRealtime() + 86400000L)
            .putLong("lic_fetched_ms", now + 3 * 3600000L).commit();
        OfflineLicenseEvaluation e = SessionStore.readLicense(manager.storage);
        assertTrue(e.rollbackSuspected);
        assertEquals("LICENSE_VERIFICATION_REQUIRED", e.effectiveStatus);
    }

    @Test
    public void trialRunsUntilItsExpiryThenReadsTrialEnded() {
        long now = System.currentTimeMillis();
        SessionStore.saveLicense(manager.storage, "TRIAL", null, null, null, iso(now), now, 3, 72, "TRIAL", iso(now + 86400000L), null, 0);
        assertEquals("TRIAL", SessionStore.readLicense(manager.storage).effectiveStatus);
        SessionStore.saveLicense(manager.storage, "TRIAL", null, null, null, iso(now), now, 3, 72, "TRIAL", iso(now - 1000L), null, 0);
        OfflineLicenseEvaluation e = SessionStore.readLicense(manager.storage);
        assertEquals("EXPIRED", e.effectiveStatus);
        assertTrue(e.trialEnded);
        assertEquals("TRIAL_ENDED", manager.getLicenseState());
    }

    @Test
    public void blockedStatusesAreReportedAsStored() {
        long now = System.currentTimeMillis();
        SessionStore.saveLicense(manager.storage, "SUSPENDED", null, null, null, iso(now), now, 3, 72, null, null, null, 0);
        assertEquals("SUSPENDED", manager.getLicenseState());
        assertFalse(SessionStore.readLicense(manager.storage).verificationRequired);
    }

    @Test
    public void subscriptionGateIsClosedWhenTheRefreshIsRefused() throws Exception {
        Object ok = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
            new SubscriptionStatusCheck(manager, null, 0).invoke(scope, cont));
        assertEquals(Boolean.FALSE, ok);
        Object refreshed = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
            new SubscriptionStatusCheck(manager, null, 1).invoke(scope, cont));
        assertEquals(Boolean.FALSE, refreshed);
    }

    @Test
    public void subscriptionGatePassesOnlyEntitledStatusesOffline() throws Exception {
        server.close();
        server = new LicenceServer(503, "UNAVAILABLE");
        System.setProperty("gartatix.backend.url", server.url());
        long now = System.currentTimeMillis();
        for (String status : new String[]{"ACTIVE", "LIFETIME", "TRIAL", "SUSPENDED", "EXPIRED", "INACTIVE"}) {
            SessionStore.saveLicense(manager.storage, status, null, null, null, iso(now), now, 3, 72, "PAID", iso(now + 86400000L), null, 0);
            Object ok = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                new SubscriptionStatusCheck(manager, null, 0).invoke(scope, cont));
            assertEquals(status, status.equals("ACTIVE") || status.equals("LIFETIME") || status.equals("TRIAL"), ok);
        }
    }
}
