/*
 * Successful streaming download that keeps the body stream and the HTTP response open for the
 * caller. It is AutoCloseable, and close() releases the stream, the response and the
 * ResourceReleaser in that order. ETag and Last-Modified are not stored; they are read from the
 * response headers on every call.
 */
package app.catalog3;

import java.io.IOException;
import java.io.InputStream;

import helpers.StringBuilderHelper;
import http.HttpResponse;
import release.ResourceReleaser;

import runtime.Intrinsics;

public final class SuccessStream extends StreamDownloadResult implements AutoCloseable {
    public final InputStream stream;
    public final int httpCode;
    public final long contentLength;
    public final HttpResponse response;
    public final ResourceReleaser onClose;

    public SuccessStream(InputStream inputStream, int httpCode, long contentLength, HttpResponse httpResponse, ResourceReleaser onClose) {
        // Only the stream goes through the not-null check; close, equals and hashCode later
        // dereference response and onClose without a check.
        Intrinsics.checkParameterNotNull("stream", inputStream);
        this.stream = inputStream;
        this.httpCode = httpCode;
        this.contentLength = contentLength;
        this.response = httpResponse;
        this.onClose = onClose;
    }

    public final long getContentLength() {
        return this.contentLength;
    }

    public final String getEtag() {
        return HttpResponse.header("ETag", this.response);
    }

    public final String getLastModified() {
        return HttpResponse.header("Last-Modified", this.response);
    }

    public final InputStream getStream() {
        return this.stream;
    }

    // Closes the stream, then the response, then runs the release callback, even if an earlier step fails.
    @Override
    public final void close() throws IOException {
        // If several steps throw, the caller sees the last one, since an exception thrown in a
        // finally block replaces the pending one.
        try {
            this.stream.close();
        } finally {
            try {
                this.response.close();
            } finally {
                this.onClose.release();
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessStream)) {
            return false;
        }
        SuccessStream successStream = (SuccessStream) obj;
        // Equality rests on the stream, response and releaser objects' own equals, plus the code
        // and length.
        if (!Intrinsics.areEqual(this.stream, successStream.stream) || this.httpCode != successStream.httpCode || this.contentLength != successStream.contentLength || !this.response.equals(successStream.response) || !this.onClose.equals(successStream.onClose)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash order is stream, httpCode, contentLength, response, onClose, mirroring equals.
        return this.onClose.hashCode() + ((this.response.hashCode() + StringBuilderHelper.hashLong(StringBuilderHelper.hashInt(this.httpCode, this.stream.hashCode() * 31, 31), 31, this.contentLength)) * 31);
    }

    @Override
    public final String toString() {
        return "Success(stream=" + this.stream + ", httpCode=" + this.httpCode + ", contentLength=" + this.contentLength + ", response=" + this.response + ", onClose=" + this.onClose + ")";
    }
}
