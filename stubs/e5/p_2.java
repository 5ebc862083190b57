// Stand-in: Media3 MediaCodecBufferEnqueuer under its R8 name (implemented by app/media/MultiTypeHolder):
// b = queueInputBuffer (offset 0 dropped by R8), c = queueSecureInputBuffer, e = setParameters.
package e5;

import android.os.Bundle;

public interface p_2 {
    void b(int index, int size, int flags, long presentationTimeUs);

    void c(int index, w4.b_2 info, long presentationTimeUs, int flags);

    void e(Bundle parameters);
}
