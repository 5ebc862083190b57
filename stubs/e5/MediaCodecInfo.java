// Stand-in: Media3 MediaCodecInfo under an invented package (the fields read: name, detachedSurfaceSupported).
package e5;

public final class MediaCodecInfo {
    public final androidx.media3.exoplayer.mediacodec.MediaCodecInfo real;
    public final String name;
    public final boolean detachedSurfaceSupported;

    public MediaCodecInfo(androidx.media3.exoplayer.mediacodec.MediaCodecInfo info) {
        real = info;
        name = info.name;
        detachedSurfaceSupported = info.detachedSurfaceSupported;
    }
}
