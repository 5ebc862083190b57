package app.player;

import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An import watched and retried from the start: nothing navigates to the "import" route, so my list's add dialog shows the
 * import's outcome and the list's Reload retries it (here once the provider stand-in serves the list); its Delete, confirmed,
 * removes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellImportRetryJobTest extends ShellRemote {
    @Override
    protected boolean withAList() {
        return false;
    }

    @Test
    public void aFailedImportIsRetriedFromMyList() throws Exception {
        File dir = Files.createTempDirectory("provider").toFile();
        provider.ProviderServer server = new provider.ProviderServer(dir, 0).start();
        try {
            keys("down,down,down,down,center,left,right,center,right,center"); // home's rail -> My Gartatix (left: on its rail either way) -> Add list -> Full list (URL)
            keys("down,text:Mi lista,down,text:" + server.baseUrl() + "/list.m3u,down,center");
            await("Import failed");
            Files.write(new File(dir, "list.m3u").toPath(), "#EXTM3U\n#EXTINF:-1 group-title=\"News\",One\nhttp://127.0.0.1:1/live/1.ts\n".getBytes("UTF-8"));
            keys("right,center,down,right,center"); // Close; the list's Reload
            keys("back");
            await("One"); // home lists the imported channel
            keys("down,down,down,down,center,left,right,down,right,right,center"); // My Gartatix again; the list's Delete
            await("Delete this list?");
            keys("right,center,back"); // its Delete, then home
            await("Add a list to start watching.");
        } finally {
            server.stop();
        }
    }
}
