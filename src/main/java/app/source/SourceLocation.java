package app.source;

/** A playlist's location: a remote URL (app.sync4.StreamUrl) or a bundled asset (app.sync4.AssetPath). */
public interface SourceLocation {
}
