/*
 * Carries everything needed to start one playback as an immutable value: which content, how to
 * label it, where its stream comes from and where to start. The full constructor takes every
 * field. The mask constructor fills channelInternalId, streamUrlOverride and mimeHint with null
 * and lets set bits blank optional fields. equals, hashCode and toString all cover the same
 * eighteen fields, so two requests match only when every one of them does.
 */
package playback;

import java.util.Objects;

/**
 * The immutable, format-agnostic request DTO describing what to play: identifiers, titles,
 * series metadata and start options. [startPositionMs] is the position to start from and
 * [explicitStartOver] marks a start-over request.
 */
public final class PlaybackRequest {
    /**
     * Required: the constructor rejects null here, so equals can compare it with == and hashCode
     * can call it directly.
     */
    public final ContentKind mode;
    public final String sourceId;
    /**
     * Boxed so that null can mean no channel id; the mask constructor always passes null.
     */
    public final Long channelInternalId;
    public final String mediaStableId;
    public final String title;
    public final String subtitle;
    public final String streamSecretRef;
    /**
     * The mask constructor always leaves this null; only the full constructor can set it.
     */
    public final String streamUrlOverride;
    /**
     * Primitive, so it is never null; neither constructor changes it, and 0 is stored like any
     * other value.
     */
    public final long startPositionMs;
    /** Series/episode metadata. */
    public final String seriesTitle;
    /**
     * Boxed Integers, so an absent number is null; equals compares them by value through
     * Objects.equals, not by reference.
     */
    public final Integer seasonNumber;
    public final Integer episodeNumber;
    public final String episodeTitle;
    public final String seriesStableId;
    /**
     * Optional artwork addresses, stored as given with no format check.
     */
    public final String artworkUrl;
    public final String seriesArtworkUrl;

    /**
     * mode, sourceId and title go through Objects.requireNonNull and throw NullPointerException
     * with the parameter name as message. Every other reference argument may be null and is stored
     * as given.
     */
    public PlaybackRequest(
            ContentKind mode,
            String sourceId,
            Long channelInternalId,
            String mediaStableId,
            String title,
            String subtitle,
            String streamSecretRef,
            String streamUrlOverride,
            long startPositionMs,
            boolean explicitStartOver,
            String mimeHint,
            String seriesTitle,
            Integer seasonNumber,
            Integer episodeNumber,
            String episodeTitle,
            String seriesStableId,
            String artworkUrl,
            String seriesArtworkUrl) {
        this.mode = Objects.requireNonNull(mode, "mode");
        this.sourceId = Objects.requireNonNull(sourceId, "sourceId");
        this.channelInternalId = channelInternalId;
        this.mediaStableId = mediaStableId;
        this.title = Objects.requireNonNull(title, "title");
        this.subtitle = subtitle;
        this.streamSecretRef = streamSecretRef;
        this.streamUrlOverride = streamUrlOverride;
        this.startPositionMs = startPositionMs;
        this.explicitStartOver = explicitStartOver;
        this.mimeHint = mimeHint;
        this.seriesTitle = seriesTitle;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.episodeTitle = episodeTitle;
        this.seriesStableId = seriesStableId;
        this.artworkUrl = artworkUrl;
        this.seriesArtworkUrl = seriesArtworkUrl;
    }

    /**
     * Constructor with defaults: each set bit in {@code defaultsMask} replaces the matching
     * argument with its default. channelInternalId, streamUrlOverride and mimeHint are null.
     */
    public PlaybackRequest(
            ContentKind mode,
            String sourceId,
            String mediaStableId,
            String title,
            String subtitle,
            String streamSecretRef,
            long startPositionMs,
            boolean explicitStartOver,
            String seriesTitle,
            Integer seasonNumber,
            Integer episodeNumber,
            String episodeTitle,
            String seriesStableId,
            String artworkUrl,
            String seriesArtworkUrl,
            int defaultsMask) {
        // Bit n of defaultsMask matches the zero-based position n of the argument in the full
        // constructor: subtitle is position 5 (0x20), explicitStartOver 9 (0x200), seriesTitle 11
        // (0x800), up to seriesArtworkUrl 17 (0x20000). A set bit swaps in null, or false for
        // explicitStartOver. For example, mask 0x1020 clears subtitle and seasonNumber and keeps
        // the rest. mode, sourceId, mediaStableId, title, streamSecretRef and startPositionMs have
        // no bit checked and always pass through, so a null mode or title still throws.
        this(
                mode,
                sourceId,
                null,
                mediaStableId,
                title,
                (defaultsMask & 0x20) != 0 ? null : subtitle,
                streamSecretRef,
                null,
                startPositionMs,
                (defaultsMask & 0x200) != 0 ? false : explicitStartOver,
                null,
                (defaultsMask & 0x800) != 0 ? null : seriesTitle,
                (defaultsMask & 0x1000) != 0 ? null : seasonNumber,
                (defaultsMask & 0x2000) != 0 ? null : episodeNumber,
                (defaultsMask & 0x4000) != 0 ? null : episodeTitle,
                (defaultsMask & 0x8000) != 0 ? null : seriesStableId,
                (defaultsMask & 0x10000) != 0 ? null : artworkUrl,
                (defaultsMask & 0x20000) != 0 ? null : seriesArtworkUrl);
    }

