package lambdas;

import app.metadata.ResolvedMetadata;
import app.player.CatalogViewModel;
import app.player.PlayerScreenKt;

/**
 * R8 lambda class over (view model, home capabilities, nav) (PlayerScreenContent builds kind 17; its body is in no file and
 * is written from the call site): the home's media entry opens the movies of the sources the home rows show, or the lists
 * screen when the capabilities name none.
 */
public final class MetadataAction implements xa.a_2 {
    public final CatalogViewModel viewModel;
    public final ResolvedMetadata metadata;
    public final b7.a0_2 nav;
    public final int kind;

    public MetadataAction(CatalogViewModel viewModel, ResolvedMetadata metadata, b7.a0_2 nav, int kind) {
        this.viewModel = viewModel;
        this.metadata = metadata;
        this.nav = nav;
        this.kind = kind;
    }

    @Override
    public Object c() {
        if (metadata != null && !metadata.sourceIds.isEmpty()) PlayerScreenKt.navigateToMovies(viewModel, nav);
        else b7.a0_2.b(nav, "my_list");
        return ka.r_2.a;
    }
}
