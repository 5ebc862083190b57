package app.window;

/**
 * The default source of window bounds that WindowBounds names (the window manager's current metrics).
 */
public final class WindowBoundsSource {
    public static final WindowBoundsSource INSTANCE = new WindowBoundsSource();

    private WindowBoundsSource() {
    }
}
