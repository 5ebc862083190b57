package playback;

import app.playlist.SourceHeaders;

import java.util.Objects;

/**
 * Immutable value object describing a resolved playback URL, its request headers and the
 * metadata that travels with it: the source classification, the automatic retry budget,
 * the start position and whether the stream is live.
 */
public final class PlaybackProfile {

    public final String url;
    /** Optional MIME type hint. */
    public final String mimeHint;
    /** HTTP request headers for the stream. */
    public final SourceHeaders headers;
    /** Source classification; "UNKNOWN" when not given. */
    public final String sourceClassification;
    /** Automatic retry budget. */
    public final int maxAutoRetries;
    /** Position to start playback from. */
    public final long startPositionMs;
    /** Whether the resolved stream is live. */
    public final boolean isLive;

    public PlaybackProfile(
            String url,
            String mimeHint,
            SourceHeaders headers,
            String sourceClassification,
            int maxAutoRetries,
            long startPositionMs,
            boolean isLive) {
        // url, headers and sourceClassification must be non-null or this throws
        // NullPointerException naming the field. mimeHint may be null. maxAutoRetries and
        // startPositionMs are stored without any range check.
        this.url = Objects.requireNonNull(url, "url");
        this.mimeHint = mimeHint;
        this.headers = Objects.requireNonNull(headers, "headers");
        this.sourceClassification = Objects.requireNonNull(
                sourceClassification, "sourceClassification");
        this.maxAutoRetries = maxAutoRetries;
        this.startPositionMs = startPositionMs;
        this.isLive = isLive;
    }

    /**
     * Constructor with defaults: each set bit in {@code defaultsMask} replaces the matching
     * argument with its default. The retry budget is always 1.
     */
    public PlaybackProfile(
            String url,
            String mimeHint,
            SourceHeaders headers,
            String sourceClassification,
            long startPositionMs,
            int defaultsMask) {
        // Mask bits: 2 drops mimeHint to null, 8 replaces sourceClassification with "UNKNOWN",
        // 0x20 resets the start to 0, and 0x40 set makes isLive false; with 0x40 clear the profile
        // is live. For example, mask 0x28 keeps mimeHint, uses "UNKNOWN" and start 0, and stays
        // live. Other bits have no effect.
        this(
                url,
                (defaultsMask & 2) != 0 ? null : mimeHint,
                headers,
                (defaultsMask & 8) != 0 ? "UNKNOWN" : sourceClassification,
                1,
                (defaultsMask & 0x20) != 0 ? 0L : startPositionMs,
                (defaultsMask & 0x40) == 0);
    }

    /**
     * Returns a copy with a corrected mimeHint and sourceClassification while
     * preserving all other fields including headers.
     */
    public static PlaybackProfile copyWithMimeAndSource(
            PlaybackProfile base, String mimeHint, String sourceClassification) {
        // The copy shares the base's headers instance rather than duplicating it. A null
        // sourceClassification still throws here.
        return new PlaybackProfile(
                base.url, mimeHint, base.headers, sourceClassification,
                base.maxAutoRetries, base.startPositionMs, base.isLive);
    }

    /** The Kotlin callers' form: a copy of this profile with another mimeHint and sourceClassification. */
    public PlaybackProfile copyWithMimeAndSource(String mimeHint, String sourceClassification) {
        return copyWithMimeAndSource(this, mimeHint, sourceClassification);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackProfile)) {
            return false;
        }
        final PlaybackProfile other = (PlaybackProfile) obj;
        // Every field takes part, so two profiles that differ only in retry budget or liveness are
        // not equal. hashCode below hashes the same fields.
        return Objects.equals(this.url, other.url)
                && Objects.equals(this.mimeHint, other.mimeHint)
                && Objects.equals(this.headers, other.headers)
                && Objects.equals(this.sourceClassification, other.sourceClassification)
                && this.maxAutoRetries == other.maxAutoRetries
                && this.startPositionMs == other.startPositionMs
                && this.isLive == other.isLive;
    }

    @Override
    public int hashCode() {
        int result = Objects.hashCode(url);
        result = 31 * result + Objects.hashCode(mimeHint);
        result = 31 * result + Objects.hashCode(headers);
        result = 31 * result + Objects.hashCode(sourceClassification);
        result = 31 * result + maxAutoRetries;
        result = 31 * result + Long.hashCode(startPositionMs);
        result = 31 * result + Boolean.hashCode(isLive);
        return result;
    }

    @Override
    public String toString() {
        return "PlaybackProfile("
                + "url=" + url
                + ", mimeHint=" + mimeHint
                + ", headers=" + headers
                + ", sourceClassification=" + sourceClassification
                + ", maxAutoRetries=" + maxAutoRetries
                + ", startPositionMs=" + startPositionMs
                + ", isLive=" + isLive
                + ')';
    }

}
