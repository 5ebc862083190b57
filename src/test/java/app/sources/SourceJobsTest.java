package app.sources;

import static org.junit.Assert.*;

import android.content.Context;
import androidkeystore.AndroidKeyStoreStandIn;
import app.db.ChannelEntity;
import app.db.ChannelRepository;
import app.db.SourceEntity;
import app.sync.SeriesSyncer;
import com.gartatix.player.data.GartatixDatabase;
import java.util.Arrays;
import java.util.List;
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
import secret.store.UnavailableCredentials;

/** A stored source's playback URLs and its deletion, through the source extensions the config sync and the player call. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SourceJobsTest {
    static final String SRC = "xt1";
    Context context;
    GartatixDatabase db;
    SecureStore store;
    ChannelRepository sources;
    SeriesSyncer syncer;

    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> T run(Function1<Continuation, Object> body) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> body.invoke(cont));
    }

    String secret(String value) throws InterruptedException {
        return ((ApiSuccess<String>) run(c -> store.store(value, null, c))).value;
    }

    static ChannelEntity channel(String key, String ref, String nativeId) {
        return new ChannelEntity(0L, SRC, key, null, "Channel " + key, "channel " + key, "u-" + key, "c-" + key, ref, null, "News", 1, "", "LIVE", nativeId, "", "", "");
    }

    @Before
    public void open() throws Exception {
        AndroidKeyStoreStandIn.install();
        context = RuntimeEnvironment.getApplication();
        GartatixDatabase.instance = null;
        db = GartatixDatabase.getInstance(context);
        store = new SecureStore(context, db);
        sources = db.getSourceDao();
        syncer = new SeriesSyncer(context, db, store);
        String login = secret("http://127.0.0.1:8089/get.php?username=alice&password=s3cret&type=m3u_plus");
        SourceEntity source = new SourceEntity(SRC, "Panel", "XTREAM", "hash", "URL", null, login, false, "OK", 1L, 1L, 2, "READY", 1L, null, null, null, null, 0, "USER");
        run(c -> sources.upsertSyncState(source, c));
    }

    @After
    public void close() {
        db.close();
        GartatixDatabase.instance = null;
    }

    long idOf(String key) throws InterruptedException {
        List<ChannelEntity> rows = run(c -> sources.queryChannels(SRC, Arrays.asList(key), c));
        return rows.get(0).internalId;
    }

    @Test
    public void channelUrlComesFromItsSecretOrFromTheNativeLocator() throws Exception {
        String direct = secret("http://cdn.example.test/stream/7.m3u8");
        run(c -> sources.insertChannels(Arrays.asList(channel("a", direct, ""), channel("b", "native_loc:live:42", "")), c));
        long idA = idOf("a"), idB = idOf("b");
        ResolvedResult a = run(c -> ResolveChannelCoroutineKt.resolveChannel(syncer, idA, c));
        assertEquals("http://cdn.example.test/stream/7.m3u8", a.resolved.streamUrl);
        ResolvedResult b = run(c -> ResolveChannelCoroutineKt.resolveChannel(syncer, idB, c));
        assertEquals("http://127.0.0.1:8089/live/alice/s3cret/42.ts", b.resolved.streamUrl);
        assertTrue(run(c -> ResolveChannelCoroutineKt.resolveChannel(syncer, 99999L, c)) instanceof MissingResult);
        UrlResult url = run(c -> SourceUrlCoroutineKt.resolveSourceUrl(syncer, SRC, c));
        assertTrue(url.url.contains("username=alice"));
    }

    @Test
    public void deletingASourceRemovesItsRowsAndSecrets() throws Exception {
        String direct = secret("http://cdn.example.test/stream/8.m3u8");
        run(c -> sources.insertChannels(Arrays.asList(channel("a", direct, "")), c));
        String login = ((SourceEntity) run(c -> sources.findSource(SRC, c))).secretRef;
        run(c -> SourceUrlCoroutineKt.deleteSourceInTransaction(syncer, SRC, c));
        assertNull(run(c -> sources.findSource(SRC, c)));
        assertTrue(((List<?>) run(c -> sources.queryChannels(SRC, Arrays.asList("a"), c))).isEmpty());
        assertTrue(run(c -> store.read(direct, c)) instanceof UnavailableCredentials);
        assertTrue(run(c -> store.read(login, c)) instanceof UnavailableCredentials);
        assertTrue(run(c -> SourceUrlCoroutineKt.resolveSourceUrl(syncer, SRC, c)) instanceof NoSourceUrl);
    }
}
