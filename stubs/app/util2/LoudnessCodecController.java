// Stand-in: Media3 LoudnessCodecController under an invented package (holds the real one).
package app.util2;

public final class LoudnessCodecController {
    public final androidx.media3.exoplayer.mediacodec.LoudnessCodecController real;

    public LoudnessCodecController(androidx.media3.exoplayer.mediacodec.LoudnessCodecController controller) { real = controller; }
}
