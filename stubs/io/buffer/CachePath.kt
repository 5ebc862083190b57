// Stand-in: okio's Path (final) under an invented name, holding the real one; separator = Path.DIRECTORY_SEPARATOR.
package io.buffer

class CachePath(@JvmField val path: okio.Path) {
    fun toFile(): java.io.File = path.toFile()

    companion object {
        @JvmField val separator: String = okio.Path.DIRECTORY_SEPARATOR
    }
}
