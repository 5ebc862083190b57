// Stand-in (L): Media3 MimeTypes under its R8 name; n = normalizeMimeType.
package q4;

import androidx.media3.common.MimeTypes;

public final class h0_2 {
    public static String n(String mimeType) { return MimeTypes.normalizeMimeType(mimeType); }
}
