// Stand-in: kotlin.Lazy under the name the app's own Lazy copies (SynchronizedLazy, SafeLazy, UnsafeLazy) implement; they have no isInitialized, so it is not the real interface.
package app.ui.resources;

public interface ContinuationMergeIcons {
    Object getValue();
}
