// The app's own R8 lambda (one kind called, written from its call): kind 4 counts a recomposition of the poster grid on its surface (FocusGridContent's SideEffect).
package tracking;

public final class TrackAction implements functions.Function0 {
    public final String surface;
    public final int kind;

    public TrackAction(String surface, int kind) { this.surface = surface; this.kind = kind; }

    @Override
    public Object invoke() {
        app.focus.FocusPerfTracker.onRecomposition(surface, "GRID");
        return kotlin.Unit.INSTANCE;
    }
}
