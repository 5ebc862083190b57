/*
 * Records what was found when an input stream was inspected as a playlist source, together with
 * the stream to keep reading from. The constructor requires the encoding, magic-byte text and
 * stream to be given. equals and hashCode cover all five fields, so two detections match only when
 * they also hold equal streams.
 */
package app.playlist;

import java.io.InputStream;

import q.StringBuilderHelper;

import ya.Intrinsics;

public final class Detection {
    public final String encoding;
    public final boolean gzip;
    public final String magicHex;
    /**
     * Parts per thousand, so 25 means 2.5%.
     */
    public final int nullRatioPermille;
    public final InputStream stream;

    public Detection(String encoding, boolean gzip, String magicHex, int nullRatioPermille, InputStream inputStream) {
        Intrinsics.e("encoding", encoding);
        Intrinsics.e("magicHex", magicHex);
        Intrinsics.e("stream", inputStream);
        this.encoding = encoding;
        this.gzip = gzip;
        this.magicHex = magicHex;
        this.nullRatioPermille = nullRatioPermille;
        this.stream = inputStream;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Detection)) {
                return false;
            }
            Detection detection = (Detection) obj;
            // The stream is compared with equals; InputStream keeps Object identity, so separate
            // streams with the same content are not equal.
            if (!Intrinsics.areEqual(this.encoding, detection.encoding) || this.gzip != detection.gzip || !Intrinsics.areEqual(this.magicHex, detection.magicHex) || this.nullRatioPermille != detection.nullRatioPermille || !Intrinsics.areEqual(this.stream, detection.stream)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.encoding.hashCode() * 31;
        // Hashes are folded in the order encoding, gzip, magicHex, nullRatioPermille, and the
        // stream's hash is added last; these are the fields equals compares.
        return this.stream.hashCode() + StringBuilderHelper.hashCombineInt(this.nullRatioPermille, StringBuilderHelper.hashCombineString(StringBuilderHelper.hashCombineBoolean(hashCode, 31, this.gzip), 31, this.magicHex), 31);
    }

    public final String toString() {
        return "Detection(encoding=" + this.encoding + ", gzip=" + this.gzip + ", magicHex=" + this.magicHex + ", nullRatioPermille=" + this.nullRatioPermille + ", stream=" + this.stream + ")";
    }
}
