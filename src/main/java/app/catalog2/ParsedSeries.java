/*
 * An immutable value for one series entry. Its ten fields are set once in the constructor,
 * compared one by one in equals, folded into hashCode in the same order and printed as a labelled
 * list by toString. Unlike ParsedMovie it has no year, duration or stream URL.
 */
package app.catalog2;

import text.StringBuilderHelper;

public final class ParsedSeries {
    public final String externalId;
    public final String title;
    public final String normalizedTitle;
    public final String posterUrl;
    public final String backdropUrl;
    public final String description;
    public final String category;
    public final String contentFingerprint;
    public final int sortOrder;
    /**
     * providerCategoryId is the last field in equals, hashCode and toString alike.
     */
    public final String providerCategoryId;

    public ParsedSeries(String externalId, String title, String normalizedTitle, String posterUrl, String backdropUrl, String description, String category, String contentFingerprint, int sortOrder, String providerCategoryId) {
        // externalId is the one argument handed to ya.j_2.e with its name; the other nine are
        // stored as given.
        ya.j_2.e("externalId", externalId);
        this.externalId = externalId;
        this.title = title;
        this.normalizedTitle = normalizedTitle;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.description = description;
        this.category = category;
        this.contentFingerprint = contentFingerprint;
        this.sortOrder = sortOrder;
        this.providerCategoryId = providerCategoryId;
    }

    /**
     * Fields are checked in declaration order, and the first mismatch returns false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedSeries)) {
            return false;
        }
        ParsedSeries parsedSeries = (ParsedSeries) obj;
        if (!ya.j_2.a(this.externalId, parsedSeries.externalId)) {
            return false;
        }
        if (!ya.j_2.a(this.title, parsedSeries.title)) {
            return false;
        }
        if (!ya.j_2.a(this.normalizedTitle, parsedSeries.normalizedTitle)) {
            return false;
        }
        if (!ya.j_2.a(this.posterUrl, parsedSeries.posterUrl)) {
            return false;
        }
        if (!ya.j_2.a(this.backdropUrl, parsedSeries.backdropUrl)) {
            return false;
        }
        if (!ya.j_2.a(this.description, parsedSeries.description)) {
            return false;
        }
        if (!ya.j_2.a(this.category, parsedSeries.category)) {
            return false;
        }
        if (!ya.j_2.a(this.contentFingerprint, parsedSeries.contentFingerprint)) {
            return false;
        }
        // sortOrder is the only primitive field, so it is compared with != instead of ya.j_2.a.
        if (this.sortOrder != parsedSeries.sortOrder) {
            return false;
        }
        if (!ya.j_2.a(this.providerCategoryId, parsedSeries.providerCategoryId)) {
            return false;
        }
        return true;
    }

    /**
     * Every field compared in equals is hashed here too, so equal series share a hash; any new
     * field must go into both.
     */
    public final int hashCode() {
        // externalId is dereferenced directly for its hash, and title and normalizedTitle go
        // through mixString.
        int base = StringBuilderHelper.mixString(StringBuilderHelper.mixString(this.externalId.hashCode() * 31, 31, this.title), 31, this.normalizedTitle);
        String posterUrl = this.posterUrl;
        // A null optional field adds 0 before the * 31, so a null posterUrl leaves withPoster at
        // base * 31.
        int withPoster = (base + (posterUrl == null ? 0 : posterUrl.hashCode())) * 31;
        String backdropUrl = this.backdropUrl;
        int withBackdrop = (withPoster + (backdropUrl == null ? 0 : backdropUrl.hashCode())) * 31;
        String description = this.description;
        int withDescription = (withBackdrop + (description == null ? 0 : description.hashCode())) * 31;
        String category = this.category;
        // category is added inline, and contentFingerprint then goes through mixString.
        int withFingerprint = StringBuilderHelper.mixString((withDescription + (category == null ? 0 : category.hashCode())) * 31, 31, this.contentFingerprint);
        int withSortOrder = StringBuilderHelper.mixInt(this.sortOrder, withFingerprint, 31);
        String providerCategoryId = this.providerCategoryId;
        // providerCategoryId is added last without a further * 31, contributing 0 when null.
        return withSortOrder + (providerCategoryId != null ? providerCategoryId.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = StringBuilderHelper.startLabeled("ParsedSeries(externalId=", this.externalId, ", title=", this.title, ", normalizedTitle=");
        StringBuilderHelper.appendLabeled(sb, this.normalizedTitle, ", posterUrl=", this.posterUrl, ", backdropUrl=");
        StringBuilderHelper.appendLabeled(sb, this.backdropUrl, ", description=", this.description, ", category=");
        StringBuilderHelper.appendLabeled(sb, this.category, ", contentFingerprint=", this.contentFingerprint, ", sortOrder=");
        // sortOrder is appended as an int.
        sb.append(this.sortOrder);
        sb.append(", providerCategoryId=");
        // StringBuilder.append(Object) prints a null providerCategoryId as the text null.
        sb.append(this.providerCategoryId);
        sb.append(")");
        return sb.toString();
    }
}
