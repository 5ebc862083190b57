/*
 * Successful file download: the written file, HTTP code, byte count, duration, a not-modified
 * flag, and the ETag, Last-Modified and SHA-256 values. The constructor takes no not-modified
 * argument; both that flag and the hash come from the trailing defaults mask. Equality, hashing
 * and text cover every field. Hashing and text also carry a fixed false in the position of a
 * timeout flag.
 */
package app.catalog3;

import java.io.File;

import helpers.StringBuilderHelper;

import runtime.Intrinsics;

public final class SuccessFile extends FileDownloadResult {
    public final File file;
    public final int httpCode;
    public final long bytesWritten;
    public final long durationMs;
    public final boolean notModified;
    public final String etag;
    public final String lastModified;
    public final String contentSha256;

    public SuccessFile(File file, int httpCode, long bytesWritten, long durationMs, String etag, String lastModified, String contentSha256, int defaults) {
        // notModified is true unless bit 0x20 is set: defaults 0 gives true, and 0x20 gives false.
        boolean notModified = (defaults & 0x20) == 0;
        // Bit 0x100 drops the passed hash, so defaults 0x120 gives notModified false and a null
        // hash.
        String sha256 = (defaults & 0x100) != 0 ? null : contentSha256;
        this.file = file;
        this.httpCode = httpCode;
        this.bytesWritten = bytesWritten;
        this.durationMs = durationMs;
        this.notModified = notModified;
        this.etag = etag;
        this.lastModified = lastModified;
        this.contentSha256 = sha256;
    }

    public final String getContentSha256() {
        return this.contentSha256;
    }

    public final long getDurationMs() {
        return this.durationMs;
    }

    public final String getEtag() {
        return this.etag;
    }

    public final String getLastModified() {
        return this.lastModified;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessFile)) {
            return false;
        }
        SuccessFile successFile = (SuccessFile) obj;
        // equals and hashCode call methods on file directly, so both need it non-null.
        if (!this.file.equals(successFile.file) || this.httpCode != successFile.httpCode || this.bytesWritten != successFile.bytesWritten) {
            return false;
        }
        if (this.durationMs != successFile.durationMs) {
            return false;
        }
        if (this.notModified == successFile.notModified && Intrinsics.areEqual(this.etag, successFile.etag) && Intrinsics.areEqual(this.lastModified, successFile.lastModified) && Intrinsics.areEqual(this.contentSha256, successFile.contentSha256)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int fieldHash;
        int hashCode = this.file.hashCode() * 31;
        // Chains httpCode, bytesWritten, durationMs, a constant false and notModified into the
        // file hash, multiplying by 31 per step. The false slot matches the timedOut=false printed
        // by toString.
        int combined = StringBuilderHelper.hashBoolean(StringBuilderHelper.hashBoolean(StringBuilderHelper.hashLong(StringBuilderHelper.hashLong(StringBuilderHelper.hashInt(this.httpCode, hashCode, 31), 31, this.bytesWritten), 31, this.durationMs), 31, false), 31, this.notModified);
        int sha256Hash = 0;
        String etag = this.etag;
        // Each nullable string that follows adds 0 when null, with a multiply by 31 between fields
        // but none after contentSha256.
        if (etag == null) {
            fieldHash = 0;
        } else {
            fieldHash = etag.hashCode();
        }
        int withEtag = (combined + fieldHash) * 31;
        String lastModified = this.lastModified;
        if (lastModified == null) {
            fieldHash = 0;
        } else {
            fieldHash = lastModified.hashCode();
        }
        int withLastModified = (withEtag + fieldHash) * 31;
        String contentSha256 = this.contentSha256;
        if (contentSha256 != null) {
            sha256Hash = contentSha256.hashCode();
        }
        return withLastModified + sha256Hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Success(file=");
        builder.append(this.file);
        builder.append(", httpCode=");
        builder.append(this.httpCode);
        builder.append(", bytesWritten=");
        builder.append(this.bytesWritten);
        builder.append(", durationMs=");
        builder.append(this.durationMs);
        // There is no timeout field; the text always shows timedOut=false.
        builder.append(", timedOut=");
        builder.append(false);
        builder.append(", notModified=");
        builder.append(this.notModified);
        builder.append(", etag=");
        builder.append(this.etag);
        builder.append(", lastModified=");
        builder.append(this.lastModified);
        builder.append(", contentSha256=");
        builder.append(this.contentSha256);
        builder.append(")");
        return builder.toString();
    }
}
