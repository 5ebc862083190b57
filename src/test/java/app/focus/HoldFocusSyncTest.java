package app.focus;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.foundation.gestures.ScrollableDefaults;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The LATEST_WINS D-pad coordinator (KeyEventHandler, NavigationLauncher's focus-sync job): a held key on the channel list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HoldFocusSyncTest {
    /** The hold's frame tracking (FrameTimer's frame loop) is stopped as the trace dump stops it, so the looper can idle. */
    static void idle() {
        FrameMetrics.reset();
        ShadowLooper.idleMainLooper();
    }

    static Object key(KeyEventHandler keys, int action, int repeat) {
        Object consumed = keys.a(new e2.b_2(new KeyEvent(0L, 0L, action, KeyEvent.KEYCODE_DPAD_DOWN, repeat)));
        idle();
        return consumed;
    }

    @Test
    public void aHeldDownKeyStepsTheChannelListAndItsReleaseCommitsTheTarget() {
        CatalogUiState.reset();
        FocusedNodeState.setFocusedNode(FocusNodeType.CHANNEL, 2);
        b0.a0_2 categories = new b0.a0_2(new LazyListState(0, 0));
        b0.a0_2 channels = new b0.a0_2(new LazyListState(0, 0));
        // Six channel rows of 100 dp in a list 100 dp high: one row in view.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (kotlin.jvm.functions.Function2) new g1.e_2(1, true, (xa.e_2) (composer, changed) -> {
            Composer c = (Composer) composer;
            r4.i.a(z.LayoutKt.height(Modifier.Companion, 100f), channels, z.LayoutKt.paddingValues(0f), true,
                    ScrollableDefaults.INSTANCE.flingBehavior(c, 0), true, null, Alignment.Companion.getStart(),
                    Arrangement.INSTANCE.getTop(), Alignment.Companion.getTop(), Arrangement.INSTANCE.getStart(),
                    (kotlin.jvm.functions.Function1) scope -> {
                        ((b0.i) scope).q(6, null, (kotlin.jvm.functions.Function1) i -> null, (kotlin.jvm.functions.Function4) (item, index, rc, rchanged) -> {
                            z.b_2.d(z.b_2.m(Modifier.Companion, 100f), (Composer) rc);
                            return kotlin.Unit.INSTANCE;
                        });
                        return kotlin.Unit.INSTANCE;
                    }, c, 0, 0, 0);
            return kotlin.Unit.INSTANCE;
        }));
        idle();
        v0.v0_2 categoryCount = (v0.v0_2) v0.p_2.y(5);
        v0.v0_2 channelCount = (v0.v0_2) v0.p_2.y(6);
        ib.g_2 queue = (ib.g_2) ib.j_2.a(-1, 6, null);
        KeyEventHandler keys = new KeyEventHandler(SourceMode.LATEST_WINS, new DpadKeyHandler(), channels, new AtomicBoolean(false),
                categoryCount, channelCount, queue);
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        try {
            // NavigationLauncher's second job, as it launches it (its first, the tap collector, needs the screen's focus manager).
            gb.c0_2.v(scope, null, new EpgDownloadJob(new AtomicBoolean(false), categoryCount, channelCount, categories, channels,
                    (v0.v0_2) v0.p_2.y(Map.of()), (v0.v0_2) v0.p_2.y(Map.of(channels, "channels")), null), 3);
            idle();
            // The repeats are one hold: consumed, each moving the target one row down and scrolling it into view.
            assertEquals(true, key(keys, KeyEvent.ACTION_DOWN, 1));
            assertEquals(3, CatalogUiState.target.get());
            assertEquals(3, channels.a.getFirstVisibleItemIndex());
            key(keys, KeyEvent.ACTION_DOWN, 2);
            key(keys, KeyEvent.ACTION_DOWN, 3);
            assertEquals(5, CatalogUiState.target.get());
            assertEquals(5, channels.a.getFirstVisibleItemIndex());
            // The last channel holds the target there; focus stays put until the release.
            key(keys, KeyEvent.ACTION_DOWN, 4);
            assertEquals(5, CatalogUiState.target.get());
            assertEquals(2, FocusedNodeState.focusedIndex.get());
            // The release commits the target as the focused channel.
            assertEquals(true, key(keys, KeyEvent.ACTION_UP, 0));
            assertEquals(5, FocusedNodeState.focusedIndex.get());
            assertEquals(FocusNodeType.CHANNEL, FocusedNodeState.getFocusedNode());
            assertEquals(-1, CatalogUiState.target.get());
            assertEquals(0, categories.a.getFirstVisibleItemIndex());
        } finally {
            CoroutineScopeKt.cancel(scope, null);
        }
    }
}
