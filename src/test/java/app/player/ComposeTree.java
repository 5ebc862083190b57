package app.player;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.util.ArrayList;
import java.util.List;

/** The activity's Compose semantics tree as the screen tests read it: its texts, and a click on the node showing a text. */
final class ComposeTree {
    private ComposeTree() {}

    /**
     * Robolectric empties the main looper between tests; Compose's dispatcher of the main thread (one a JVM) that a late load
     * resumed on at a test's end then waits for its dropped callback for good, and no effect runs again: post it again.
     */
    static void wakeUiDispatcher() throws ReflectiveOperationException {
        Object d = androidx.compose.ui.platform.AndroidUiDispatcher.Companion.getMain().get(kotlin.coroutines.ContinuationInterceptor.Key);
        java.lang.reflect.Field scheduled = d.getClass().getDeclaredField("scheduledTrampolineDispatch"), handler = d.getClass().getDeclaredField("handler"),
                callback = d.getClass().getDeclaredField("dispatchCallback");
        for (java.lang.reflect.Field f : new java.lang.reflect.Field[]{scheduled, handler, callback}) f.setAccessible(true);
        if (scheduled.getBoolean(d)) ((android.os.Handler) handler.get(d)).post((Runnable) callback.get(d));
    }

    static ViewRootForTest root(View v) {
        if (v instanceof ViewRootForTest) return (ViewRootForTest) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ViewRootForTest r = root(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    static void walk(SemanticsNode n, List<SemanticsNode> out) {
        out.add(n);
        for (SemanticsNode c : n.getChildren()) walk(c, out);
    }

    static List<SemanticsNode> nodes(Activity a) {
        List<SemanticsNode> out = new ArrayList<>();
        walk(root(a.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    @SuppressWarnings("unchecked")
    static List<String> text(SemanticsNode n) {
        List<String> out = new ArrayList<>();
        if (n.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString s : (List<AnnotatedString>) n.getConfig().get(SemanticsProperties.INSTANCE.getText())) out.add(s.getText());
        }
        return out;
    }

    static List<String> texts(Activity a) {
        List<String> out = new ArrayList<>();
        for (SemanticsNode n : nodes(a)) out.addAll(text(n));
        return out;
    }

    /** The texts at and under the focused node, empty when nothing is focused. */
    static List<String> focusedTexts(Activity a) {
        List<String> out = new ArrayList<>();
        for (SemanticsNode n : nodes(a)) {
            if (!Boolean.TRUE.equals(androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getFocused()))) continue;
            List<SemanticsNode> under = new ArrayList<>();
            walk(n, under);
            for (SemanticsNode u : under) out.addAll(text(u));
        }
        return out;
    }

    /** Clicks the nearest clickable node at or above the node showing this text (the caller idles after). */
    @SuppressWarnings("unchecked")
    static void click(Activity a, String label) {
        for (SemanticsNode n : nodes(a)) {
            if (!text(n).contains(label)) continue;
            for (SemanticsNode p = n; p != null; p = p.getParent()) {
                if (p.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    ((AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>>) p.getConfig().get(SemanticsActions.INSTANCE.getOnClick()))
                            .getAction().invoke();
                    return;
                }
            }
        }
        throw new AssertionError("no clickable " + label + " in " + texts(a));
    }

    /** Clicks the nearest clickable node at or above the first node named by this content description (the rail's icons). */
    @SuppressWarnings("unchecked")
    static void clickIcon(Activity a, String description) {
        for (SemanticsNode n : nodes(a)) {
            List<String> d = androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
            if (d == null || !d.contains(description)) continue;
            for (SemanticsNode p = n; p != null; p = p.getParent()) {
                if (p.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    ((AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>>) p.getConfig().get(SemanticsActions.INSTANCE.getOnClick()))
                            .getAction().invoke();
                    return;
                }
            }
        }
        throw new AssertionError("no icon " + description + " in " + texts(a));
    }
}
