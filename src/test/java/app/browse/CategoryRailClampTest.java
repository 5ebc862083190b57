package app.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.platform.ViewRootForTest;
import app.catalog2.VodBrowseCategory;
import com.gartatix.player.StartCommand;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The VOD browse screen's category rail (CarouselContent, coordinated keys): its index is clamped at both ends. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, qualifiers = "w1280dp-h720dp-land-television")
public class CategoryRailClampTest {
    View decor;
    v0.v0_2 index = (v0.v0_2) v0.p_2.y(0);

    void key(String k) throws InterruptedException {
        StartCommand.send(decor, k);
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            ViewRootForTest root = StartCommand.find(decor);
            if (root != null) root.measureAndLayoutForTest();
        }
    }

    @Test
    public void upOnTheFirstAndDownOnTheLastCategoryStayThere() throws Exception {
        List<VodBrowseCategory> categories = new ArrayList<>();
        for (int i = 0; i < 12; i++) categories.add(new VodBrowseCategory("c" + i, "Category " + i, false, false, i, 0));
        v0.v0_2 zone = (v0.v0_2) v0.p_2.y(ViewMode.UNKNOWN);
        v0.v0_2 focusedItem = (v0.v0_2) v0.p_2.y("a film");
        k1.StateMap byId = new k1.StateMap();
        List<Object> opened = new ArrayList<>();
        CarouselContent rail = new CarouselContent(true, "movies", new app.focus.DpadKeyHandler(), categories,
                new b0.a0_2(new LazyListState(0, 0)), new k1.StateMap(), "c0", (xa.c_2) z -> kotlin.Unit.INSTANCE,
                (xa.c_2) c -> opened.add(c), zone, index, byId, focusedItem);
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (kotlin.jvm.functions.Function2) new g1.e_2(1, true, (xa.e_2) (composer, changed) -> {
            rail.invoke(composer, 0);
            return kotlin.Unit.INSTANCE;
        }));
        decor = activity.getWindow().getDecorView();
        key("wait:0");
        ((r1.z_2) byId.get("c0")).requestFocus();
        key("up");
        assertEquals(ViewMode.CATEGORY, zone.getValue());
        assertEquals(0, index.getValue());
        key("down");
        key("down");
        assertEquals(2, index.getValue());
        for (int i = 0; i < 12; i++) key("down");
        assertEquals(11, index.getValue());
        key("center");
        assertEquals(categories.get(11), opened.get(0));
        assertNull(focusedItem.getValue());
    }
}
