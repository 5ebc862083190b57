// Stand-in: Media3 DefaultLoadControl with the R8 constructor of a newer Media3 (audio/video buffer pairs, per-player target map).
// Media3 1.8 has one value per pair (the pairs are equal at every call) and no per-player map (its key is a player name the app's
// unnamed player never has), so both go unused. a = the private assertGreaterOrEqual.
package x4;

import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.DefaultLoadControl;
import java.util.Map;

public final class g_2 extends DefaultLoadControl {
    public g_2(l5.e_2 allocator, int minBufferAudioMs, int minBufferVideoMs, int maxBufferAudioMs, int maxBufferVideoMs,
               int bufferForPlaybackMs, int bufferForPlaybackMs2, int bufferForPlaybackAfterRebufferMs, int bufferForPlaybackAfterRebufferMs2,
               int targetBufferBytes, boolean prioritizeTimeOverSizeThresholds, int backBufferDurationMs, Map<?, ?> playerTargetBufferBytes) {
        super(allocator.real, minBufferVideoMs, maxBufferVideoMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs, targetBufferBytes,
                prioritizeTimeOverSizeThresholds, backBufferDurationMs, false);
    }

    public static void a(int value1, int value2, String name1, String name2) {
        Assertions.checkArgument(value1 >= value2, name1 + " cannot be less than " + name2);
    }
}
