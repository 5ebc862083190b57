/*
 * Imports XMLTV guides written to the cache directory through TrackMatcher.importFile for source
 * m3u1, then reads channel matches and now/next programmes through the EPG DAO. open resets the
 * database singleton and installs AndroidKeyStoreStandIn before building the matcher with a
 * SecureStore. It then stores the source with four channels: two with guide ids, one with none,
 * and one whose id appears in no guide. The single test imports three guides in order. A good
 * guide raises the generation and replaces the previous programmes, while an empty guide fails and
 * leaves them in place.
 */
package app.epg;

import static org.junit.Assert.*;

import android.content.Context;
import androidkeystore.AndroidKeyStoreStandIn;
import app.db.ChannelEntity;
import app.db.ChannelRepository;
import app.db.EpgChannelMatchEntity;
import app.db.EpgProgramEntity;
import app.db.EpgStore;
import app.db.SourceEntity;
import app.db.SourceMediaMetaEntity;
import com.gartatix.player.data.GartatixDatabase;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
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
import secret.store.SecureStore;

/** An XMLTV file imported through TrackMatcher.importFile (EpgRefreshJob), then now/next read through the EPG DAO. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EpgImportJobTest {
    static final String SRC = "m3u1";
    /**
     * One minute in milliseconds, used to place programmes around the current time.
     */
    static final long MIN = 60_000L;
    Context context;
    GartatixDatabase db;
    TrackMatcher matcher;
    EpgStore epg;

    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> T run(Function1<Continuation, Object> body) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> body.invoke(cont));
    }

    /**
     * Formats epoch milliseconds in XMLTV's yyyyMMddHHmmss form in UTC and appends the +0000
     * offset, e.g. 0 gives "19700101000000 +0000".
     */
    static String t(long ms) {
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(ms)) + " +0000";
    }

    /**
     * One programme element whose description is "About " plus the title and whose category is
     * always News.
     */
    static String programme(String ch, long start, long stop, String title) {
        return "<programme channel=\"" + ch + "\" start=\"" + t(start) + "\" stop=\"" + t(stop) + "\"><title lang=\"en\">" + title
                + "</title><desc>About " + title + "</desc><category>News</category></programme>\n";
    }

    static ChannelEntity channel(String key, String tvgId, String name) {
        return new ChannelEntity(0L, SRC, key, tvgId, name, name.toLowerCase(Locale.US), "u-" + key, "c-" + key, "ref-" + key, null, "News", 1, "", "LIVE", key, "", "", "");
    }

    /**
     * Every call overwrites the same guide.xml, so an import reads only the body of the latest
     * call.
     */
    File xmltv(String body) throws Exception {
        File f = new File(context.getCacheDir(), "guide.xml");
        Files.write(f.toPath(), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv generator-info-name=\"test\">\n" + body + "</tv>\n")
                .getBytes(StandardCharsets.UTF_8));
        return f;
    }

    /**
     * try-with-resources closes the stream only after run returns, and run blocks until the import
     * has finished reading.
     */
    ImportResult importFile(File f) throws Exception {
        try (FileInputStream in = new FileInputStream(f)) {
            return run(c -> matcher.importFile(SRC, in, c));
        }
    }

    @Before
    public void open() throws Exception {
        AndroidKeyStoreStandIn.install();
        context = RuntimeEnvironment.getApplication();
        // Clearing the singleton makes getInstance open a database for this test instead of
        // reusing one left by another test.
        GartatixDatabase.instance = null;
        db = GartatixDatabase.getInstance(context);
        matcher = new TrackMatcher(db, new SecureStore(context, db));
        epg = db.getChannelDao();
        ChannelRepository sources = db.getSourceDao();
        SourceEntity source = new SourceEntity(SRC, "List", "M3U", "hash", "URL", null, null, false, "NONE", 1L, 1L, 0, "READY", 1L, null, null, null, null, 0, "USER");
        run(c -> sources.upsertSyncState(source, c));
        // Channel b's guide id differs from the guide's only in letter case. c has no guide id and
        // must be matched by name, and d's id names no guide channel.
        run(c -> sources.insertChannels(Arrays.asList(channel("a", "bbc1.uk", "BBC One"), channel("b", "CNN.us", "CNN"),
                channel("c", null, "Sky Sport 1"), channel("d", "nowhere", "Unknown")), c));
    }

    @After
    public void close() {
        // Closing and clearing the singleton keeps this database from leaking into the next test.
        db.close();
        GartatixDatabase.instance = null;
    }

    @Test
    public void xmltvImportFillsTheGuideAndNowNextIsReadable() throws Exception {
        // Programme times are built around the real clock, and the lookups below use this same
        // instant.
        long now = System.currentTimeMillis();
        File f = xmltv("<channel id=\"bbc1.uk\"><display-name>BBC One</display-name><icon src=\"http://img.test/bbc.png\"/></channel>\n"
                + "<channel id=\"cnn.us\"><display-name>CNN International</display-name></channel>\n"
                + "<channel id=\"sky.sp1\"><display-name>SKY SPORT-1</display-name></channel>\n"
                + programme("bbc1.uk", now - 30 * MIN, now + 30 * MIN, "Morning News")
                + programme("bbc1.uk", now + 30 * MIN, now + 90 * MIN, "Weather")
                + programme("cnn.us", now - 10 * MIN, now + 50 * MIN, "Newsroom")
                + programme("sky.sp1", now + 5 * MIN, now + 120 * MIN, "Match Day")
                + programme("bbc1.uk", now + 200 * MIN, now + 100 * MIN, "Backwards")); // stop before start: skipped
        ImportResult r = importFile(f);
        assertTrue(String.valueOf(r), r instanceof ImportSuccess);
        ImportSuccess ok = (ImportSuccess) r;
        // The first import into the source is generation 1, and the same value is written to the
        // source's media meta.
        assertEquals(1L, ok.generation);
        assertEquals(3, ok.channels);
        // Five programmes are written, but the last stops before it starts, so 4 are stored.
        assertEquals(4, ok.programmes);
        SourceMediaMetaEntity meta = run(c -> epg.findMeta(SRC, c));
        assertEquals(1L, meta.epgGeneration);

        // Channel matching: exact tvg-id, case-insensitive tvg-id, display name, none.
        EpgChannelMatchEntity a = run(c -> epg.getForChannelSuspend("a", SRC, c));
        assertEquals("bbc1.uk", a.xmltvChannelId);
        assertEquals("EXACT", a.confidence);
        EpgChannelMatchEntity b = run(c -> epg.getForChannelSuspend("b", SRC, c));
        assertEquals("cnn.us", b.xmltvChannelId);
        EpgChannelMatchEntity cm = run(c -> epg.getForChannelSuspend("c", SRC, c));
        assertEquals("sky.sp1", cm.xmltvChannelId);
        // The guide's display name differs from "Sky Sport 1" in case and punctuation yet still
        // matches. The match is recorded as FALLBACK rather than EXACT.
        assertEquals("FALLBACK", cm.confidence);
        EpgChannelMatchEntity d = run(c -> epg.getForChannelSuspend("d", SRC, c));
        // d still gets a match row, with a null guide id and UNMATCHED, so all four channels have
        // a row.
        assertNull(d.xmltvChannelId);
        assertEquals("UNMATCHED", d.confidence);

        // Now/next of channel a.
        EpgProgramEntity current = run(c -> epg.getNowProgramSuspend(SRC, a.xmltvChannelId, now, c));
        EpgProgramEntity next = run(c -> epg.getNextProgramSuspend(SRC, a.xmltvChannelId, now, c));
        assertEquals("Morning News", current.title);
        assertEquals("About Morning News", current.description);
        assertEquals("Weather", next.title);
        // Match Day starts 5 minutes from now, so it is next on sky.sp1 while nothing is on now.
        EpgProgramEntity skyNext = run(c -> epg.getNextProgramSuspend(SRC, "sky.sp1", now, c));
        assertEquals("Match Day", skyNext.title);
        assertNull(run(c -> epg.getNowProgramSuspend(SRC, "sky.sp1", now, c)));

        // A second guide becomes generation 2 and replaces the first.
        ImportResult r2 = importFile(xmltv("<channel id=\"bbc1.uk\"><display-name>BBC One</display-name></channel>\n"
                + programme("bbc1.uk", now - 5 * MIN, now + 25 * MIN, "Breakfast")));
        assertEquals(2L, ((ImportSuccess) r2).generation);
        EpgProgramEntity current2 = run(c -> epg.getNowProgramSuspend(SRC, "bbc1.uk", now, c));
        assertEquals("Breakfast", current2.title);
        assertNull(run(c -> epg.getNextProgramSuspend(SRC, "bbc1.uk", now, c)));
        assertNull(run(c -> epg.getNowProgramSuspend(SRC, "cnn.us", now, c)));

        // An empty guide fails and keeps generation 2.
        ImportResult r3 = importFile(xmltv(""));
        assertTrue(r3 instanceof ImportFailure);
        // The failure reports that the previous guide was kept, and Breakfast is still current.
        assertTrue(((ImportFailure) r3).preservedPrevious);
        assertEquals("Breakfast", ((EpgProgramEntity) run(c -> epg.getNowProgramSuspend(SRC, "bbc1.uk", now, c))).title);
    }
}
