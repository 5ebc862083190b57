package app.epg;

/** The app's grab-bag of statics (written here: the last playback error category, shown in diagnostics). */
public final class AnimationHelper {
    public static volatile model.License license;
}
