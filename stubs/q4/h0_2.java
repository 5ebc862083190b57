// Stand-in: Media3 MimeTypes under its R8 name; n = normalizeMimeType.
package q4;

import androidx.media3.common.MimeTypes;

public final class h0_2 {
    public static String n(String mimeType) { return MimeTypes.normalizeMimeType(mimeType); }

    // h = getTrackType, d = getMediaMimeType, m = isVideo, i = isAudio.
    public static int h(String mimeType) { return MimeTypes.getTrackType(mimeType); }

    public static String d(String codec) { return MimeTypes.getMediaMimeType(codec); }

    public static boolean m(String mimeType) { return MimeTypes.isVideo(mimeType); }

    public static boolean i(String mimeType) { return MimeTypes.isAudio(mimeType); }
}
