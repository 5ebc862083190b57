package app.player;

/**
 * The favourites route's start (CategorySelectionCoroutine kind 1 launches kind 2 in the view model's scope; no file held
 * it): the route's source is opened (loaded once) and then its favourites category is selected.
 */
public final class ChannelSetup extends qa.j_2 implements xa.e_2 {
    public final int kind;
    public final CatalogViewModel viewModel;
    public final String sourceId;

    public ChannelSetup(CatalogViewModel viewModel, String sourceId, oa.c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.viewModel = viewModel;
        this.sourceId = sourceId;
    }

    @Override
    public final oa.c_2 n(Object obj, oa.c_2 continuation) {
        return new ChannelSetup(viewModel, sourceId, continuation, kind);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((ChannelSetup) n(obj, (oa.c_2) obj2)).r(ka.r_2.a);
    }

    @Override
    public final Object r(Object obj) {
        ka.m_2.c0(obj);
        CatalogViewModel vm = viewModel;
        vm.openSource(sourceId, ok -> {
            if (Boolean.TRUE.equals(ok)) vm.selectCategory("__favorites__", new t.y0_2(10));
            return kotlin.Unit.INSTANCE;
        });
        return ka.r_2.a;
    }
}
