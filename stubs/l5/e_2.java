// Stand-in: Media3 DefaultAllocator as DefaultLoadControl makes it (trimOnReset, 64 KiB segments); real = the allocator.
package l5;

import androidx.media3.common.C;
import androidx.media3.exoplayer.upstream.DefaultAllocator;

public final class e_2 {
    public final DefaultAllocator real = new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE);
}
