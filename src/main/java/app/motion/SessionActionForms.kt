package app.motion

import playback.PlaybackRequest

/** PlaybackRequest with another start position, in the copy form SessionAction kind 5 writes (its other fields kept). */
fun PlaybackRequest.copy(positionMs: Long) = PlaybackRequest(mode, sourceId, channelInternalId, mediaStableId, title, subtitle, streamSecretRef,
    streamUrlOverride, positionMs, explicitStartOver, mimeHint, seriesTitle, seasonNumber, episodeNumber, episodeTitle, seriesStableId, artworkUrl,
    seriesArtworkUrl)
