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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command: runs GartatixApp and MainActivity in Robolectric, then sends the keys of
 * -Dkeys (up,down,left,right,center,back; "text:..." types text) and prints the screen after each.
 * The licence stand-in (always refuses) is the backend (gartatix.backend.url); with
 * -Dprovider.data=DIR the provider stand-in serves DIR on 127.0.0.1 (its URL is printed, to type in).
 *   mvn -B -q test -Dtest=StartCommand -Dkeys=down,center
 */
@RunWith(RobolectricTestRunner.class)
public class StartCommand {
    @Test
    public void start() throws Exception {
        try (licence.LicenceServer backend = new licence.LicenceServer(403, "FORBIDDEN")) {
            System.setProperty("gartatix.backend.url", backend.url());
            String data = System.getProperty("provider.data");
            provider.ProviderServer server = data == null ? null : new provider.ProviderServer(new File(data), 0).start();
            if (server != null) System.out.println("provider stand-in: " + server.baseUrl());
            try {
                // By name, so that this file compiles while the start's classes are still out of the build.
                Class<? extends Activity> main = Class.forName("com.gartatix.player.MainActivity").asSubclass(Activity.class);
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(main).setup();
                View decor = controller.get().getWindow().getDecorView();
                show("start", decor);
                String keys = System.getProperty("keys", "");
                for (String key : keys.isEmpty() ? new String[0] : keys.split(",")) {
                    send(decor, key.trim());
                    show(key.trim(), decor);
                }
            } finally {
                if (server != null) server.stop();
            }
        }
    }

    static void idle() {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    static void send(View decor, String key) {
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
            default: throw new IllegalArgumentException("key " + key + ": up, down, left, right, center, back or text:...");
        }
        boolean handled = decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        int direction = code == KeyEvent.KEYCODE_DPAD_UP ? View.FOCUS_UP : code == KeyEvent.KEYCODE_DPAD_DOWN ? View.FOCUS_DOWN
                : code == KeyEvent.KEYCODE_DPAD_LEFT ? View.FOCUS_LEFT : code == KeyEvent.KEYCODE_DPAD_RIGHT ? View.FOCUS_RIGHT : 0;
        ViewRootForTest root = find(decor);
        if (!handled && direction != 0 && root != null && !((View) root).hasFocus()) {
            // What the window's input stage does with an arrow key nothing took (dispatchKeyEvent skips it): focus moves in.
            ((View) root).requestFocus(direction);
        }
    }

    /** Prints the Compose tree's texts, the focused node marked with "> ". */
    static void show(String after, View decor) {
        idle();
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
    }

    static ViewRootForTest find(View v) {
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
        int next = depth;
        if (line.length() > 0 || focused) {
            System.out.println("  ".repeat(depth) + (focused ? "> " : "  ") + (line.length() > 0 ? line : "(focused)"));
            next = depth + 1;
        }
        for (SemanticsNode child : node.getChildren()) print(child, next);
    }
}
