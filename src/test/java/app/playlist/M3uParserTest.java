package app.playlist;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

public class M3uParserTest {

    @Test
    public void twoEntriesAreHandedOnAndAnExtinfWithoutColonIsSkipped() throws Exception {
        String playlist = "#EXTM3U\n"
                + "#EXTINF:-1 tvg-id=\"one\" group-title=\"News\",One\n"
                + "http://127.0.0.1/one.ts\n"
                + "#EXTINF broken\n"
                + "#EXTINF:-1 group-title=\"Movies\",Two\n"
                + "http://127.0.0.1/two.ts\n";
        List<Object> rows = new ArrayList<>();
        StreamingParseStats stats = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                M3uParser.INSTANCE.parsePlaylist(
                        new ByteArrayInputStream(playlist.getBytes(StandardCharsets.UTF_8)), 10,
                        (batch, c) -> { rows.addAll(batch); return Unit.INSTANCE; }, cont));
        assertEquals(2, rows.size());
        assertEquals(2, stats.channelCount);
        assertEquals(1, stats.skippedEntries);
    }

    @Test
    public void aSkippedEntrysTitleIsNotGivenToTheNextUrl() throws Exception {
        String playlist = "#EXTM3U\n"
                + "#EXTINF:-1,Skipped\n"
                + "rtmp://127.0.0.1/skipped\n"
                + "http://127.0.0.1/one.ts\n"
                + "#EXTINF:-1,Lost\n"
                + "#EXTINF broken\n"
                + "http://127.0.0.1/two.ts\n";
        List<Object> rows = new ArrayList<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                M3uParser.INSTANCE.parsePlaylist(
                        new ByteArrayInputStream(playlist.getBytes(StandardCharsets.UTF_8)), 10,
                        (batch, c) -> { rows.addAll(batch); return Unit.INSTANCE; }, cont));
        assertEquals("Channel 1", ((app.sync4.ParsedChannelRow) rows.get(0)).name);
        assertEquals("Channel 2", ((app.sync4.ParsedChannelRow) rows.get(1)).name);
    }
}
