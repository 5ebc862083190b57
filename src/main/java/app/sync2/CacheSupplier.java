/*
 * Supplies one cache-related object per create() call, chosen by kind, using the stored context.
 * The memory cache size scales with the process heap limit. The disk image cache lives in an
 * image_cache folder under the app cache directory, with a byte limit fixed before the cache is
 * constructed. Nothing is kept in this class between calls.
 */
package app.sync2;

import android.content.Context;
import android.os.StatFs;

import app.db2.RangeUtils;
import app.player.core.CacheBuilder;

import checks.Intrinsics;
import coroutines.Dispatchers;
import dispatch.CoroutineDispatcher;
import dispatch.DispatcherDefaults;
import functions.Action;
import imagecache.DiskImageCache;
import io.buffer.CachePath;
import io.buffer.FileSystemDefaults;
import io.buffer.FileSystemPolicy;
import paths.PathFactory;
import ui.GartatixHelpers;

import java.io.File;

/**
 * Picks what create() builds from kind: 0 gives the navigation controller (GartatixHelpers.buildPlayerState), 1 an in-memory
 * cache, and any other value a disk image cache.
 */
public final class CacheSupplier implements Action {
    public final int kind;
    public final Context context;

    public CacheSupplier(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object create() {
        int kind = this.kind;
        Context context = this.context;
        switch (kind) {
            case 0:
                return GartatixHelpers.buildPlayerState(context);
            case 1:
                {
                    // Only the memory-cache branch checks the context for null; the other branches
                    // pass it on or use it directly.
                    Intrinsics.checkNotNull(context);
                    CacheBuilder builder = new CacheBuilder(context);
                    // Memory cache: a twelfth of the heap, clamped to 8..24 MiB
                    int maxSize = (int) RangeUtils.clamp(Runtime.getRuntime().maxMemory() / 12L, 8388608L, 25165824L);
                    if (maxSize < 0) {
                        throw new IllegalArgumentException("size must be >= 0.");
                    }
                    // The fraction field is set to zero and the byte count to the clamped value
                    // before build() is called.
                    builder.fraction = 0.0;
                    builder.sizeBytes = maxSize;
                    return builder.build();
                }
            default:
                {
                    FileSystemPolicy policy = FileSystemDefaults.instance;
                    CoroutineDispatcher dispatcher = Dispatchers.instance;
                    DispatcherDefaults defaults = DispatcherDefaults.INSTANCE;
                    File cacheDir = context.getCacheDir();
                    // The image_cache folder sits under the app's cache directory, which Android
                    // may clear when storage runs low.
                    File file = new File(cacheDir, "image_cache");
                    String separator = CachePath.separator;
                    CachePath path = PathFactory.create(file);
                    long maxBytes;
                    // Disk cache: a share of the volume when a share is set, else a fixed 48 MiB
                    if (0.0 > 0.0) {
                        maxBytes = 10485760L;
                        try {
                            File dir = path.toFile();
                            dir.mkdir();
                            String absolutePath = dir.getAbsolutePath();
                            StatFs stat = new StatFs(absolutePath);
                            maxBytes = RangeUtils.clamp((long) (0.0 * stat.getBlockCountLong() * stat.getBlockSizeLong()), 10485760L,
                                    262144000L);
                        } catch (Exception ignored) {}
                    } else {
                        maxBytes = 50331648L;
                    }
                    // The disk cache receives the byte limit, the default file-system policy, the
                    // folder path and the dispatcher defaults.
                    return new DiskImageCache(maxBytes, policy, path, defaults);
                }
        }
    }
}
