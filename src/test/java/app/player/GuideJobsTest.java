package app.player;

import static app.player.ComposeTree.nodes;
import static app.player.ComposeTree.root;
import static app.player.ComposeTree.walk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import androidkeystore.AndroidKeyStoreStandIn;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.ViewModelProvider;
import app.db.BatchInsertTask;
import app.db.ChannelEntity;
import app.db.ChannelRepository;
import app.db.EpgChannelMatchEntity;
import app.db.EpgProgramEntity;
import app.db.EpgStore;
import app.db.SourceMediaMetaEntity;
import app.epg.ChannelFlows;
import com.gartatix.player.MainActivity;
import com.gartatix.player.data.GartatixDatabase;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The guide route from the start (home -> Movies -> the rail's "Guide" -> guide/{active source}): its channel rows with the programmes of the rows in view; a programme's choice keeps its focus; a channel's choice plays it (TaggedLambda kind 16). */
@RunWith(RobolectricTestRunner.class)
public class GuideJobsTest {

    @Test
    public void theGuideListsTheActiveSourcesChannelsAndAChoicePlaysIt() throws InterruptedException {
        AndroidKeyStoreStandIn.install();
        android.app.Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("gartatix_product", android.content.Context.MODE_PRIVATE).edit().putBoolean("first_run_done", true).commit();
        ChannelRepository repo = GartatixDatabase.getInstance(app).getSourceDao();
        List<ChannelEntity> rows = Arrays.asList(BrowseJobsTest.stored("a", "Alpha News", "News", 2), BrowseJobsTest.stored("b", "Beta Sports", "Sports", 1));
        BrowseJobsTest.run(c -> repo.upsertSyncState(BrowseJobsTest.source("src1", rows.size()), c));
        BrowseJobsTest.run(c -> repo.insertChannels(rows, c));
        // Alpha's programme on air (its EPG match x.a, generation 7): the guide loads it for the rows in view.
        EpgStore epg = GartatixDatabase.getInstance(app).getChannelDao();
        long now = System.currentTimeMillis();
        BrowseJobsTest.run(c -> epg.upsert(new SourceMediaMetaEntity("src1", "M3U", 0, null, null, 7L, null, null, 0, 0, 0, 1, 1, 1L, null,
                "", "", "", "M3U", null, "", "", false, true, true, true, 0L, "", "", "ACTIVE", 0L, 0L, false, false, false), c));
        BrowseJobsTest.run(c -> ChannelFlows.runInDatabase(epg.database, c, new BatchInsertTask(epg, Arrays.asList(
                new EpgProgramEntity(0L, "src1", "x.a", "p1", now - 600000L, now + 600000L, "Morning Edition", null, null, null, 7L)), 1), false, true));
        BrowseJobsTest.run(c -> ChannelFlows.runInDatabase(epg.database, c, new BatchInsertTask(epg,
                java.util.Collections.singletonList(new EpgChannelMatchEntity(0L, "src1", "a", "x.a", "EXACT", 7L)), 0), false, true));
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        current = a;
        CatalogViewModel vm = new ViewModelProvider(a).get(CatalogViewModel.class);
        boolean[] opened = {false};
        vm.switchSource("src1", false, ok -> { opened[0] = ok; return kotlin.Unit.INSTANCE; });
        await(() -> opened[0] && "src1".equals(vm.findActiveSourceId()));
        await(() -> texts(a).contains("Movies"));
        click(a, "Movies");
        await(() -> texts(a).contains("Guide"));
        click(a, "Guide");
        await(() -> texts(a).contains("Beta Sports") && texts(a).contains("Alpha News") && texts(a).contains("Morning Edition"));
        // A programme's click shows it above the rows, and its cell keeps the focus (not the guide's Back).
        LiveZonesJobTest.requestFocus(a, "Morning Edition");
        await(() -> ComposeTree.focusedTexts(a).contains("Morning Edition"));
        click(a, "Morning Edition");
        await(() -> java.util.Collections.frequency(texts(a), "Morning Edition") == 2);
        assertTrue(ComposeTree.focusedTexts(a).toString(), ComposeTree.focusedTexts(a).contains("Morning Edition"));
        // Beta Sports has no programme: its row offers its channel; it comes first (sortOrder).
        click(a, "No programme information");
        ChannelEntity beta = vm.getUiState().channels.stream().filter(ch -> "Beta Sports".equals(ch.name)).findFirst().get();
        await(() -> Long.valueOf(beta.internalId).equals(vm.getUiState().selectedChannelId));
        assertEquals(Long.valueOf(beta.internalId), vm.getUiState().selectedChannelId);
        await(() -> texts(a).equals(Arrays.asList("Beta Sports"))); // the player route: the chosen channel, full screen
    }

    /** Waits for the condition, the screen recomposed and laid out between checks. */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out on " + (current == null ? "" : texts(current)));
            idle();
            Thread.sleep(5);
        }
    }

    /** The main looper's clock moves on; then Compose's measure/layout pass runs, as compose ui-test runs it (Robolectric draws no frames). */
    private static void idle() {
        for (int i = 0; i < 5; i++) ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
        if (current != null) root(current.getWindow().getDecorView()).measureAndLayoutForTest();
    }

    private static android.app.Activity current;

    @SuppressWarnings("unchecked")
    private static List<String> text(SemanticsNode n) {
        List<String> out = new ArrayList<>();
        if (n.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString s : (List<AnnotatedString>) n.getConfig().get(SemanticsProperties.INSTANCE.getText())) out.add(s.getText());
        }
        // The rail's icons are named by their content descriptions.
        if (n.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription())) {
            out.addAll((List<String>) n.getConfig().get(SemanticsProperties.INSTANCE.getContentDescription()));
        }
        return out;
    }

    private static List<String> texts(android.app.Activity a) {
        List<String> out = new ArrayList<>();
        for (SemanticsNode n : nodes(a)) out.addAll(text(n));
        return out;
    }

    /** Clicks the nearest clickable node at or above the first node showing this text. */
    @SuppressWarnings("unchecked")
    private static void click(android.app.Activity a, String label) {
        for (SemanticsNode n : nodes(a)) {
            if (!text(n).contains(label)) continue;
            for (SemanticsNode p = n; p != null; p = p.getParent()) {
                if (p.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    ((AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>>) p.getConfig().get(SemanticsActions.INSTANCE.getOnClick()))
                            .getAction().invoke();
                    idle();
                    return;
                }
            }
        }
        throw new AssertionError("no clickable " + label + " in " + texts(a));
    }
}
