/*
 * Focus and row callbacks chosen by constructor argument order: (int, FloatSource) builds kind 0
 * and (FloatSource, int) builds kind 1. On gaining focus, kind 0 updates the shared FocusStats,
 * records the grid index with KeyPerfTrace, detects viewport movement from the FloatSource
 * position and may log a line. Kind 1 adds a run of consecutive indexes to a MovieRow.
 */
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
                    int focusIndex = this.index;
                    focusStats.lastFocusIndex = focusIndex;
                    focusStats.lastFocusTag = "GRID";
                    KeyPerfTrace.recordKeyEvidenceFinal("GRID", focusIndex);
                    int firstVisible = this.category.position.index.getIntValue();
                    int firstOffset = this.category.position.offset.getIntValue();
                    int previousFirstVisible = focusStats.lastFirstVisible;
                    // A move needs a stored previous position plus either a new first visible
                    // index or an offset change above 2. Example: previous 3@0 to 3@2 is no move,
                    // while 3@5 or 4@0 is. The first focus, while lastFirstVisible is still -1,
                    // never counts.
                    boolean viewportMoved = previousFirstVisible >= 0 && (firstVisible != previousFirstVisible || Math.abs(firstOffset - focusStats.lastFirstOffset) > 2);
                    if (viewportMoved) {
                        focusStats.scrollEvents++;
                        KeyPerfTrace.scrollActions.incrementAndGet();
                    }
                    // Lines are written only outside NATIVE mode, when the log tag allows INFO,
                    // and while logs are not suppressed.
                    if (CatalogMode.current() != CatalogSnapshot.NATIVE && Log.isLoggable("Gartatix", Log.INFO) && !CatalogUiState.logsSuppressed.get()) {
                        List list = DebugLog.lines;
                        int focusMoves = focusStats.focusMoves;
                        int scrollEvents = focusStats.scrollEvents;
                        DebugLog.write(MiscUtils.builderWithInts(focusIndex, firstVisible, "HOTFIX030F FOCUS tag=GRID index=", " firstVisible=", "@")
                                .append(firstOffset).append(" viewportMoved=").append(viewportMoved).append(" FOCUS_MOVES=")
                                .append(focusMoves).append(" SCROLL_EVENTS=").append(scrollEvents).toString());
                    }
                    // Stored after the comparison and log so that the next focus event, grid or
                    // list, compares against this position.
                    focusStats.lastFirstVisible = firstVisible;
                    focusStats.lastFirstOffset = firstOffset;
                }
                return Done.INSTANCE;
            }
            default: {
                MovieRow movieRow = (MovieRow) obj;
                TrackedSnapshot snapshot = ChangeTracker.currentSnapshot();
                Lambda1 readObserver = snapshot != null ? snapshot.readObserver() : null;
                ChangeTracker.restore(snapshot, ChangeTracker.suspendTracking(snapshot), readObserver);
                int count = movieRow.limit;
                // A limit of -1 falls back to two items. Example: index 10 with limit -1 adds 10
                // and 11, while limit 0 adds nothing.
                if (count == -1) {
                    count = 2;
                }
                for (int offset = 0; offset < count; offset++) {
                    movieRow.add(this.index + offset);
                }
                return Done.INSTANCE;
            }
        }
    }
}
