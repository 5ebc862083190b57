package app.sources;

/** A channel playback lookup: ResolvedResult, MissingResult or UnavailableResult. */
public abstract class PlaybackItem {
}
