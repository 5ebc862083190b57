package app.focus;

import android.util.Log;

import app.functions.Lambda1;
import app.input.FocusEvent;
import app.log.DebugLog;
import app.pipeline.MovieRow;
import app.snapshots.ChangeTracker;
import app.snapshots.TrackedSnapshot;
import app.util.MiscUtils;
import app.sync.FloatSource;
import app.ui.resources.Done;

import java.util.List;

/**
 * kind 0 records grid focus stats and kind 1 fills a MovieRow with consecutive indices; argument
 * order in the constructor picks the kind.
 */
public final class GridFocusFunction implements Lambda1 {
    public final int kind;
    public final FloatSource category;
    public final int index;

    public GridFocusFunction(int i, FloatSource floatSource) {
        this.kind = 0;
        this.index = i;
        this.category = floatSource;
    }

    public GridFocusFunction(FloatSource floatSource, int i) {
        this.kind = 1;
        this.category = floatSource;
        this.index = i;
    }

    @Override
    public final Object call(Object obj) {
        switch (this.kind) {
            case 0: {
                FocusEvent focusEvent = (FocusEvent) obj;
                if (focusEvent.isFocused()) {
                    FocusStats focusStats = FocusStatsHolder.stats;
                    focusStats.focusMoves++;
                    int i = this.index;
                    focusStats.lastFocusIndex = i;
                    focusStats.lastFocusTag = "GRID";
                    KeyPerfTrace.recordKeyEvidenceFinal("GRID", i);
                    int g3 = this.category.position.index.getIntValue();
                    int g4 = this.category.position.offset.getIntValue();
                    int i2 = focusStats.lastFirstVisible;
                    // Same rule as the list handler: a new first visible item or an offset change
                    // over 2 counts as movement. It is not checked while lastFirstVisible is -1.
                    boolean z2 = i2 >= 0 && (g3 != i2 || Math.abs(g4 - focusStats.lastFirstOffset) > 2);
                    if (z2) {
                        focusStats.scrollEvents++;
                        KeyPerfTrace.scrollActions.incrementAndGet();
                    }
                    // Logging is gated the same way as list focus: outside native mode, INFO
                    // loggable and logs not suppressed.
                    if (CatalogMode.current() != CatalogSnapshot.NATIVE && Log.isLoggable("Gartatix", 4) && !CatalogUiState.logsSuppressed.get()) {
                        List list = DebugLog.lines;
                        int focusMoves = focusStats.focusMoves;
                        int scrollEvents = focusStats.scrollEvents;
                        DebugLog.write(MiscUtils.builderWithInts(i, g3, "HOTFIX030F FOCUS tag=GRID index=", " firstVisible=", "@")
                                .append(g4).append(" viewportMoved=").append(z2).append(" FOCUS_MOVES=")
                                .append(focusMoves).append(" SCROLL_EVENTS=").append(scrollEvents).toString());
                    }
                    // Saved after the comparison so the next grid focus compares against this
                    // viewport.
                    focusStats.lastFirstVisible = g3;
                    focusStats.lastFirstOffset = g4;
                }
                return Done.INSTANCE;
            }
            default: {
                MovieRow movieRow = (MovieRow) obj;
                TrackedSnapshot snapshot = ChangeTracker.currentSnapshot();
                Lambda1 readObserver = snapshot != null ? snapshot.readObserver() : null;
                ChangeTracker.restore(snapshot, ChangeTracker.suspendTracking(snapshot), readObserver);
                int i3 = movieRow.limit;
                // A limit of -1 falls back to 2 items. For example, index 5 then adds 5 and 6.
                if (i3 == -1) {
                    i3 = 2;
                }
                for (int i4 = 0; i4 < i3; i4++) {
                    movieRow.add(this.index + i4);
                }
                return Done.INSTANCE;
            }
        }
    }
}
