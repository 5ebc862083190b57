package app.media

/** The Coil request a poster or logo is loaded with. */
typealias PosterSource = coil.request.ImageRequest
