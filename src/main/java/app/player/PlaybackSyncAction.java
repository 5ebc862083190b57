/*
 * Ends a playback session. a() chooses the active request, captures the final position, the
 * current time and a stats snapshot, releases the session, and then, when the request has a stable
 * media id, launches a TelemetryWriter job with the captured values. The position and stats are
 * read before releaseSession is called, so they describe the session while it is still unreleased.
 */
package app.player;

import android.content.Context;

import app.browse.BrowseKt;
import app.catalog2.LibrarySyncer;
import app.catalog2.MediaKind;
import playback.ContentKind;
import playback.PlaybackRequest;
import playback.Media3PlaybackSession;
import playback.PlaybackTelemetrySnapshot;

public final class PlaybackSyncAction implements v0.y_2 {
    public final Media3PlaybackSession session;
    public final v0.v0_2 requestState;
    public final v0.v0_2 fallbackRequestState;
    public final v0.c1_2 timeState;
    public final LibrarySyncer librarySyncer;
    public final MediaKind mediaKind;
    public final String label;
    public final v0.v0_2 resultState;
    public final v0.c1_2 elapsedState;
    public final Context context;

    public PlaybackSyncAction(Media3PlaybackSession session, v0.z_2 scope, v0.v0_2 requestState, v0.v0_2 fallbackRequestState,
            v0.c1_2 timeState, LibrarySyncer librarySyncer, MediaKind mediaKind, String label, v0.v0_2 resultState,
            v0.c1_2 elapsedState, Context context) {
        this.session = session;
        this.requestState = requestState;
        this.fallbackRequestState = fallbackRequestState;
        this.timeState = timeState;
        this.librarySyncer = librarySyncer;
        this.mediaKind = mediaKind;
        this.label = label;
        this.resultState = resultState;
        this.elapsedState = elapsedState;
        this.context = context;
    }

    @Override
    public final void a() {
        PlaybackRequest value = (PlaybackRequest) this.requestState.getValue();
        // requestState wins when it holds a request and fallbackRequestState is used otherwise. If
        // both are null, reading mode throws, so at least one must hold a request.
        PlaybackRequest activeRequest = value == null ? (PlaybackRequest) fallbackRequestState.getValue() : value;
        if (activeRequest.mode == ContentKind.VOD_EPISODE) {
            // Ending a VOD episode resets the shared BrowseKt.loadVersion to 0. Other modes leave
            // it untouched.
            BrowseKt.loadVersion = 0;
        }
        String stableId = activeRequest.mediaStableId;
        long finalPositionMs = this.session.getCurrentPositionMs();
        long now = timeState.g();
        Object stats;
        try {
            stats = this.session.snapshotStats();
        } catch (Throwable e) {
            // A throwing snapshotStats is caught here, so the release below still runs.
            stats = ka.m_2.F(e);
        }
        // capturedStats is null whenever stats is a kotlin.Result.Failure, so TelemetryWriter has to accept a
        // null snapshot.
        PlaybackTelemetrySnapshot capturedStats = (PlaybackTelemetrySnapshot) (stats instanceof kotlin.Result.Failure ? null : stats);
        // Release happens after the stats are read, whether or not snapshotStats threw.
        this.session.releaseSession();
        // A null stableId skips the telemetry write entirely, but the session has already been
        // released above.
        if (stableId != null) {
            // Hand the final playback state to a background job
            gb.w1_2 job = gb.c0_2.c();
            nb.e_2 dispatcher = gb.n0_2.a;
            gb.c0_2.v(gb.c0_2.b(k9.d_2.I(job, nb.d_2.N)), null,
                    new TelemetryWriter(finalPositionMs, librarySyncer, stableId, activeRequest, mediaKind, now, this.label, capturedStats, resultState, elapsedState, context, null), 3);
        }
    }
}
