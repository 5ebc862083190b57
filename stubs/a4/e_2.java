// Stand-in: R8 outline of media3 MediaCodecPerformancePointCoverageProvider.Api29 (evaluateH264RequiredSupport):
// e() = the H.264 point the check requires (1280x720 at 60 fps), k() = its API 29 class check (nothing to do on the JVM).
package a4;

import android.media.MediaCodecInfo;

public final class e_2 {
    private e_2() {}

    public static void k() {}

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint e() {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }
}
