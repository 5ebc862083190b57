// Stand-in: kotlin.Lazy under the name the sources declare (see LazyKt).
package app.ui.resources;

public interface PosterDecoderBase extends ContinuationMergeIcons {
}
