// Stand-in: Compose foundation's LazyListState under the name the files use (R8-renamed; the served class is final with its scroll position internal), a shape: its scroll position (sessionHolder) with the nearest-items range state (TaskDispatcher kind 0).
package app.ui.actions;

public final class Analytics {
    public final Position sessionHolder;

    /** The list state itself (animateScrollBy scrolls it). */
    public final androidx.compose.foundation.lazy.LazyListState state;

    public Analytics(androidx.compose.runtime.MutableState sessionState) { this(sessionState, null); }

    public Analytics(androidx.compose.runtime.MutableState sessionState, androidx.compose.foundation.lazy.LazyListState state) {
        this.sessionHolder = new Position(sessionState);
        this.state = state;
    }

    public static final class Position {
        public final androidx.compose.runtime.MutableState sessionState;

        Position(androidx.compose.runtime.MutableState sessionState) { this.sessionState = sessionState; }
    }
}
