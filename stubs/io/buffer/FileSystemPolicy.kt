// Stand-in: okio's FileSystem under an invented name, holding the real one; FileSystemDefaults.instance = FileSystem.SYSTEM.
package io.buffer

open class FileSystemPolicy(@JvmField val fs: okio.FileSystem)

object FileSystemDefaults {
    @JvmField val instance = FileSystemPolicy(okio.FileSystem.SYSTEM)
}
