package app.player;

/**
 * The view model's callbacks by kind (written from the call sites). Kind 14 is the live watchdog's auto-advance provider
 * (LiveSessionManager.pendingProvider, installed by ChannelListAction kind 8): the channel after the selected one is
 * selected, and the answer is whether there was one. Other kinds are their callers' to add.
 */
public final class CatalogViewModelCallback implements xa.a_2 {
    private final CatalogViewModel viewModel;
    private final int kind;

    public CatalogViewModelCallback(CatalogViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object c() {
        if (kind != 14) throw new IllegalStateException("CatalogViewModelCallback kind " + kind);
        Long current = viewModel.getUiState().selectedChannelId;
        Long next = current == null ? null : viewModel.adjacentChannelId(1, current);
        if (next == null) return Boolean.FALSE;
        viewModel.selectChannel(next);
        return Boolean.TRUE;
    }
}
