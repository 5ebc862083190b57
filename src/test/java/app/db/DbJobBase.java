package app.db;


import android.content.Context;
import com.gartatix.player.data.GartatixDatabase;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's database opened as the program opens it (in Robolectric's files), and the calls the job tests share. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public abstract class DbJobBase {
    static final String SRC = "src1";
    Context context;
    GartatixDatabase db;

    /** Runs one suspend call of the program to its end (the lambda gets the continuation). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> T run(Function1<Continuation, Object> body) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> body.invoke(cont));
    }

    static SourceEntity source(String id) {
        return new SourceEntity(id, "Source " + id, "M3U", "hash-" + id, "URL", null, null, false, "NONE", 1L, 1L, 0, "OK", 1L, null, null, null, null, 0, "USER");
    }

    static ChannelEntity channel(String key, String name, String group, int sort) {
        return new ChannelEntity(0L, SRC, key, null, name, name.toLowerCase(), "u-" + key, "c-" + key, "ref-" + key, null, group, sort, "", "LIVE", key, "", "", "");
    }

    @Before
    public void open() {
        context = RuntimeEnvironment.getApplication();
        GartatixDatabase.instance = null;
        db = GartatixDatabase.getInstance(context);
    }

    @After
    public void close() {
        db.close();
        GartatixDatabase.instance = null;
    }

    /** A source with channels A, B, C; returns the channels as stored (with their internal ids), by key. */
    List<ChannelEntity> sourceWithChannels() throws InterruptedException {
        ChannelRepository repo = db.getSourceDao();
        run(c -> repo.upsertSyncState(source(SRC), c));
        run(c -> repo.insertChannels(Arrays.asList(channel("a", "Alpha News", "News", 2), channel("b", "Beta Sports", "Sports", 1),
                channel("c", "Canal Noticias", "News", 3)), c));
        List<ChannelEntity> rows = run(c -> repo.queryChannels(SRC, Arrays.asList("a", "b", "c"), c));
        rows.sort((x, y) -> x.stableChannelKey.compareTo(y.stableChannelKey));
        return rows;
    }
}
