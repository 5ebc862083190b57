// Stand-in: Compose foundation's LazyListState under the name the files use (R8-renamed; the served class is final with its scroll position internal), a shape: its scroll position (sessionHolder) with the nearest-items range state (TaskDispatcher kind 0).
package app.ui.actions;

public final class Analytics {
    public final Position sessionHolder;

    public Analytics(androidx.compose.runtime.MutableState sessionState) { this.sessionHolder = new Position(sessionState); }

    public static final class Position {
        public final androidx.compose.runtime.MutableState sessionState;

        Position(androidx.compose.runtime.MutableState sessionState) { this.sessionState = sessionState; }
    }
}
