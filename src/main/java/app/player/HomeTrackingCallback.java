/*
 * Reports poster image loads to FocusPerfTracker, with stage choosing the event. Stage 0 takes a
 * PainterState and reports a success with the tracker key, the URL, the result's data-source name
 * and the request key. Any other stage takes a PainterEvent and reports an error. Both report only
 * when trackerKey is non-null.
 */
package app.player;

import app.focus.FocusPerfTracker;
import app.focus.PosterRequestKey;
import app.painter.PainterEvent;
import app.painter.PainterState;
import app.ui.resources.UnitResult;
import checks.ParameterChecks;
import functions.UnaryCallback;

import java.util.concurrent.atomic.AtomicLong;

// Image load success/error tracking callbacks
public final class HomeTrackingCallback implements UnaryCallback {

    public final int stage;
    public final String trackerKey;
    public final String posterUrl;
    /**
     * Dereferenced only inside the trackerKey null check, so it may be null whenever trackerKey is
     * null.
     */
    public final PosterRequestKey posterRequestKey;

    public HomeTrackingCallback(String trackerKey, String posterUrl, PosterRequestKey posterRequestKey, int stage) {
        this.stage = stage;
        this.trackerKey = trackerKey;
        this.posterUrl = posterUrl;
        this.posterRequestKey = posterRequestKey;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.stage;
        kotlin.Unit unit = UnitResult.INSTANCE;
        PosterRequestKey posterRequestKey = this.posterRequestKey;
        String url = this.posterUrl;
        String key = this.trackerKey;
        switch (i) {
            case 0:
                PainterState state = (PainterState) obj;
                // state.result and its dataSource are read without checks, so both must be
                // non-null once trackerKey is set.
                ParameterChecks.checkNotNull("state", state);
                if (key != null) {
                    AtomicLong counter = FocusPerfTracker.requestSequence;
                    FocusPerfTracker.onPosterSuccess(key, url, state.result.dataSource.name(), posterRequestKey.key);
                }
                return unit;
            default:
                // The event is only checked for null; the error report uses the fields captured at
                // construction, not the event's contents.
                ParameterChecks.checkNotNull("it", (PainterEvent) obj);
                if (key != null) {
                    AtomicLong counter = FocusPerfTracker.requestSequence;
                    FocusPerfTracker.onPosterError(key, url, posterRequestKey.key);
                }
                return unit;
        }
    }
}
