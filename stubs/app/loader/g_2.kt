// Stand-in: coil.ImageLoader under its obfuscated name (a delegate to the real loader).
package app.loader

import coil.ImageLoader

class g_2(val loader: ImageLoader) : ImageLoader by loader
