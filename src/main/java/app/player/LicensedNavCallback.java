package app.player;

import app.config.LicenseManager;
import app.db.ChannelEntity;

/**
 * R8 lambda class of the home's licence-gated live opens (PlayerScreenContent; written from its call site, the bodies are
 * in no file). Kind 2: a source id, its live route; kind 3: a channel row item, opened (selected and made recent), then
 * its source's live route. The gate is PlayerScreenKt.resolveLiveRoute's (routeError holds why a route stayed shut).
 */
public final class LicensedNavCallback implements xa.c_2 {
    public final int kind;
    public final b7.a0_2 nav;
    public final LicenseManager licenseManager;
    public final v0.v0_2 routeError;
    public final CatalogViewModel viewModel;

    public LicensedNavCallback(int kind, b7.a0_2 nav, LicenseManager licenseManager, v0.v0_2 routeError, CatalogViewModel viewModel) {
        this.kind = kind;
        this.nav = nav;
        this.licenseManager = licenseManager;
        this.routeError = routeError;
        this.viewModel = viewModel;
    }

    @Override
    public Object a(Object item) {
        String sourceId;
        if (kind == 3) {
            ChannelEntity channel = (ChannelEntity) item;
            viewModel.openChannel(channel);
            sourceId = channel.sourceId;
        } else {
            sourceId = (String) item;
        }
        if (sourceId != null) PlayerScreenKt.resolveLiveRoute(nav, licenseManager, sourceId, routeError, viewModel);
        return ka.r_2.a;
    }
}
