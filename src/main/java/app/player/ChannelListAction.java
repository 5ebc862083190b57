/*
 * A one-argument callback whose behavior is picked by kind, with every branch acting on the same
 * CatalogViewModel. Kinds 0, 4 and 5 copy the UI state with one field replaced, and kinds 4 and 5
 * save a preference first. Kind 1 turns a SourceEntity into a display status string, kinds 2 and 3
 * act on a source id, and kind 6 restarts the channel search. Kinds 7, 9 and the default act on a
 * channel, and kind 8 sets a static provider from a DisposableEffect. Branches that produce no
 * value return ka.r_2.a, the unit value.
 */
package app.player;

import java.util.Locale;
import java.util.Set;

import app.db.AppPreferences;
import app.db.ChannelEntity;
import app.db.SourceEntity;
import app.sync4.ImportPhase;
import playback.LiveSessionManager;
import search.ChannelSearchTask;
import app.config.SyncStatus;
import app.sync2.CoroutineTask;

public final class ChannelListAction implements xa.c_2 {
    /**
     * Chooses the branch in a: the values 0 to 9 each have their own case, and any other value
     * falls to the default channel branch.
     */
    public final int kind;
    public final CatalogViewModel viewModel;

    public ChannelListAction(CatalogViewModel catalogViewModel, int kind) {
        this.kind = kind;
        this.viewModel = catalogViewModel;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.kind) {
            case 0: {
                ImportPhase importPhase = (ImportPhase) obj;
                // The mask -4097 has every bit set except bit 12 (4096), the position of the 13th
                // argument, importPhase. So that is the only field taken from the arguments; the
                // rest keep their current values.
                this.viewModel.setState(CatalogUiState.copy$default(this.viewModel.getState(), null, null, null, null, null, null, null, 0, false, null, 0, 0, importPhase, null, null, null, 0, null, null, 0, null, false, null, null, null, null, null, null, null, null, null, null, false, null, false, false, null, 0, 0, -4097, 511));
                return ka.r_2.a;
            }
            case 1: {
                // Maps a source's import status and last error to a display status.
                SourceEntity source = (SourceEntity) obj;
                ya.j_2.e("it", source);
                Set validStatuses = SyncStatus.VALID_STATUSES;
                String importStatus = source.importStatus;
                String lastError = source.lastError;
                String trimmed;
                String status;
                // The status is the result of eb.j_2.f1, upper-cased with Locale.ROOT so matching
                // does not depend on the device language; for example "importing" becomes
                // "IMPORTING" and maps to "PENDING".
                if (importStatus != null && (trimmed = eb.j_2.f1(importStatus).toString()) != null) {
                    status = trimmed.toUpperCase(Locale.ROOT);
                    ya.j_2.d("toUpperCase(...)", status);
                } else {
                    status = null;
                }
                if (status == null) {
                    // A null status becomes the empty string, because a Java switch on a null
                    // String throws NullPointerException.
                    status = "";
                }
                // Known statuses return here without looking at lastError. IMPORTING,
                // SOURCE_CONFIGURED, PENDING and BROWSE_PARTIAL map to PENDING, and READY,
                // READY_WITH_WARNINGS and CATALOG_READY map to READY. ERROR and FAILED map to
                // SYNC_ERROR, and the specific error names and REMOVED pass through unchanged.
                switch (status) {
                    case "IMPORTING":
                        return "PENDING";
                    case "CATALOG_READY":
                        return "READY";
                    case "NETWORK_ERROR":
                        return status;
                    case "TIMEOUT":
                        return status;
                    case "AUTH_ERROR":
                        return status;
                    case "SYNC_ERROR":
                        return status;
                    case "SOURCE_CONFIGURED":
                        return "PENDING";
                    case "PENDING":
                        return "PENDING";
                    case "ERROR":
                        return "SYNC_ERROR";
                    case "READY":
                        return "READY";
                    case "FORMAT_ERROR":
                        return status;
                    case "BROWSE_PARTIAL":
                        return "PENDING";
                    case "IMPORT_ERROR":
                        return status;
                    case "STORAGE_ERROR":
                        return status;
                    case "REMOVED":
                        return "REMOVED";
                    case "READY_WITH_WARNINGS":
                        return "READY";
                    case "FAILED":
                        return "SYNC_ERROR";
                    default:
                        break;
                }
                // Only a status not listed above reaches this point. The lower-cased lastError is
                // then tested against keyword groups in a fixed order, and the first group with a
                // hit wins, so auth words such as "401" are tried before network words such as
                // "http".
                String errorStatus = null;
                if (lastError != null && !eb.j_2.N0(lastError)) {
                    String error = lastError.toLowerCase(Locale.ROOT);
                    ya.j_2.d("toLowerCase(...)", error);
                    if (eb.j_2.B0(error, "auth", false) || eb.j_2.B0(error, "401", false)
                            || eb.j_2.B0(error, "403", false) || eb.j_2.B0(error, "credential", false)
                            || eb.j_2.B0(error, "password", false) || eb.j_2.B0(error, "unauthorized", false)) {
                        errorStatus = "AUTH_ERROR";
                    } else if (eb.j_2.B0(error, "timeout", false) || eb.j_2.B0(error, "timed out", false)) {
                        errorStatus = "TIMEOUT";
                    } else if (eb.j_2.B0(error, "storage", false) || eb.j_2.B0(error, "space", false)
                            || eb.j_2.B0(error, "budget", false) || eb.j_2.B0(error, "too large", false)) {
                        errorStatus = "STORAGE_ERROR";
                    } else if (eb.j_2.B0(error, "connect", false) || eb.j_2.B0(error, "network", false)
                            || eb.j_2.B0(error, "unreachable", false) || eb.j_2.B0(error, "dns", false)
                            || eb.j_2.B0(error, "ssl", false) || eb.j_2.B0(error, "http", false)) {
                        errorStatus = "NETWORK_ERROR";
                    } else if (eb.j_2.B0(error, "format", false) || eb.j_2.B0(error, "parse", false)
                            || eb.j_2.B0(error, "malformed", false) || eb.j_2.B0(error, "no channels", false)
                            || eb.j_2.B0(error, "playlist", false)) {
                        errorStatus = "FORMAT_ERROR";
                    } else if (eb.j_2.B0(error, "import", false)) {
                        errorStatus = "IMPORT_ERROR";
                    } else {
                        errorStatus = "SYNC_ERROR";
                    }
                }
                if (errorStatus != null) {
                    return errorStatus;
                }
                // With no error status found, eb.j_2.N0 on the status decides between PENDING and
                // SYNC_ERROR; a null import status with no usable error reaches this test as the
                // empty string.
                if (!status.equals("FAILED") && !status.equals("ERROR") && eb.j_2.N0(status)) {
                    return "PENDING";
                }
                return "SYNC_ERROR";
            }
            case 2: {
                String sourceId = (String) obj;
                ya.j_2.e("sourceId", sourceId);
                this.viewModel.switchSource(sourceId, true, (kotlin.jvm.functions.Function1) new x2.z_2(8));
                return ka.r_2.a;
            }
            case 3: {
                String sourceId = (String) obj;
                ya.j_2.e("sourceId", sourceId);
                t.y0_2 onComplete = new t.y0_2(10);
                CatalogViewModel catalogViewModel = this.viewModel;
                // Starts a CoroutineTask for this source through gb.c0_2.v on the scope from
                // androidx.lifecycle.k0_2.j and does not wait for it, so the branch returns before
                // that work ends.
                gb.c0_2.v(androidx.lifecycle.k0_2.j(catalogViewModel), null, new CoroutineTask(catalogViewModel, sourceId, onComplete, null, 26), 3);
                return ka.r_2.a;
            }
            case 4: {
                boolean enabled = (Boolean) obj;
                // The preference is written before the UI state changes, and both get the same
                // value, so the screen and the stored setting agree.
                this.viewModel.settingsStore.prefs.edit().putBoolean("auto_play_last", enabled).apply();
                this.viewModel.setState(CatalogUiState.copy$default(this.viewModel.getState(), null, null, null, null, null, null, null, 0, false, null, 0, 0, null, null, null, null, 0, null, null, 0, null, enabled, null, null, null, null, null, null, null, null, null, null, false, null, false, false, null, 0, 0, -4194305, 511));
                return ka.r_2.a;
            }
            case 5: {
                String videoFit = (String) obj;
                ya.j_2.e("it", videoFit);
                AppPreferences settingsStore = this.viewModel.settingsStore;
                // This uses the same order as kind 4: the video_fit string is saved, then copied
                // into the state.
                settingsStore.prefs.edit().putString("video_fit", videoFit).apply();
                this.viewModel.setState(CatalogUiState.copy$default(this.viewModel.getState(), null, null, null, null, null, null, null, 0, false, null, 0, 0, null, null, null, null, 0, null, null, 0, null, false, videoFit, null, null, null, null, null, null, null, null, null, false, null, false, false, null, 0, 0, -8388609, 511));
                return ka.r_2.a;
            }
            case 6: {
                String query = (String) obj;
                ya.j_2.e("it", query);
                CatalogViewModel catalogViewModel = this.viewModel;
                // Any earlier search and load jobs are given e(null) before the new job starts.
                // The new job replaces searchJob later in this branch, so the next query reaches
                // it the same way.
                gb.m1_2 searchJob = catalogViewModel.searchJob;
                if (searchJob != null) {
                    searchJob.e(null);
                }
                gb.m1_2 loadJob = catalogViewModel.loadJob;
                if (loadJob != null) {
                    loadJob.e(null);
                }
                // A newer generation makes results of older searches stale.
                long generation = catalogViewModel.searchGeneration.incrementAndGet();
                catalogViewModel.activeSearchGeneration = generation;
                catalogViewModel.setSearchResults(null);
                CatalogUiState state = catalogViewModel.getState();
                String selectedGroup = state.selectedGroup;
                // The selected group is kept as the previous group only when it is not one of
                // __all__, __favorites__ or __recent__; for example "__recent__" gives null and
                // "news" gives "news".
                String previousGroup = !selectedGroup.equals("__all__") && !selectedGroup.equals("__favorites__") && !selectedGroup.equals("__recent__") ? selectedGroup : null;
                catalogViewModel.setState(CatalogUiState.copy$default(state, null, null, la.u_2.L, null, previousGroup, selectedGroup, query, 0, true, null, 0, 0, null, null, null, null, 0, null, null, 0, null, false, null, null, null, null, null, null, null, null, null, null, false, null, false, false, null, 0, 0, -68597, 511));
                // The task gets the generation taken above, which equals activeSearchGeneration
                // until a later query increments the counter.
                catalogViewModel.searchJob = gb.c0_2.v(androidx.lifecycle.k0_2.j(catalogViewModel), null, new ChannelSearchTask(query, catalogViewModel, generation, null), 3);
                return ka.r_2.a;
            }
            case 7: {
                ChannelEntity channel = (ChannelEntity) obj;
                ya.j_2.e("ch", channel);
                // The result of tryPlayChannel is returned as is, unlike the default branch, which
                // uses it to decide whether to call onChannelChanged.
                return this.viewModel.tryPlayChannel(channel);
            }
            case 8: {
                ya.j_2.e("$this$DisposableEffect", (v0.z_2) obj);
                // pendingProvider is a static field, so this replaces a provider set by any other
                // instance. The returned r.o1_2(4) is what the DisposableEffect keeps as its
                // result.
                LiveSessionManager.pendingProvider = new CatalogViewModelCallback(this.viewModel, 14);
                return new r.o1_2(4);
            }
            case 9: {
                ChannelEntity channel = (ChannelEntity) obj;
                ya.j_2.e("it", channel);
                this.viewModel.openChannelById(channel.internalId);
                return ka.r_2.a;
            }
            default: {
                ChannelEntity channel = (ChannelEntity) obj;
                ya.j_2.e("ch", channel);
                // onChannelChanged runs only when tryPlayChannel returns true, so a channel that
                // fails to play is not reported as the new channel.
                if (this.viewModel.tryPlayChannel(channel)) {
                    this.viewModel.onChannelChanged(channel);
                }
                return ka.r_2.a;
            }
        }
    }
}
