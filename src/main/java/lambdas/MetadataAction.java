package lambdas;

import app.metadata.ResolvedMetadata;
import app.player.CatalogViewModel;

/**
 * R8 lambda class over (view model, home capabilities, nav) (PlayerScreenContent builds kind 17; its body is in no file and
 * is written from the call site): the home's list entry (the rail's My Gartatix, the header's Select a list) opens the
 * lists screen.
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
        b7.a0_2.b(nav, "my_list");
        return ka.r_2.a;
    }
}
