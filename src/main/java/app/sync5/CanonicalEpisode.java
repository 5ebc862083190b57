/*
 * Immutable record of one episode of a provider series. It is identified by source, series id,
 * episode id, season number and episode number, and it carries a display title, description,
 * optional duration, image URL, container extension, stream URL, content fingerprint and sort
 * position. NormalizedHierarchy keeps a list of these next to its seasons. equals, hashCode and
 * toString all cover all thirteen fields, so a change to any of them, sortOrder included, gives a
 * different value.
 */
package app.sync5;

public final class CanonicalEpisode {
    public final String containerExtension;
    public final String contentFingerprint;
    public final String description;
    public final String displayTitle;
    public final Integer durationSec;
    public final int episodeNumber;
    public final String imageUrl;
    public final String providerEpisodeId;
    public final String providerSeriesId;
    public final int seasonNumber;
    public final int sortOrder;
    public final String sourceId;
    public final String streamUrl;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CanonicalEpisode)) {
            return false;
        }
        CanonicalEpisode canonicalEpisode = (CanonicalEpisode) other;
        // A single && chain in field order: object fields go through ya.j_2.a and the three ints
        // are compared directly. The first mismatch, usually sourceId or an id, ends the check.
        return ya.j_2.a(this.sourceId, canonicalEpisode.sourceId) && ya.j_2.a(this.providerSeriesId, canonicalEpisode.providerSeriesId) && ya.j_2.a(this.providerEpisodeId, canonicalEpisode.providerEpisodeId) && this.seasonNumber == canonicalEpisode.seasonNumber && this.episodeNumber == canonicalEpisode.episodeNumber && ya.j_2.a(this.displayTitle, canonicalEpisode.displayTitle) && ya.j_2.a(this.description, canonicalEpisode.description) && ya.j_2.a(this.durationSec, canonicalEpisode.durationSec) && ya.j_2.a(this.imageUrl, canonicalEpisode.imageUrl) && ya.j_2.a(this.containerExtension, canonicalEpisode.containerExtension) && ya.j_2.a(this.streamUrl, canonicalEpisode.streamUrl) && ya.j_2.a(this.contentFingerprint, canonicalEpisode.contentFingerprint) && this.sortOrder == canonicalEpisode.sortOrder;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 before the next field is added. The three
        // identity strings lead, in the same order as the constructor parameters.
        int result = ((this.sourceId.hashCode() * 31 + this.providerSeriesId.hashCode()) * 31 + this.providerEpisodeId.hashCode()) * 31;
        result = (result + Integer.hashCode(this.seasonNumber)) * 31;
        result = ((result + Integer.hashCode(this.episodeNumber)) * 31 + this.displayTitle.hashCode()) * 31;
        // description, durationSec, imageUrl and containerExtension are the optional fields here.
        // Each is read into a local and contributes 0 when null, so a null and a field whose hash
        // is 0 weigh the same.
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        Integer durationSec = this.durationSec;
        result = (result + (durationSec == null ? 0 : durationSec.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        result = (result + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        String containerExtension = this.containerExtension;
        result = (((result + (containerExtension != null ? containerExtension.hashCode() : 0)) * 31 + this.streamUrl.hashCode()) * 31 + this.contentFingerprint.hashCode()) * 31;
        // sortOrder is added after the last multiply, which closes the fold the same way as the
        // one-line hashes in CanonicalCategory and CanonicalSeason.
        return Integer.hashCode(this.sortOrder) + result;
    }

    @Override
    public String toString() {
        return "CanonicalEpisode(sourceId=" + this.sourceId + ", providerSeriesId=" + this.providerSeriesId + ", providerEpisodeId=" + this.providerEpisodeId + ", seasonNumber=" + this.seasonNumber + ", episodeNumber=" + this.episodeNumber + ", displayTitle=" + this.displayTitle + ", description=" + this.description + ", durationSec=" + this.durationSec + ", imageUrl=" + this.imageUrl + ", containerExtension=" + this.containerExtension + ", streamUrl=" + this.streamUrl + ", contentFingerprint=" + this.contentFingerprint + ", sortOrder=" + this.sortOrder + ")";
    }

    /**
     * Only sourceId, displayTitle and streamUrl are passed to ya.j_2.e. The other references are
     * stored exactly as given.
     */
    public CanonicalEpisode(String sourceId, String providerSeriesId, String providerEpisodeId, int seasonNumber, int episodeNumber, String displayTitle, String description, Integer durationSec, String imageUrl, String containerExtension, String streamUrl, String contentFingerprint, int sortOrder) {
        ya.j_2.e("sourceId", sourceId);
        ya.j_2.e("displayTitle", displayTitle);
        ya.j_2.e("streamUrl", streamUrl);
        this.sourceId = sourceId;
        this.providerSeriesId = providerSeriesId;
        this.providerEpisodeId = providerEpisodeId;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.displayTitle = displayTitle;
        this.description = description;
        this.durationSec = durationSec;
        this.imageUrl = imageUrl;
        this.containerExtension = containerExtension;
        this.streamUrl = streamUrl;
        this.contentFingerprint = contentFingerprint;
        this.sortOrder = sortOrder;
    }
}
