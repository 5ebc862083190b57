// Stand-in: okio's Path.get(File) under an invented name.
package paths

import okio.Path.Companion.toOkioPath

object PathFactory {
    @JvmStatic fun create(file: java.io.File): io.buffer.CachePath = io.buffer.CachePath(file.toOkioPath())
}
