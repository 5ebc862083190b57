/*
 * Successful download held in memory: the response body bytes and the HTTP status code.
 */
package app.catalog3;

import java.util.Arrays;

import runtime.Intrinsics;

public final class SuccessBytes extends DownloadResult {
    public final byte[] bytes;
    public final int httpCode;

    public SuccessBytes(byte[] bytes, int httpCode) {
        this.bytes = bytes;
        this.httpCode = httpCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessBytes)) {
            return false;
        }
        SuccessBytes successBytes = (SuccessBytes) obj;
        if (!Intrinsics.areEqual(this.bytes, successBytes.bytes)) {
            return false;
        }
        return this.httpCode == successBytes.httpCode;
    }

    @Override
    public final int hashCode() {
        // Hashes the array contents with Arrays.hashCode, then adds the code: the hash is 31 times
        // the contents hash plus the code.
        return Integer.hashCode(this.httpCode) + (Arrays.hashCode(this.bytes) * 31);
    }

    @Override
    public final String toString() {
        // Prints every byte, so the text grows with the body size.
        return "Success(bytes=" + Arrays.toString(this.bytes) + ", httpCode=" + this.httpCode + ")";
    }
}
