// Stand-in: media3 Format (final in the library) as a holder of the real one; mimeType = sampleMimeType.
package media;

import androidx.media3.common.Format;

public final class MediaFormat {
    public final Format format;
    public final String mimeType;

    public MediaFormat(Format format) {
        this.format = format;
        this.mimeType = format.sampleMimeType;
    }
}
