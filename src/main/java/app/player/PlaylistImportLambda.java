/*
 * Handles one callback result according to kind. Kinds 0 and 1 take a Boolean and route to the
 * selected source only on true; kinds 2 and 3 take a ChannelEntity, record it and route to its
 * source. Any other kind takes a URL string, checks its scheme and queues a source action whose
 * completion goes to a fresh kind-0 instance. Every route goes through
 * PlayerScreenKt.resolveLiveRoute with the stored navigator, repository, state and view model.
 */
package app.player;

import app.config.LicenseManager;
import app.db.ChannelEntity;
import app.epg.AnimationHelper;
import app.playlist.UrlSchemes;
import app.search.ChannelRecord;
import app.sync4.StreamUrl;

import kotlin.Unit;
import xa.Function1;

public final class PlaylistImportLambda implements Function1 {
    /**
     * Fixed at construction; 0 and 1 behave the same, 2 and 3 expect a ChannelEntity, and any
     * other value expects a String.
     */
    public final int kind;
    public final CatalogViewModel mainViewModel;
    public final b7.a0_2 navigator;
    public final LicenseManager repository;
    public final v0.v0_2 state;

    public PlaylistImportLambda(int kind, b7.a0_2 navigator, LicenseManager repository, v0.v0_2 state, CatalogViewModel mainViewModel) {
        this.kind = kind;
        this.mainViewModel = mainViewModel;
        this.navigator = navigator;
        this.repository = repository;
        this.state = state;
    }

    @Override
    public final Object invoke(Object result) {
        switch (kind) {
            case 0:
                boolean booleanValue2 = ((Boolean) result).booleanValue();
                CatalogViewModel mainViewModel4 = this.mainViewModel;
                b7.a0_2 navigator4 = this.navigator;
                LicenseManager repository4 = this.repository;
                v0.v0_2 state4 = this.state;
                if (booleanValue2) {
                    String str2 = mainViewModel4.getUiState().selectedSourceId;
                    // A false result or a null selectedSourceId leaves everything unchanged, which
                    // is how the FALSE reported for a rejected URL scheme ends.
                    if (str2 != null) {
                        PlayerScreenKt.resolveLiveRoute(navigator4, repository4, str2, state4, mainViewModel4);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                boolean booleanValue = ((Boolean) result).booleanValue();
                CatalogViewModel mainViewModel = this.mainViewModel;
                b7.a0_2 navigator = this.navigator;
                LicenseManager repository = this.repository;
                v0.v0_2 state = this.state;
                if (booleanValue) {
                    String str = mainViewModel.getUiState().selectedSourceId;
                    if (str != null) {
                        PlayerScreenKt.resolveLiveRoute(navigator, repository, str, state, mainViewModel);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                ChannelEntity channelEntity = (ChannelEntity) result;
                ya.j_2.e("ch", channelEntity);
                CatalogViewModel mainViewModel2 = this.mainViewModel;
                b7.a0_2 navigator2 = this.navigator;
                LicenseManager repository2 = this.repository;
                v0.v0_2 state2 = this.state;
                // Only case 2 writes the static ChannelRecord.active, and it does so before routing; case
                // 3 records the channel through the view model instead.
                ChannelRecord.active = new ChannelRecord(channelEntity.sortOrder, channelEntity.internalId, channelEntity.sourceId, channelEntity.stableChannelKey, channelEntity.groupTitle);
                PlayerScreenKt.resolveLiveRoute(navigator2, repository2, channelEntity.sourceId, state2, mainViewModel2);
                break;
            case 3:
                ChannelEntity channelEntity2 = (ChannelEntity) result;
                ya.j_2.e("ch", channelEntity2);
                CatalogViewModel mainViewModel3 = this.mainViewModel;
                b7.a0_2 navigator3 = this.navigator;
                LicenseManager repository3 = this.repository;
                v0.v0_2 state3 = this.state;
                long j = channelEntity2.internalId;
                // The channel is marked pending and then selected by its internalId, and only
                // after both does routing use its sourceId.
                mainViewModel3.setPendingChannel(j);
                mainViewModel3.selectChannel(j);
                PlayerScreenKt.resolveLiveRoute(navigator3, repository3, channelEntity2.sourceId, state3, mainViewModel3);
                break;
            default:
                // This kind-0 instance over the same fields is passed to queueSourceAction as its
                // completion handler, and is also invoked directly with FALSE when the scheme is
                // rejected.
                PlaylistImportLambda onPlaybackResult = new PlaylistImportLambda(0, this.navigator, this.repository, this.state, this.mainViewModel);
                ya.j_2.e("url", (String) result);
                this.mainViewModel.getClass();
                String trimmed = eb.j_2.f1((String) result).toString();
                // trimmed is the result of eb.j_2.f1 on the input; an unknown scheme puts the
                // "Unsupported URL scheme" message into a copy of the UI state and skips queuing.
                if (!UrlSchemes.isKnownScheme(trimmed)) {
                    this.mainViewModel.setUiState(CatalogUiState.copy(this.mainViewModel.getUiState(), null, null, null, null, null, null, null, 0, false, null, 0, 0, null, null, "Unsupported URL scheme. Use http or https.", null, 0, null, null, 0, null, false, null, null, null, null, null, null, null, null, null, null, false, null, false, false, null, 0, 0, -16385, 511));
                    onPlaybackResult.invoke(Boolean.FALSE);
                } else {
                    // The source is queued under one of two labels chosen by eb.j_2.N0 on the
                    // constant "Remote M3U", with the checked text wrapped in a StreamUrl.
                    CatalogViewModel.queueSourceAction(this.mainViewModel, eb.j_2.N0("Remote M3U") ? "Playlist" : "Remote M3U", new StreamUrl(trimmed), onPlaybackResult);
                }
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
