package app.ui2

/** A live logo's state in ImageCache: a loaded bitmap (ReadyBitmapState) or a failed/blocked load (FailedState). */
interface CachedPoster

object FailedState : CachedPoster
