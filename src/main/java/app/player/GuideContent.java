package app.player;

import app.epg.EpgRepository;
import com.gartatix.player.data.GartatixDatabase;

/**
 * The guide route's content (ComposableScreen variant 0, inside the nav rail host). The first commit's content is
 * app.ui2.ActionDispatcher kind 15 (PlayerScreenKt.inputRow with app.jobs.TaggedLambda kind 16), which can't compile
 * yet (README: "The start"); until it does, the route shows the live route's programme guide (ComposeActions.epgScreen)
 * of the same view model, Back popping the route as the live route's guide does.
 */
public final class GuideContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String sourceId;
    public final b7.a0_2 navController;
    public final CatalogViewModel viewModel;

    public GuideContent(String sourceId, b7.a0_2 navController, CatalogViewModel viewModel) {
        this.sourceId = sourceId;
        this.navController = navController;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        v0.Composer c = (v0.Composer) composer;
        if (c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            EpgRepository epg = new EpgRepository(GartatixDatabase.getDatabase(viewModel.getApplication()));
            ComposeActions.epgScreen(viewModel, epg, new app.lazy.prefetch.NavAction(navController, 10), c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
