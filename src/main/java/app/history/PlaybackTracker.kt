package app.history

/** The same episode history under the name BackgroundTaskCoroutine imports. */
typealias PlaybackTracker = history.EpisodeHistory
