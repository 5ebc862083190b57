package com.gartatix.player;

import android.app.Activity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import java.io.File;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command: runs GartatixApp and MainActivity in Robolectric, then sends the keys of
 * -Dkeys (up,down,left,right,center,back; a remote's media keys playpause,fastforward,rewind; "text:..." types text;
 * "wait:MS" lets MS ms of real time pass, the clock with it) and prints the screen after each (-Dbounds=true: with each node's bounds).
 * The device's AndroidKeyStore is its stand-in. The licence stand-in (always refuses) is the backend (gartatix.backend.url); with
 * -Dprovider.data=DIR the provider stand-in serves DIR on 127.0.0.1 (its URL is printed; "{provider}" in a text key types it).
 * Keys go to the top window (a dialog is a window of its own, as on a device), and every window is printed.
 * -Dqualifiers=... sets the screen (Robolectric's default is a 320x470dp phone; w1280dp-h1080dp-land-television is a TV).
 *   mvn -B -q test -Dtest=StartCommand -Dkeys=down,center
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartCommand.DeviceRecreate.class)
public class StartCommand {
    static ActivityController<? extends Activity> controller;

    @Test
    public void start() throws Exception {
        try (licence.LicenceServer backend = new licence.LicenceServer(403, "FORBIDDEN")) {
            System.setProperty("gartatix.backend.url", backend.url());
            androidkeystore.AndroidKeyStoreStandIn.install(); // the device's key store (Robolectric has none)
            String data = System.getProperty("provider.data");
            provider.ProviderServer server = data == null ? null : new provider.ProviderServer(new File(data), 0).start();
            if (server != null) System.out.println("provider stand-in: " + server.baseUrl());
            try {
                if (System.getProperty("qualifiers") != null) { // the screen, e.g. -Dqualifiers=w1280dp-h1080dp-land-television (a TV)
                    org.robolectric.RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers"));
                }
                // The startup provider Android creates before any activity (ProcessLifecycleOwner: the app's background reset).
                Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.gartatix.player.androidx-startup");
                // By name, as the manifest names it.
                Class<? extends Activity> main = Class.forName("com.gartatix.player.MainActivity").asSubclass(Activity.class);
                controller = Robolectric.buildActivity(main).setup();
                show("start", controller.get().getWindow().getDecorView());
                // From here frames wait for the clock, as for a device's vsync: a poster's crossfade asks a frame after each
                // frame, and unpaused, Robolectric runs them at the same clock time without end.
                org.robolectric.shadows.ShadowChoreographer.setPaused(true);
                String keys = System.getProperty("keys", "");
                for (String key : keys.isEmpty() ? new String[0] : keys.split(",")) {
                    String k = server == null ? key.trim() : key.trim().replace("{provider}", server.baseUrl());
                    send(top(controller.get().getWindow().getDecorView()), k);
                    show(k, null);
                }
            } finally {
                if (server != null) server.stop();
            }
        }
    }

    /** Activity.recreate() as on a device: after the caller returns, the activity is recreated and its new window drawn. Robolectric's
     * own recreate asks for the new window's focus before any frame can run (frames wait for the clock here), where a device
     * draws the window first: the launcher lets that frame pass, then gives the window focus as the recreate would. */
    @Implements(Activity.class)
    public static class DeviceRecreate extends org.robolectric.shadows.ShadowActivity {
        @Implementation
        protected void recreate() {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                try {
                    controller.recreate();
                } catch (NullPointerException e) {
                    if (controller.get().getWindow().getDecorView().getViewRootImpl() != null) throw e;
                    ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the new window's first frame
                    controller.windowFocusChanged(true).topActivityResumed(true);
                }
            });
        }
    }

    public static void idle() {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    public static void send(View decor, String key) throws InterruptedException {
        if (key.startsWith("wait:")) { // the user waits: the clock goes with real time, so frames and delays run as on a device
            // (background work such as an import runs on its own threads)
            for (long t = System.currentTimeMillis(), end = t + Long.parseLong(key.substring(5)), now; t < end; t = now) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper((now = System.currentTimeMillis()) - t, java.util.concurrent.TimeUnit.MILLISECONDS);
                ViewRootForTest root = find(decor); // a device lays out what each frame draws: Robolectric draws none (show(), below)
                if (root != null) root.measureAndLayoutForTest();
            }
            return;
        }
        if (key.startsWith("text:")) {
            for (KeyEvent e : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(key.substring(5).toCharArray())) {
                decor.dispatchKeyEvent(e);
            }
            return;
        }
        int code;
        switch (key) {
            case "up": code = KeyEvent.KEYCODE_DPAD_UP; break;
            case "down": code = KeyEvent.KEYCODE_DPAD_DOWN; break;
            case "left": code = KeyEvent.KEYCODE_DPAD_LEFT; break;
            case "right": code = KeyEvent.KEYCODE_DPAD_RIGHT; break;
            case "center": code = KeyEvent.KEYCODE_DPAD_CENTER; break;
            case "back": code = KeyEvent.KEYCODE_BACK; break;
            case "playpause": code = KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE; break; // a TV remote's media keys
            case "fastforward": code = KeyEvent.KEYCODE_MEDIA_FAST_FORWARD; break;
            case "rewind": code = KeyEvent.KEYCODE_MEDIA_REWIND; break;
            default: throw new IllegalArgumentException("key " + key + ": up, down, left, right, center, back, playpause, fastforward, rewind, text:... or wait:MS");
        }
        boolean handled = decor.dispatchKeyEvent(remoteKey(KeyEvent.ACTION_DOWN, code));
        decor.dispatchKeyEvent(remoteKey(KeyEvent.ACTION_UP, code));
        int direction = code == KeyEvent.KEYCODE_DPAD_UP ? View.FOCUS_UP : code == KeyEvent.KEYCODE_DPAD_DOWN ? View.FOCUS_DOWN
                : code == KeyEvent.KEYCODE_DPAD_LEFT ? View.FOCUS_LEFT : code == KeyEvent.KEYCODE_DPAD_RIGHT ? View.FOCUS_RIGHT : 0;
        ViewRootForTest root = find(decor);
        if (!handled && direction != 0 && root != null && !((View) root).hasFocus()) {
            // What the window's input stage does with an arrow key nothing took (dispatchKeyEvent skips it): focus moves in.
            ((View) root).requestFocus(direction);
        }
    }

    static final android.view.InputDevice REMOTE = new android.view.InputDevice.Builder().setId(7).setName("remote")
            .setSources(android.view.InputDevice.SOURCE_DPAD).build();

    /** A key as a TV remote sends it: from a D-pad input device (text fields hand such arrows on to focus, as on a TV). */
    static KeyEvent remoteKey(int action, int code) {
        long now = android.os.SystemClock.uptimeMillis();
        KeyEvent e = new KeyEvent(now, now, action, code, 0, 0, REMOTE.getId(), 0, 0, android.view.InputDevice.SOURCE_DPAD);
        ((org.robolectric.shadows.ShadowInputEvent) org.robolectric.shadow.api.Shadow.extract(e)).setDevice(REMOTE);
        return e;
    }

    /** Prints the Compose tree's texts, the focused node marked with "> ". */
    static void show(String after, View decor) {
        idle();
        if (decor == null) decor = controller.get().getWindow().getDecorView(); // the activity's window now (a recreate makes a new one)
        ViewRootForTest root = find(decor);
        // Robolectric draws no frames once its clock has moved, so the layout pass (lazy lists' items) is run here,
        // as Compose's own test rule does.
        for (int i = 0; root != null && i < 3; i++) {
            root.measureAndLayoutForTest();
            idle();
        }
        System.out.println("=== after " + after);
        if (root == null) {
            System.out.println("(no Compose content)");
            return;
        }
        print(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), 0);
        for (View w : windows()) {
            ViewRootForTest r = w == decor ? null : find(w);
            if (r == null) continue;
            System.out.println("--- window " + w.getClass().getSimpleName());
            for (int i = 0; i < 3; i++) {
                r.measureAndLayoutForTest();
                idle();
            }
            print(r.getSemanticsOwner().getUnmergedRootSemanticsNode(), 0);
        }
    }

    /** The windows' root views, bottom first (WindowManagerGlobal's list: dialogs are windows of their own). */
    @SuppressWarnings("unchecked")
    public static List<View> windows() {
        try {
            Object g = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field f = g.getClass().getDeclaredField("mViews");
            f.setAccessible(true);
            return new java.util.ArrayList<>((List<View>) f.get(g));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The window a remote's keys go to: the top one. */
    public static View top(View decor) {
        List<View> all = windows();
        return all.isEmpty() ? decor : all.get(all.size() - 1);
    }

    public static ViewRootForTest find(View v) {
        if (v instanceof ViewRootForTest) return (ViewRootForTest) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ViewRootForTest r = find(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    static void print(SemanticsNode node, int depth) {
        List<?> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        Object edit = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getEditableText());
        boolean focused = Boolean.TRUE.equals(SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getFocused()));
        StringBuilder line = new StringBuilder();
        if (text != null) for (Object t : text) line.append(line.length() > 0 ? " " : "").append(t);
        if (edit != null) line.append(" [").append(edit).append("]");
        List<?> desc = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
        if (desc != null) for (Object d : desc) line.append(line.length() > 0 ? " " : "").append("(").append(d).append(")"); // icons
        int next = depth;
        if (line.length() > 0 || focused) {
            System.out.println("  ".repeat(depth) + (focused ? "> " : "  ") + (line.length() > 0 ? line : "(focused)") + (Boolean.getBoolean("bounds") ? " " + node.getBoundsInRoot() : ""));
            next = depth + 1;
        }
        for (SemanticsNode child : node.getChildren()) print(child, next);
    }
}
