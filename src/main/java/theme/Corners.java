package theme;

/** Corner radii in dp. */
public abstract class Corners {
    public static final float small = 4;
    public static final float medium = app.theme.Dimens.cornerRadius;
}
