/*
 * An immutable value for one movie entry. Its thirteen fields are set once in the constructor,
 * compared one by one in equals, folded into hashCode in the same order and printed by toString as
 * a labelled list. Equality and hashing cover every field, so two movies differing only in
 * sortOrder or contentFingerprint are distinct.
 */
package app.catalog2;

import app.util.MiscUtils;

import text.StringBuilderHelper;

public final class ParsedMovie {
    public final String externalId;
    public final String title;
    public final String normalizedTitle;
    public final String posterUrl;
    public final String backdropUrl;
    public final String description;
    /**
     * year and durationSec are boxed so they can be null, and equals, hashCode and toString each
     * accept null for them.
     */
    public final Integer year;
    public final Integer durationSec;
    public final String category;
    public final String streamUrl;
    public final String contentFingerprint;
    /**
     * sortOrder is the only primitive field; equals compares it with != instead of through
     * ya.j_2.a.
     */
    public final int sortOrder;
    public final String providerCategoryId;

    public ParsedMovie(String externalId, String title, String normalizedTitle, String posterUrl, String backdropUrl, String description, Integer year, Integer durationSec, String category, String streamUrl, String contentFingerprint, int sortOrder, String providerCategoryId) {
        // streamUrl is the one argument handed to ya.j_2.e with its name; every other argument,
        // nulls included, is stored as given.
        ya.j_2.e("streamUrl", streamUrl);
        this.externalId = externalId;
        this.title = title;
        this.normalizedTitle = normalizedTitle;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.description = description;
        this.year = year;
        this.durationSec = durationSec;
        this.category = category;
        this.streamUrl = streamUrl;
        this.contentFingerprint = contentFingerprint;
        this.sortOrder = sortOrder;
        this.providerCategoryId = providerCategoryId;
    }

    /**
     * Returns false at the first field that differs, checking fields in declaration order, and
     * returns true only when all thirteen agree.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedMovie)) {
            return false;
        }
        ParsedMovie parsedMovie = (ParsedMovie) obj;
        if (!ya.j_2.a(this.externalId, parsedMovie.externalId)) {
            return false;
        }
        if (!ya.j_2.a(this.title, parsedMovie.title)) {
            return false;
        }
        if (!ya.j_2.a(this.normalizedTitle, parsedMovie.normalizedTitle)) {
            return false;
        }
        if (!ya.j_2.a(this.posterUrl, parsedMovie.posterUrl)) {
            return false;
        }
        if (!ya.j_2.a(this.backdropUrl, parsedMovie.backdropUrl)) {
            return false;
        }
        if (!ya.j_2.a(this.description, parsedMovie.description)) {
            return false;
        }
        if (!ya.j_2.a(this.year, parsedMovie.year)) {
            return false;
        }
        if (!ya.j_2.a(this.durationSec, parsedMovie.durationSec)) {
            return false;
        }
        if (!ya.j_2.a(this.category, parsedMovie.category)) {
            return false;
        }
        if (!ya.j_2.a(this.streamUrl, parsedMovie.streamUrl)) {
            return false;
        }
        if (!ya.j_2.a(this.contentFingerprint, parsedMovie.contentFingerprint)) {
            return false;
        }
        // sortOrder is a plain int, so it is compared by value.
        if (this.sortOrder != parsedMovie.sortOrder) {
            return false;
        }
        if (!ya.j_2.a(this.providerCategoryId, parsedMovie.providerCategoryId)) {
            return false;
        }
        return true;
    }

    /**
     * Every field hashed here is also compared in equals, which keeps equal movies on equal
     * hashes; a new field must be added to both to keep that.
     */
    public final int hashCode() {
        int base = StringBuilderHelper.mixString(StringBuilderHelper.mixString(this.externalId.hashCode() * 31, 31, this.title), 31, this.normalizedTitle);
        String posterUrl = this.posterUrl;
        // A null optional field adds 0 before the multiply, so a null posterUrl makes withPoster
        // exactly base * 31.
        int withPoster = (base + (posterUrl == null ? 0 : posterUrl.hashCode())) * 31;
        String backdropUrl = this.backdropUrl;
        int withBackdrop = (withPoster + (backdropUrl == null ? 0 : backdropUrl.hashCode())) * 31;
        String description = this.description;
        int withDescription = (withBackdrop + (description == null ? 0 : description.hashCode())) * 31;
        Integer year = this.year;
        int withYear = (withDescription + (year == null ? 0 : year.hashCode())) * 31;
        Integer durationSec = this.durationSec;
        int withDuration = (withYear + (durationSec == null ? 0 : durationSec.hashCode())) * 31;
        String category = this.category;
        // category is added and multiplied inline, then streamUrl and contentFingerprint go
        // through mixString.
        int withFingerprint = StringBuilderHelper.mixString(StringBuilderHelper.mixString((withDuration + (category == null ? 0 : category.hashCode())) * 31, 31, this.streamUrl), 31, this.contentFingerprint);
        int withSortOrder = StringBuilderHelper.mixInt(this.sortOrder, withFingerprint, 31);
        String providerCategoryId = this.providerCategoryId;
        // providerCategoryId is added last with no trailing * 31, so it shifts the hash by exactly
        // its own hashCode, or by 0 when null.
        return withSortOrder + (providerCategoryId != null ? providerCategoryId.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = StringBuilderHelper.startLabeled("ParsedMovie(externalId=", this.externalId, ", title=", this.title, ", normalizedTitle=");
        StringBuilderHelper.appendLabeled(sb, this.normalizedTitle, ", posterUrl=", this.posterUrl, ", backdropUrl=");
        StringBuilderHelper.appendLabeled(sb, this.backdropUrl, ", description=", this.description, ", year=");
        // StringBuilder.append(Object) writes null as the text null, so a missing year prints
        // year=null, and the same holds for durationSec.
        sb.append(this.year);
        sb.append(", durationSec=");
        sb.append(this.durationSec);
        sb.append(", category=");
        StringBuilderHelper.appendLabeled(sb, this.category, ", streamUrl=", this.streamUrl, ", contentFingerprint=");
        // sortOrder goes through the int append, and providerCategoryId and the closing bracket go
        // through finishWithStrings.
        return MiscUtils.finishWithStrings(sb.append(this.contentFingerprint).append(", sortOrder=").append(this.sortOrder).append(", providerCategoryId="), this.providerCategoryId, ")");
    }
}
