package app.detail

/** A series' detail overlay (its metadata: description, artwork, season count, ...). */
typealias ChannelDetailOverlay = app.sync4.SeriesOverlay