    /**
     * Each getter returns the matching public final field, so reading the field or calling the
     * getter gives the same value.
     */
    public boolean isExplicitStartOver() {
        return explicitStartOver;
    }

    public Integer getSeasonNumber() {
        return seasonNumber;
    }

    public Integer getEpisodeNumber() {
        return episodeNumber;
    }

    public String getEpisodeTitle() {
        return episodeTitle;
    }

    public String getSeriesStableId() {
        return seriesStableId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Declared after the getters yet still final. The full constructor assigns both, and the mask
     * constructor always passes null for mimeHint.
     */
    public final boolean explicitStartOver;
    public final String mimeHint;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlaybackRequest)) return false;
        PlaybackRequest that = (PlaybackRequest) o;
        // Compares all eighteen fields: mode by identity, which is enough for an enum constant,
        // and references through Objects.equals, so two nulls count as equal.
        return mode == that.mode
                && java.util.Objects.equals(sourceId, that.sourceId)
                && java.util.Objects.equals(channelInternalId, that.channelInternalId)
                && java.util.Objects.equals(mediaStableId, that.mediaStableId)
                && java.util.Objects.equals(title, that.title)
                && java.util.Objects.equals(subtitle, that.subtitle)
                && java.util.Objects.equals(streamSecretRef, that.streamSecretRef)
                && java.util.Objects.equals(streamUrlOverride, that.streamUrlOverride)
                && startPositionMs == that.startPositionMs
                && explicitStartOver == that.explicitStartOver
                && java.util.Objects.equals(mimeHint, that.mimeHint)
                && java.util.Objects.equals(seriesTitle, that.seriesTitle)
                && java.util.Objects.equals(seasonNumber, that.seasonNumber)
                && java.util.Objects.equals(episodeNumber, that.episodeNumber)
                && java.util.Objects.equals(episodeTitle, that.episodeTitle)
                && java.util.Objects.equals(seriesStableId, that.seriesStableId)
                && java.util.Objects.equals(artworkUrl, that.artworkUrl)
                && java.util.Objects.equals(seriesArtworkUrl, that.seriesArtworkUrl);
    }

    @Override
    public int hashCode() {
        // sourceId and title are hashed directly because the constructor forbids null for them.
        // The other references go through Objects.hashCode, which gives 0 for null. A new field
        // must be added to both equals and hashCode so that equal requests keep equal hashes.
        int result = mode.hashCode();
        result = 31 * result + sourceId.hashCode();
        result = 31 * result + Objects.hashCode(channelInternalId);
        result = 31 * result + Objects.hashCode(mediaStableId);
        result = 31 * result + title.hashCode();
        result = 31 * result + Objects.hashCode(subtitle);
        result = 31 * result + Objects.hashCode(streamSecretRef);
        result = 31 * result + Objects.hashCode(streamUrlOverride);
        // Long.hashCode folds the high and low 32 bits together, so start positions beyond the int
        // range still change the hash.
        result = 31 * result + Long.hashCode(startPositionMs);
        result = 31 * result + Boolean.hashCode(explicitStartOver);
        result = 31 * result + Objects.hashCode(mimeHint);
        result = 31 * result + Objects.hashCode(seriesTitle);
        result = 31 * result + Objects.hashCode(seasonNumber);
        result = 31 * result + Objects.hashCode(episodeNumber);
        result = 31 * result + Objects.hashCode(episodeTitle);
        result = 31 * result + Objects.hashCode(seriesStableId);
        result = 31 * result + Objects.hashCode(artworkUrl);
        result = 31 * result + Objects.hashCode(seriesArtworkUrl);
        return result;
    }

    @Override
    public String toString() {
        // Lists every field in the full constructor's order, including streamSecretRef and
        // streamUrlOverride; null fields print as null.
        return "PlaybackRequest("
                + "mode="
                + mode
                + ", sourceId="
                + sourceId
                + ", channelInternalId="
                + channelInternalId
                + ", mediaStableId="
                + mediaStableId
                + ", title="
                + title
                + ", subtitle="
                + subtitle
                + ", streamSecretRef="
                + streamSecretRef
                + ", streamUrlOverride="
                + streamUrlOverride
                + ", startPositionMs="
                + startPositionMs
                + ", explicitStartOver="
                + explicitStartOver
                + ", mimeHint="
                + mimeHint
                + ", seriesTitle="
                + seriesTitle
                + ", seasonNumber="
                + seasonNumber
                + ", episodeNumber="
                + episodeNumber
                + ", episodeTitle="
                + episodeTitle
                + ", seriesStableId="
                + seriesStableId
                + ", artworkUrl="
                + artworkUrl
                + ", seriesArtworkUrl="
                + seriesArtworkUrl
                + ')';
    }
}
