package app.imports;

import app.config.LicenseManager;
import app.player.CatalogViewModel;
import app.player.PlaylistImportLambda;
import app.sync4.StreamUrl;

/**
 * The import route's second callback (name, url): the same captures as PlaylistImportLambda, whose kind 0 it hands the result
 * to, and the named form of its kind 4 import (a blank name becomes "Playlist"; kind 4 refuses an unknown scheme).
 */
public final class CancelImportAction implements xa.e_2 {
    public final b7.a0_2 navController;
    public final LicenseManager repository;
    public final v0.v0_2 state;
    public final CatalogViewModel viewModel;

    public CancelImportAction(b7.a0_2 navController, LicenseManager repository, v0.v0_2 state, CatalogViewModel viewModel) {
        this.navController = navController;
        this.repository = repository;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public Object h(Object name, Object url) {
        PlaylistImportLambda onResult = new PlaylistImportLambda(0, navController, repository, state, viewModel);
        String trimmed = ((String) url).trim();
        if (!app.playlist.UrlSchemes.isKnownScheme(trimmed)) {
            // Kind 4 words the refusal into the state and reports false.
            new PlaylistImportLambda(4, navController, repository, state, viewModel).invoke(trimmed);
        } else {
            String label = ((String) name).trim();
            CatalogViewModel.queueSourceAction(viewModel, label.isEmpty() ? "Playlist" : label, new StreamUrl(trimmed), onResult);
        }
        return kotlin.Unit.INSTANCE;
    }
}
