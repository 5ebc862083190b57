// Stand-in: Coil's internal RealDiskCache(maxSize, fileSystem, directory, cleanupDispatcher) under an invented name: the disk cache Coil's DiskCache.Builder builds from the same values.
package imagecache

class DiskImageCache(maxSize: Long, fileSystem: io.buffer.FileSystemPolicy, directory: io.buffer.CachePath, cleanupDispatcher: kotlinx.coroutines.CoroutineDispatcher) :
    coil.disk.DiskCache by coil.disk.DiskCache.Builder().fileSystem(fileSystem.fs).directory(directory.path).maxSizeBytes(maxSize)
        .cleanupDispatcher(cleanupDispatcher).build()
