package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ViewRootForTest;
import app.browse.ViewMode;
import app.browse.VodBrowseItem;
import app.browse.VodContentLayout;
import app.focus.DpadKeyHandler;
import com.gartatix.player.StartCommand;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import provider.ProviderServer;

/**
 * The VOD grid's poster cells as VodContentLayout draws them (GridContentBuilder -> MediaGridContent) over 30 films whose
 * posters the provider stand-in serves: the visible cells load theirs through Coil, the grid's effect prefetches the rows
 * below into the poster cache (ImagePrefetcher -> BitmapLoader), a focused cell becomes the focused item, center opens it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-television")
public class PosterGridJobTest {
    ComponentActivity activity;

    void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            ViewRootForTest root = ComposeTree.root(activity.getWindow().getDecorView());
            if (root != null) root.measureAndLayoutForTest();
            Thread.sleep(20);
        }
    }

    void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) idle();
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void visiblePostersLoadAndTheRowsBelowArePrefetched() throws Exception {
        ShadowChoreographer.setPaused(true); // Coil's crossfade asks a frame after each frame: frames wait for the clock
        ProviderServer server = new ProviderServer(new File("src/test/resources/posters"), 0).start();
        String poster = server.baseUrl() + "/poster.png?";
        List<VodBrowseItem> films = new ArrayList<>();
        for (int i = 1; i <= 30; i++) films.add(new VodBrowseItem("m" + i, "Film " + i, poster + i, null, null, null, null, "Films", false, null, "l", 0));
        k1.StateMap byId = new k1.StateMap();
        v0.v0_2 focusedItem = (v0.v0_2) v0.p_2.y(null);
        List<Object> opened = new ArrayList<>();
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (kotlin.jvm.functions.Function2) new g1.e_2(1, true, (xa.e_2) (composer, changed) -> {
            float density = activity.getResources().getDisplayMetrics().density;
            z.s_2 box = new z.s_2(androidx.compose.ui.unit.AndroidDensity_androidKt.Density(activity),
                    androidx.compose.ui.unit.ConstraintsKt.Constraints(0, (int) (1280 * density), 0, (int) (720 * density)));
            new VodContentLayout(app.theme.TvDimensLocal.DEFAULT, "VOD", new c0.z_2(new LazyGridState(0, 0)), films, null,
                    focusedItem, false, () -> kotlin.Unit.INSTANCE, true, (v0.v0_2) v0.p_2.y(Boolean.FALSE), "Nothing here", null,
                    new DpadKeyHandler(), new AtomicInteger(0), gb.z_2.wrap(kotlinx.coroutines.CoroutineScopeKt.MainScope()),
                    Collections.emptyList(), "10", new b0.a0_2(new LazyListState(0, 0)), false, () -> kotlin.Unit.INSTANCE, byId,
                    new k1.StateMap(), x -> kotlin.Unit.INSTANCE, x -> { opened.add(x); return kotlin.Unit.INSTANCE; },
                    (v0.v0_2) v0.p_2.y(ViewMode.CATEGORY), new k1.StateMap(), (v0.v0_2) v0.p_2.y(Boolean.FALSE), new r1.z_2(),
                    (v0.v0_2) v0.p_2.y(Boolean.FALSE)).e(box, (Composer) composer, 0);
            return kotlin.Unit.INSTANCE;
        }));
        try {
            await(() -> PosterStartJobsTest.coilHas(poster + 1) && PosterStartJobsTest.coilHas(poster + 2));
            await(() -> PosterStartJobsTest.prefetched(poster + 30));
            assertFalse(PosterStartJobsTest.prefetched(poster + 1)); // a visible cell's poster is not prefetched
            ((r1.z_2) byId.get("m1")).requestFocus();
            idle();
            assertEquals(films.get(0), focusedItem.getValue());
            StartCommand.send(activity.getWindow().getDecorView(), "center");
            idle();
            assertEquals(Collections.singletonList(films.get(0)), opened);
        } finally {
            server.stop();
        }
    }
}
