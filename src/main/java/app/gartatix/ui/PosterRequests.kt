package app.gartatix.ui

import android.content.Context
import app.focus.PosterRequestKey

/** The Coil request for a poster key: its URL at its exact size, the key as memory and disk cache key, no hardware bitmap. */
fun Context.buildImageLoader(request: PosterRequestKey): p8.i {
    val builder = p8.h_2(applicationContext)
    builder.c = request.url
    builder.b(request.widthPx, request.heightPx)
    builder.g = coil.size.Precision.EXACT
    builder.e = n8.c_2(request.key)
    builder.f = request.key
    builder.m = false
    return builder.a()
}
