package theme;

/** The selection indicator bar over a compact fullscreen surface (SurfaceContent): its width in dp. */
public abstract class IndicatorSize {
    public static final float width = 48f;
}
