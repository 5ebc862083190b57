/*
 * Tests AuthorityStore's publish states for a source in the app database. A generation either
 * moves from building through validation to active, or is rejected when an interrupted build is
 * recovered. setUp inserts or replaces the source row "src1" so the store has a row to update, and
 * load() reads the stored profile back through SourceRepository.loadSourceConfig after each step.
 * One test instead runs CatalogHelper.importXtreamCatalog and checks the source's importStatus
 * column.
 */
package app.authority;

import static org.junit.Assert.*;

import com.gartatix.player.data.GartatixDatabase;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The catalog publish state of a source (AuthorityStore), kept in its source_media_meta row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AuthorityStoreJobTest {
    GartatixDatabase db;
    AuthorityStore store;

    @Before
    public void setUp() {
        db = GartatixDatabase.getInstance(RuntimeEnvironment.getApplication());
        // INSERT OR REPLACE keeps setUp repeatable when the database already holds src1;
        // activeGeneration starts at 0.
        db.getOpenHelper().getWritableDatabase().execSQL("INSERT OR REPLACE INTO sources(sourceId, displayName, sourceType, sourceReferenceHash, originKind, "
            + "protectedFlag, credentialsStatus, importedAt, updatedAt, channelCount, importStatus, activeGeneration) VALUES(?,?,?,?,?,?,?,?,?,?,?,?)",
            new Object[]{"src1", "Provider", "AUTHENTICATED_MEDIA", "h", "URL", 1, "OK", 0L, 0L, 0, "READY", 0L});
        store = new AuthorityStore(db);
    }

    /**
     * An Xtream profile in state ACTIVE with the given active generation; every other field is the
     * same in all tests.
     */
    static CatalogAuthorityProfile profile(long active) {
        return new CatalogAuthorityProfile("src1", AuthorityType.XTREAM_CANONICAL, "PLAYER_API", true, true, true, true, 5L,
            "PLAYER_API_PROBE_FULL", "HIGH", PublishState.ACTIVE, active, 0L, false, false, false);
    }

    CatalogAuthorityProfile load() throws Exception {
        return (CatalogAuthorityProfile) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> SourceRepository.INSTANCE.loadSourceConfig(db, "src1", c));
    }

    @Test
    public void buildingThenActivePromotesTheGeneration() throws Exception {
        // The building generation comes out one above the active one: active 4 gives 5 here, and
        // active 0 gives 1 in the rejection test. The active generation stays 4 until
        // publishActive runs.
        BeginResult begin = (BeginResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> store.publishBuilding(profile(4), true, c));
        assertEquals(5L, begin.buildingGeneration);
        assertEquals(PublishState.BUILDING, load().publishState);
        assertEquals(5L, load().buildingCatalogGeneration);
        assertEquals(4L, load().activeCatalogGeneration);
        CatalogAuthorityProfile building = load();
        // validateSnapshot takes the building profile as it was loaded back, and its result is
        // what publishActive receives.
        CatalogAuthorityProfile validating = (CatalogAuthorityProfile) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> store.validateSnapshot(building, c));
        CatalogAuthorityProfile active = (CatalogAuthorityProfile) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (s, c) -> store.publishActive(validating, true, false, true, false, c));
        CatalogAuthorityProfile stored = load();
        assertEquals(PublishState.ACTIVE, stored.publishState);
        // After publishing, building generation 5 has become the active one and the building slot
        // is cleared back to 0.
        assertEquals(5L, stored.activeCatalogGeneration);
        assertEquals(0L, stored.buildingCatalogGeneration);
        assertFalse(stored.authoritativeMovies);
        assertEquals(AuthorityType.XTREAM_CANONICAL, stored.authorityType);
        // The profile that publishActive returns equals the stored row, so a caller can use the
        // result without reloading.
        assertEquals(active, stored);
    }

    @Test
    public void anAccountWithoutEndpointsEndsFailedNotImporting() throws Exception {
        // AndroidKeyStoreStandIn is installed before the SecureStore below is created.
        androidkeystore.AndroidKeyStoreStandIn.install();
        android.content.Context context = RuntimeEnvironment.getApplication();
        app.sync3.CatalogHelper helper = new app.sync3.CatalogHelper(context, db, new secret.store.SecureStore(context, db), 2);
        // A server address with no user and password gives no endpoints.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> helper.importXtreamCatalog("src1", "http://127.0.0.1:9", "http://127.0.0.1:9",
            profile(0), null, System.nanoTime(), phase -> kotlin.Unit.INSTANCE, new CatalogIngestMetrics(), c));
        // The import returns without throwing and must leave the source's importStatus as FAILED.
        try (android.database.Cursor cursor = db.getOpenHelper().getReadableDatabase().query("SELECT importStatus FROM sources WHERE sourceId = 'src1'")) {
            assertTrue(cursor.moveToFirst());
            assertEquals("FAILED", cursor.getString(0));
        }
    }

    @Test
    public void interruptedBuildIsRejectedAndTheActiveCatalogStays() throws Exception {
        // Publishing from active generation 0 opens building generation 1.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> store.publishBuilding(profile(0), false, c));
        assertEquals(1L, load().buildingCatalogGeneration);
        // recoverInterrupted handles the open building generation: the state becomes REJECTED, the
        // building slot returns to 0, and active generation 0 is left untouched.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> store.recoverInterrupted("src1", c));
        CatalogAuthorityProfile stored = load();
        assertEquals(PublishState.REJECTED, stored.publishState);
        assertEquals(0L, stored.buildingCatalogGeneration);
        assertEquals(0L, stored.activeCatalogGeneration);
    }
}
