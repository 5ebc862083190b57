package app.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** D-pad up/down on a lazy list: KeyNavigationHandler plans the move, ScrollToItemAction scrolls then focuses. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the handler needs no app
public class KeyNavigationHandlerTest {
    private final List<Float> scrolls = new ArrayList<>();
    private final PendingScroll pending = new PendingScroll();

    private KeyNavigationHandler handler(EdgeLayout layout, int focused, boolean select) {
        xa.a_2 layoutFn = () -> layout;
        xa.a_2 indexFn = () -> focused;
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> scroll = (d, dispatch, cont) -> {
            scrolls.add((Float) d);
            return d;
        };
        gb.z_2 scope = gb.z_2.wrap(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        return new KeyNavigationHandler(true, pending, new v0.e1_2<>(layoutFn), new v0.e1_2<>(indexFn), select, true, 0f,
                new v0.e1_2<>(new HashMap<>()), scope, new v0.e1_2<>(scroll));
    }

    private static EdgeLayout layout(EdgeRow... rows) {
        return new EdgeLayout(new ArrayList<>(Arrays.asList(rows)), 0, 1000, 2, 0, 1, true, true, true);
    }

    private static e2.b_2 key(int action, int code, int repeat) {
        return new e2.b_2(new KeyEvent(0, 0, action, code, repeat));
    }

    @Test
    public void downToRowPastTheEdgeScrollsItToTheStart() {
        KeyNavigationHandler h = handler(layout(new EdgeRow("a", 0, 0, 100), new EdgeRow("b", 1, 950, 100)), 0, false);
        assertEquals(Boolean.TRUE, h.a(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, 0)));
        assertEquals(1, pending.generation);
        assertEquals(KeyEvent.KEYCODE_DPAD_DOWN, pending.keyCode);
        assertFalse(scrolls.isEmpty());
        assertTrue(scrolls.size() <= 8);
        assertEquals(950f, scrolls.get(0), 0.01f);
    }

    @Test
    public void movingPastTheLastItemIsClaimedOnlyInSelectMode() {
        EdgeLayout l = layout(new EdgeRow("a", 0, 0, 100), new EdgeRow("b", 1, 100, 100));
        assertEquals(Boolean.FALSE, handler(l, 1, false).a(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, 0)));
        assertEquals(Boolean.TRUE, handler(l, 1, true).a(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, 0)));
        assertTrue(scrolls.isEmpty());
        assertNull(pending.job);
    }
}
