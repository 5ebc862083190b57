package app.player;

import static org.junit.Assert.assertEquals;

import android.view.View;
import androidx.activity.ComponentActivity;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.lifecycle.ViewModelProvider;
import app.epg.EpgRepository;
import app.focus.CatalogUiState;
import app.focus.FeatureFlags;
import app.focus.FocusNodeType;
import app.focus.FocusedNodeState;
import app.focus.KeyPerfTrace;
import app.focus.SourceMode;
import com.gartatix.player.StartCommand;
import com.gartatix.player.data.GartatixDatabase;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The live screen's D-pad zones (the live route's content, begun behind the licence gate as LiveRoutesJobsTest does): in the
 * LATEST_WINS mode a tap on the channel list is queued for the coordinator, which moves focus one row; at the list's end the
 * key is consumed and focus stays; a held key's repeats are folded into one hold (IDLE/TAP/HOLD), not queued; Left goes to
 * the side rail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-television")
public class LiveZonesJobTest {
    ComponentActivity a;

    @Test
    public void latestWinsTapsMoveTheChannelFocusAndStopAtTheEnd() throws Exception {
        androidkeystore.AndroidKeyStoreStandIn.install();
        android.app.Application app = RuntimeEnvironment.getApplication();
        GartatixDatabase.instance = null;
        app.db.ChannelRepository repo = GartatixDatabase.getInstance(app).getSourceDao();
        BrowseJobsTest.run(c -> repo.upsertSyncState(BrowseJobsTest.source("src1", 4), c));
        BrowseJobsTest.run(c -> repo.insertChannels(Arrays.asList(BrowseJobsTest.stored("a", "Alpha News", "News", 2),
                BrowseJobsTest.stored("b", "Beta Sports", "Sports", 1), BrowseJobsTest.stored("c", "Canal Noticias", "News", 3),
                BrowseJobsTest.stored("d", "Delta TV", "News", 4)), c));
        a = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        CatalogViewModel vm = new ViewModelProvider(a).get(CatalogViewModel.class);
        boolean[] opened = {false};
        vm.switchSource("src1", false, ok -> { opened[0] = ok; return kotlin.Unit.INSTANCE; });
        LiveRoutesJobsTest.await(() -> opened[0]);
        FeatureFlags.playerModeState.setValue(SourceMode.LATEST_WINS);
        // The key traces' frame loop re-posts itself every frame (as on a device, until a trace dump): frames come as the clock
        // moves (Robolectric's own choreographer moves the clock at each frame, so idling never ends).
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        Function0<Object> none = () -> kotlin.Unit.INSTANCE;
        EpgRepository epg = new EpgRepository(GartatixDatabase.getInstance(app));
        androidx.activity.compose.ComponentActivityKt.setContent(a, null, (composer, changed) -> {
            ComposeActions.channelListScreen(vm, epg, "__all__", none, none, none, none, none, none, none, none, none, false, null, composer, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
        await(() -> String.join("|", ComposeTree.texts(a)).contains("Delta TV"));
        // The live video lies over the preview slot (its bounds from StateSetter kind 2, placed by BoxMeasurePolicy): 16:9, right
        // of the channel list, not the whole screen.
        androidx.compose.ui.geometry.Rect video = null;
        for (SemanticsNode n : ComposeTree.nodes(a)) {
            if ("live_video_bounds".equals(n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getTestTag(), () -> null))) video = n.getBoundsInRoot();
        }
        org.junit.Assert.assertTrue(String.valueOf(video), video != null && video.getLeft() > 731 && video.getWidth() < 640);
        assertEquals(16f / 9f, video.getWidth() / video.getHeight(), 0.02f);
        requestFocus("Beta Sports"); // the first row (sort order 1)
        await(() -> FocusedNodeState.getFocusedNode() == FocusNodeType.CHANNEL);
        int queued = KeyPerfTrace.queuedTaps.get();

        key("down");
        await(() -> isFocused("Alpha News"));
        assertEquals(1, FocusedNodeState.focusedIndex.get());
        assertEquals(queued + 1, KeyPerfTrace.queuedTaps.get());
        key("down");
        await(() -> isFocused("Canal Noticias"));
        key("down");
        await(() -> isFocused("Delta TV"));
        key("down"); // the last row: LATEST_WINS_BOUNDARY consumes it
        org.junit.Assert.assertTrue(isFocused("Delta TV"));
        assertEquals(3, FocusedNodeState.focusedIndex.get());

        // A held up: the first press is a tap (queued: Canal Noticias), its repeats fold into one hold, never queued.
        int taps = KeyPerfTrace.queuedTaps.get();
        int holds = CatalogUiState.eventCount.get();
        press(0);
        await(() -> isFocused("Canal Noticias"));
        press(1);
        press(2);
        assertEquals(taps + 1, KeyPerfTrace.queuedTaps.get());
        assertEquals(holds + 1, CatalogUiState.eventCount.get()); // one hold began
        a.getWindow().getDecorView().dispatchKeyEvent(new android.view.KeyEvent(0, 0, android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_DPAD_UP, 0));
        StartCommand.idle();
        assertEquals(taps + 1, KeyPerfTrace.queuedTaps.get());
        key("left"); // Left on a channel hands focus to the side rail (NavRailKt's items: an icon each, no text)
        await(() -> FocusedNodeState.getFocusedNode() == FocusNodeType.SIDEBAR && "".equals(focused()));
    }

    /** The category column: All with the highlighted count, favourites, recent, one row a group (a long title cut); a click hands the group's title on. */
    @Test
    public void categoryColumnCutsLongTitlesAndHandsTheClickedGroupOn() throws Exception {
        androidkeystore.AndroidKeyStoreStandIn.install();
        a = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        List<Object> clicked = new java.util.ArrayList<>();
        xa.c_2 onClick = g -> { clicked.add(g); return kotlin.Unit.INSTANCE; };
        b0.a0_2 state = new b0.a0_2(new androidx.compose.foundation.lazy.LazyListState(0, 0));
        List<app.db.GroupCount> groups = Arrays.asList(new app.db.GroupCount("News", 12),
                new app.db.GroupCount("Documentaries and Science from Everywhere", 3));
        androidx.activity.compose.ComponentActivityKt.setContent(a, null, (composer, changed) -> {
            PlayerScreenKt.groupList(null, groups, onClick, 15, new java.util.HashMap<>(), state, androidx.compose.ui.Modifier.Companion, composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        await(() -> ComposeTree.texts(a).contains("News (12)"));
        assertEquals(Arrays.asList("All channels (15)", "Favourites", "Recent", "News (12)", "Documentaries and Science\u2026 (3)"),
                ComposeTree.texts(a));
        ComposeTree.click(a, "News (12)");
        StartCommand.idle();
        assertEquals(Arrays.asList("News"), clicked);
    }

    void press(int repeat) {
        a.getWindow().getDecorView().dispatchKeyEvent(new android.view.KeyEvent(0, 0, android.view.KeyEvent.ACTION_DOWN,
                android.view.KeyEvent.KEYCODE_DPAD_UP, repeat));
        StartCommand.idle();
    }

    void key(String k) throws InterruptedException {
        View decor = a.getWindow().getDecorView();
        StartCommand.send(decor, k);
        StartCommand.idle();
        ComposeTree.root(decor).measureAndLayoutForTest();
    }

    boolean isFocused(String name) {
        String f = focused();
        return f != null && f.contains(name);
    }

    String focused() {
        for (SemanticsNode n : ComposeTree.nodes(a)) {
            if (Boolean.TRUE.equals(n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getFocused(), () -> null))) {
                return under(n);
            }
        }
        return null;
    }

    /** The texts of a node and of the nodes under it (a channel row's name is a child of the focusable row). */
    static String under(SemanticsNode n) {
        List<SemanticsNode> all = new java.util.ArrayList<>();
        ComposeTree.walk(n, all);
        List<String> t = new java.util.ArrayList<>();
        for (SemanticsNode c : all) t.addAll(ComposeTree.text(c));
        return String.join("|", t);
    }

    void requestFocus(String name) {
        requestFocus(a, name);
    }

    /** Focuses the first focusable node with this name at or under it. */
    @SuppressWarnings("unchecked")
    static void requestFocus(android.app.Activity a, String name) {
        for (SemanticsNode n : ComposeTree.nodes(a)) {
            if (under(n).contains(name) && n.getConfig().contains(SemanticsActions.INSTANCE.getRequestFocus())) {
                ((Function0<Boolean>) n.getConfig().get(SemanticsActions.INSTANCE.getRequestFocus()).getAction()).invoke();
                return;
            }
        }
        throw new AssertionError("no focusable row " + name + " in " + ComposeTree.texts(a));
    }

    void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            StartCommand.idle();
            ComposeTree.root(a.getWindow().getDecorView()).measureAndLayoutForTest();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out on " + ComposeTree.texts(a) + " focused " + focused());
            Thread.sleep(10);
        }
    }
}
