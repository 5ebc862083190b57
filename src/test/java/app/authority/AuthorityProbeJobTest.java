/*
 * Tests how AuthorityProbe picks the catalog authority for a source, running each probe against a
 * local ProviderServer that serves a panel built from catalog.json. setUp writes one active user
 * u/p with one category and one item per kind, then starts the server on a free port, and tearDown
 * stops it. Each test builds an origin URL from the server's base URL and checks the profile in
 * the returned Decision. A forced probe decides afresh, while a non-forced probe given a cached
 * profile reuses that profile.
 */
package app.authority;

import static org.junit.Assert.*;

import app.sync5.CatalogRepository;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import provider.ProviderServer;

/** The catalog authority decision (Xtream player API vs M3U) against the provider stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AuthorityProbeJobTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    ProviderServer server;

    @Before
    public void setUp() throws Exception {
        // The panel data sits in a per-test temporary folder, so every test starts from the same
        // catalog.
        File dir = folder.newFolder("panel");
        Files.write(new File(dir, "catalog.json").toPath(), ("{\"users\":[{\"username\":\"u\",\"password\":\"p\",\"status\":\"Active\"}],"
            + "\"live_categories\":[{\"category_id\":\"1\",\"category_name\":\"News\"}],"
            + "\"vod_categories\":[{\"category_id\":\"2\",\"category_name\":\"Films\"}],"
            + "\"series_categories\":[{\"category_id\":\"3\",\"category_name\":\"Shows\"}],"
            + "\"live_streams\":[{\"stream_id\":1,\"name\":\"One\",\"category_id\":\"1\"}],"
            + "\"vod_streams\":[{\"stream_id\":2,\"name\":\"Film\",\"category_id\":\"2\"}],"
            + "\"series\":[{\"series_id\":3,\"name\":\"Show\",\"category_id\":\"3\"}]}").getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the server bind any free port, and the tests read it back through baseUrl().
        server = new ProviderServer(dir, 0).start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Runs the suspend probe to completion on the test thread with runBlocking. The source id
     * "src1" and the name "Provider" are fixed, and force and cached choose between a fresh probe
     * and reuse.
     */
    Decision probe(boolean force, CatalogAuthorityProfile cached, String originUrl) throws Exception {
        return (Decision) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
            AuthorityProbe.INSTANCE.authorityProbe(force, cached, "src1", "Provider", originUrl, new CatalogRepository(), cont));
    }

    @Test
    public void fullPlayerApiMakesXtreamTheAuthority() throws Exception {
        // A get.php URL that carries the panel user's name and password. The asserts show that the
        // player API answers in full, so Xtream becomes the authority.
        Decision d = probe(true, null, server.baseUrl() + "/get.php?username=u&password=p&type=m3u_plus");
        assertEquals(AuthorityType.XTREAM_CANONICAL, d.profile.authorityType);
        assertEquals("PLAYER_API_PROBE_FULL", d.profile.reasonCode);
        assertFalse(d.reusedPersisted);
        // Same URL, not forced, with the first profile as the cache: the decision is marked as
        // reused with reason PERSISTED_REUSE.
        Decision again = probe(false, d.profile, server.baseUrl() + "/get.php?username=u&password=p&type=m3u_plus");
        assertTrue(again.reusedPersisted);
        assertEquals("PERSISTED_REUSE", again.profile.reasonCode);
    }

    @Test
    public void playlistWithoutCredentialsStaysM3u() throws Exception {
        // A plain playlist path carries no credentials, so the result stays M3U with reason
        // M3U_NO_EMBEDDED_CREDS.
        Decision d = probe(true, null, server.baseUrl() + "/lists/all.m3u");
        assertEquals(AuthorityType.M3U_CANONICAL, d.profile.authorityType);
        assertEquals("M3U_NO_EMBEDDED_CREDS", d.profile.reasonCode);
    }

    @Test
    public void refusedPanelFallsBackToM3u() throws Exception {
        // Credentials are present, but the password does not match the panel's user, so the probe
        // fails and the decision falls back to M3U.
        Decision d = probe(true, null, server.baseUrl() + "/get.php?username=u&password=wrong");
        assertEquals(AuthorityType.M3U_CANONICAL, d.profile.authorityType);
        assertEquals("PROBE_FAILED_FALLBACK_M3U", d.profile.reasonCode);
    }
}
