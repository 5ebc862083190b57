package app.player;


import android.app.Activity;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.View;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import com.gartatix.player.MainActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Base of the shell's job tests from the start, one test a class (each class runs in its own JVM: MainActivities built one
 * after another in one JVM found home in other states). The jobs
 * from the start (MainActivity, keys as a remote sends them to the top window): the rail's destinations,
 * a playback preference, the storage report and its confirm dialogs, the licence block against the refusing stand-in,
 * diagnostics. A stored list is opened first; home's "Settings" is six downs on the rail, then center.
 */
@Config(qualifiers = "w1280dp-h1080dp-land-television") // the settings sidebar (a plain Column) shows all its tabs
public abstract class ShellRemote {
    protected licence.LicenceServer backend;
    protected ActivityController<MainActivity> controller;
    protected Activity a;

    @Before
    public void start() throws Exception {
        backend = new licence.LicenceServer(403, "FORBIDDEN");
        System.setProperty("gartatix.backend.url", backend.url());
        androidkeystore.AndroidKeyStoreStandIn.install();
        com.gartatix.player.data.GartatixDatabase.instance = null; // the database of this test's application
        RuntimeEnvironment.getApplication().getSharedPreferences("gartatix_product", 0).edit().putBoolean("first_run_done", true).commit();
        if (!withAList()) {
            launch();
            return;
        }
        app.db.ChannelRepository repo = com.gartatix.player.data.GartatixDatabase.getInstance(RuntimeEnvironment.getApplication()).getSourceDao();
        BrowseJobsTest.run(c -> repo.upsertSyncState(BrowseJobsTest.source("src1", 2), c));
        BrowseJobsTest.run(c -> repo.insertChannels(java.util.Arrays.asList(BrowseJobsTest.stored("a", "Alpha News", "News", 2),
                BrowseJobsTest.stored("b", "Beta Sports", "Sports", 1)), c));
        launch();
        CatalogViewModel vm = new androidx.lifecycle.ViewModelProvider(controller.get()).get(CatalogViewModel.class);
        vm.switchSource("src1", false, ok -> kotlin.Unit.INSTANCE);
        await("Alpha News"); // home's Recent channels
        keys("down,down,down,down,down,down,center"); // home's rail: Home -> Live TV, Movies, Series, My Gartatix, Reload, Settings
        await("Categories");
    }

    /** Whether the test starts on settings with a stored list (src1: Alpha News, Beta Sports) opened. */
    protected boolean withAList() {
        return true;
    }

    private void launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        a = controller.get();
    }

    @After
    public void stop() {
        if (controller != null) controller.pause().stop().destroy(); // no composition of this activity outlives the test
        ShadowLooper.idleMainLooper(); // what destroy queued: dropped at the test's end, a later MainActivity in this JVM got no recomposition
        backend.close();
    }

    // --- the remote: keys to the top window (a dialog is a window of its own), from a D-pad device

    private static final InputDevice REMOTE = new InputDevice.Builder().setId(7).setName("remote").setSources(InputDevice.SOURCE_DPAD).build();

    protected void keys(String sequence) throws InterruptedException {
        for (String key : sequence.split(",")) {
            if (key.startsWith("text:")) { // typed on the remote's keyboard
                for (KeyEvent e : android.view.KeyCharacterMap.load(android.view.KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(key.substring(5).toCharArray())) {
                    windows().get(windows().size() - 1).dispatchKeyEvent(e);
                }
                layout();
                continue;
            }
            int code = key.equals("up") ? KeyEvent.KEYCODE_DPAD_UP : key.equals("down") ? KeyEvent.KEYCODE_DPAD_DOWN
                    : key.equals("left") ? KeyEvent.KEYCODE_DPAD_LEFT : key.equals("right") ? KeyEvent.KEYCODE_DPAD_RIGHT
                    : key.equals("center") ? KeyEvent.KEYCODE_DPAD_CENTER : KeyEvent.KEYCODE_BACK;
            List<View> windows = windows();
            View top = windows.get(windows.size() - 1);
            boolean handled = top.dispatchKeyEvent(remoteKey(KeyEvent.ACTION_DOWN, code));
            top.dispatchKeyEvent(remoteKey(KeyEvent.ACTION_UP, code));
            int direction = code == KeyEvent.KEYCODE_DPAD_UP ? View.FOCUS_UP : code == KeyEvent.KEYCODE_DPAD_DOWN ? View.FOCUS_DOWN
                    : code == KeyEvent.KEYCODE_DPAD_LEFT ? View.FOCUS_LEFT : code == KeyEvent.KEYCODE_DPAD_RIGHT ? View.FOCUS_RIGHT : 0;
            View root = (View) ComposeTree.root(top);
            if (!handled && direction != 0 && root != null && !root.hasFocus()) root.requestFocus(direction); // the input stage's focus search
            layout();
        }
    }

    private static KeyEvent remoteKey(int action, int code) {
        long now = android.os.SystemClock.uptimeMillis();
        KeyEvent e = new KeyEvent(now, now, action, code, 0, 0, REMOTE.getId(), 0, 0, InputDevice.SOURCE_DPAD);
        ((org.robolectric.shadows.ShadowInputEvent) org.robolectric.shadow.api.Shadow.extract(e)).setDevice(REMOTE);
        return e;
    }

    @SuppressWarnings("unchecked")
    private static List<View> windows() {
        try {
            Object g = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field f = g.getClass().getDeclaredField("mViews");
            f.setAccessible(true);
            return new ArrayList<>((List<View>) f.get(g));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Every window's Compose nodes (Robolectric draws no frames once its clock moved: the layout pass is run here). */
    private List<SemanticsNode> nodes() {
        List<SemanticsNode> out = new ArrayList<>();
        for (View w : windows()) {
            if (ComposeTree.root(w) == null) continue;
            ArrayList<SemanticsNode> stack = new ArrayList<>();
            stack.add(ComposeTree.root(w).getSemanticsOwner().getUnmergedRootSemanticsNode());
            while (!stack.isEmpty()) {
                SemanticsNode n = stack.remove(stack.size() - 1);
                out.add(n);
                stack.addAll(n.getChildren());
            }
        }
        return out;
    }

    protected List<String> texts() {
        List<String> out = new ArrayList<>();
        for (SemanticsNode n : nodes()) out.addAll(ComposeTree.text(n));
        return out;
    }

    /** The text at or under the focused node. */
    protected String focusedText() {
        for (SemanticsNode n : nodes()) {
            if (!Boolean.TRUE.equals(n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getFocused(), () -> null))) continue;
            for (SemanticsNode m = n; m != null; m = m.getChildren().isEmpty() ? null : m.getChildren().get(0)) {
                if (!ComposeTree.text(m).isEmpty()) return ComposeTree.text(m).get(0);
            }
        }
        return null;
    }

    protected boolean selected(String text) {
        for (SemanticsNode n : nodes()) {
            if (!ComposeTree.text(n).contains(text)) continue;
            for (SemanticsNode p = n; p != null; p = p.getParent()) {
                if (Boolean.TRUE.equals(p.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getSelected(), () -> null))) return true;
            }
        }
        return false;
    }

    private static Throwable crash;

    protected void layout() {
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crash = e); // a composition's exception only prints
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 5; j++) ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            for (View w : windows()) if (ComposeTree.root(w) != null) ComposeTree.root(w).measureAndLayoutForTest();
        }
        if (crash != null) throw new AssertionError(crash);
    }

    protected void await(String text) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!texts().contains(text)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no " + text + " in " + texts());
            layout();
            Thread.sleep(20);
        }
    }
}
