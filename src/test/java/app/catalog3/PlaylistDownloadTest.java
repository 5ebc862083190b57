/*
 * Tests the playlist download of TypedDelegate kind 10 against a JDK HttpServer on a loopback
 * port. /list.m3u serves a small playlist with ETag "v1" and answers 304 when If-None-Match
 * carries that tag. /locked.m3u always answers 401, and /huge.json announces 3 GiB and writes
 * zero-filled chunks until the client stops reading. Each download goes into a temporary file that
 * tearDown deletes.
 */
package app.catalog3;

import static org.junit.Assert.*;

import app.callbacks.DefaultCallback;
import app.player.core.TypedDelegate;
import app.playlist.SourceHeaders;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The playlist download of the import (TypedDelegate kind 10, OkHttp) against a local HTTP server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlaylistDownloadTest {
    /**
     * One #EXTM3U header and one channel entry. The tests compare both the file's bytes and their
     * SHA-256 against this array.
     */
    static final byte[] PLAYLIST = "#EXTM3U\n#EXTINF:-1 group-title=\"News\",Alpha\nhttp://127.0.0.1/live/u/p/1.ts\n".getBytes(StandardCharsets.UTF_8);
    HttpServer server;
    String base;
    File file;

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/list.m3u", ex -> {
            // A conditional request that carries the cached ETag gets 304 with no body, which is
            // what the -1 length means.
            if ("\"v1\"".equals(ex.getRequestHeaders().getFirst("If-None-Match"))) {
                ex.sendResponseHeaders(304, -1);
            } else {
                ex.getResponseHeaders().add("ETag", "\"v1\"");
                ex.sendResponseHeaders(200, PLAYLIST.length);
                try (OutputStream out = ex.getResponseBody()) { out.write(PLAYLIST); }
            }
            ex.close();
        });
        server.createContext("/locked.m3u", ex -> { ex.sendResponseHeaders(401, -1); ex.close(); });
        server.createContext("/huge.json", ex -> {
            // 3L << 30 announces 3 GiB as the Content-Length. The loop writes 64 KiB chunks until
            // the client closes and a write throws, and then the exchange is closed.
            ex.sendResponseHeaders(200, 3L << 30);
            try (OutputStream out = ex.getResponseBody()) { for (byte[] chunk = new byte[65536];;) out.write(chunk); }
            catch (java.io.IOException stopped) { ex.close(); }
        });
        server.start();
        // The server was created with port 0, so the base URL uses the port it actually bound.
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        file = File.createTempFile("playlist", ".m3u");
    }

    @After
    public void stop() { server.stop(0); file.delete(); }

    /**
     * Downloads into the temp file with the given byte limit and cached validators;
     * SourceHeaders(null, 7) and DefaultCallback(22, 0) are the same on every call.
     */
    Object download(String path, long maxBytes, CatalogHttpValidators cached) throws InterruptedException {
        TypedDelegate client = new TypedDelegate(10);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                client.download(base + path, new SourceHeaders(null, 7), maxBytes, file, new DefaultCallback(22, (byte) 0), cached, cont));
    }

    @Test
    public void downloadsThePlaylistThenKeepsItWhenNotModified() throws Exception {
        SuccessFile first = (SuccessFile) download("/list.m3u", 268435456L, null);
        assertEquals(200, first.httpCode);
        assertEquals("\"v1\"", first.etag);
        assertArrayEquals(PLAYLIST, Files.readAllBytes(file.toPath()));
        StringBuilder hex = new StringBuilder();
        // Hex-encodes the SHA-256 in lowercase, two digits per byte, to match the form of
        // contentSha256.
        for (byte b : MessageDigest.getInstance("SHA-256").digest(PLAYLIST)) hex.append(String.format("%02x", b));
        assertEquals(hex.toString(), first.contentSha256);

        // Passing the first ETag as a validator makes the server answer 304. The result is
        // notModified with zero bytes written, and the file from the first download is left as it
        // was.
        SuccessFile again = (SuccessFile) download("/list.m3u", 268435456L, new CatalogHttpValidators(first.etag, null));
        assertEquals(304, again.httpCode);
        assertTrue(again.notModified);
        assertEquals(0L, again.bytesWritten);
        assertArrayEquals(PLAYLIST, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void refusedAndOverBudgetDownloadsFail() throws Exception {
        // A 401 maps to category AUTH_ERROR and keeps the status code.
        FailureWithTimeout refused = (FailureWithTimeout) download("/locked.m3u", 268435456L, null);
        assertEquals("AUTH_ERROR", refused.category);
        assertEquals(Integer.valueOf(401), refused.httpCode);

        // A 10-byte limit is below the playlist's size, so the download fails as STORAGE_ERROR and
        // the partial file is removed.
        FailureWithTimeout tooBig = (FailureWithTimeout) download("/list.m3u", 10L, null);
        assertEquals("STORAGE_ERROR", tooBig.category);
        assertFalse(file.exists());
    }

    @Test
    public void smallDownloadOfAHugeBodyIsOverBudget() throws Exception {
        TypedDelegate client = new TypedDelegate(10);
        // This overload takes no limit or target file, yet it still returns STORAGE_ERROR for the
        // endless 3 GiB body instead of reading it to the end.
        FailureWithDetails tooBig = (FailureWithDetails) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                client.download(base + "/huge.json", new SourceHeaders(null, 7), cont));
        assertEquals("STORAGE_ERROR", tooBig.category);
    }
}
